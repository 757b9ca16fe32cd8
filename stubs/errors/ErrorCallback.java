// TODO-STANDIN
package errors;

public class ErrorCallback {
}
