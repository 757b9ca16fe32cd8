// Stand-in for AndroidX's back callback; e is the fragment manager it serves, if any.
package backdispatch;

public class BackCallback {
    public Object fragmentManager;
}
