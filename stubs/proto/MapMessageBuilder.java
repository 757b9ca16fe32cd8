// TODO-STANDIN
package proto;

public class MapMessageBuilder {
}
