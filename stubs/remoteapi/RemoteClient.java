// TODO-STANDIN
package remoteapi;

public class RemoteClient {
}
