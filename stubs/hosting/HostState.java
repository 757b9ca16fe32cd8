// Stand-in for AndroidX's fragment host, which owns a fragment manager.
package hosting;

import fragment.FragmentManager;

public class HostState {
    public FragmentManager manager = new FragmentManager();
}
