// TODO-STANDIN
package proto;

public class MapMessage {
}
