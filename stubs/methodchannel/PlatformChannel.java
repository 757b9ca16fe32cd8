// TODO-STANDIN
package methodchannel;

public class PlatformChannel {
}
