// TODO-STANDIN
package proto;

public class ArrayMessage {
}
