// TODO-STANDIN
package tasks;

public class PendingAction {
}
