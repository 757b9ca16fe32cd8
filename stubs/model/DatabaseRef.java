// TODO-STANDIN
package model;

public class DatabaseRef {
}
