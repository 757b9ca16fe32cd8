// TODO-STANDIN
package platform;

public class EditingState {
}
