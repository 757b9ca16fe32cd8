// TODO-STANDIN
package sensitive;

public class SensitiveContentState {
}
