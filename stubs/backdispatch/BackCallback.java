// Stand-in for AndroidX's back callback; fragmentManager is the fragment manager it serves, if any.
package backdispatch;

public class BackCallback {
    public Object fragmentManager;
}
