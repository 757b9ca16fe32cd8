// TODO-STANDIN
package proto;

public class ValueMessage {
}
