// Stand-in for AndroidX's back callback registry and its in-progress gesture; overlay callbacks (priority 0) rank first.
package m0;

import java.util.ArrayList;

public class e_2 {
    public m9.t_2 a = new m9.t_2();
    public ArrayList<c.p_2> b = new ArrayList<>();
    public c.p_2 f;
    public int g;
    public d h;

    public void a(Object owner, d callback, int priority) {
        b.add(new c.p_2(owner, priority, callback));
    }

    public c.p_2 c(int priority) {
        c.p_2 top = null;
        for (c.p_2 entry : b) {
            if ((priority == -1 || entry.b == priority) && (top == null || top.b != 0 || entry.b == 0)) {
                top = entry;
            }
        }
        return top;
    }
}
