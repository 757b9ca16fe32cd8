// TODO-STANDIN
package failures;

public class ErrorHelper {
}
