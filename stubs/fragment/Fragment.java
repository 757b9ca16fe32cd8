// Stand-in for AndroidX's Fragment: its unique id, added and retained flags, and child fragment manager.
package fragment;

import java.util.UUID;

public class Fragment {
    public String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public FragmentManager childFragmentManager = new FragmentManager();
}
