// TODO-STANDIN
package hosting;

public class HostState {
}
