// TODO-STANDIN
package model;

public class FieldPathRef {
}
