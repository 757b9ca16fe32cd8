// TODO-STANDIN
package model;

public class ValueUtil {
}
