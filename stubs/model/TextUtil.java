// TODO-STANDIN
package model;

public class TextUtil {
}
