// Stand-in for AndroidX's back callback registered with a chosen priority.
package backdispatch;

public class PriorityBackCallback extends BackCallback {
}
