// TODO-STANDIN
package engine;

public class MessengerSource {
}
