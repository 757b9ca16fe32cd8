// Stand-in for AndroidX's FragmentStateManager, which holds one fragment.
package g0;

public class m0_2 {
    public s_2 c;

    public m0_2(s_2 fragment) {
        this.c = fragment;
    }
}
