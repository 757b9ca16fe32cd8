// Stand-in for AndroidX's back callback; e is the fragment manager it serves, if any.
package m0;

public class d {
    public Object e;
}
