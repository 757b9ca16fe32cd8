// TODO-STANDIN
package platform;

public class ChannelCall {
}
