// TODO-STANDIN
package platform;

public class ChannelResult {
}
