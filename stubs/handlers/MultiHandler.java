// TODO-STANDIN
package handlers;

public class MultiHandler {
}
