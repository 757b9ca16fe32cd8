// Stand-in for AndroidX's FragmentManagerViewModel, the retained fragments by id.
package g0;

import java.util.HashMap;

public class j0_2 {
    public HashMap<String, s_2> a = new HashMap<>();

    public void f(s_2 fragment) {
        a.remove(fragment.e);
    }
}
