// TODO-STANDIN
package futures;

public class FutureCore {
}
