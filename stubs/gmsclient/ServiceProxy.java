// TODO-STANDIN
package gmsclient;

public class ServiceProxy {
}
