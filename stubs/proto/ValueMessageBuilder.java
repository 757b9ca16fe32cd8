// TODO-STANDIN
package proto;

public class ValueMessageBuilder {
}
