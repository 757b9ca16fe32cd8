// TODO-STANDIN
package channels;

public class MessageTransport {
}
