// Stand-in for AndroidX's FragmentManagerViewModel, the retained fragments by id.
package fragment;

import java.util.HashMap;

public class FragmentManagerViewModel {
    public HashMap<String, Fragment> retainedFragments = new HashMap<>();

    public void removeRetainedFragment(Fragment fragment) {
        retainedFragments.remove(fragment.who);
    }
}
