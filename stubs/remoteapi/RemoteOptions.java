// TODO-STANDIN
package remoteapi;

public class RemoteOptions {
}
