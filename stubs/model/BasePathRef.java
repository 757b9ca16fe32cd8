// TODO-STANDIN
package model;

public class BasePathRef {
}
