// TODO-STANDIN
package messaging;

public class BasicChannel {
}
