// TODO-STANDIN
package proto;

public class ArrayMessageBuilder {
}
