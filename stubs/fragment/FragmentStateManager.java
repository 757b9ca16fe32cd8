// Stand-in for AndroidX's FragmentStateManager, which holds one fragment.
package fragment;

public class FragmentStateManager {
    public Fragment fragment;

    public FragmentStateManager(Fragment fragment) {
        this.fragment = fragment;
    }
}
