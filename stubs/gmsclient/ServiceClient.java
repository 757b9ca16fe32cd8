// TODO-STANDIN
package gmsclient;

public class ServiceClient {
}
