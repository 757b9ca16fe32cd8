// TODO-STANDIN
package requests;

public class RequestPayload {
}
