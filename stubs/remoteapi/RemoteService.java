// TODO-STANDIN
package remoteapi;

public class RemoteService {
}
