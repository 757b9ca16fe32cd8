// TODO-STANDIN
package processtext;

public class ProcessTextChannelState {
}
