// TODO-STANDIN
package futures;

public class Failure {
}
