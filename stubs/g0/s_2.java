// Stand-in for AndroidX's Fragment: its unique id, added and retained flags, and child fragment manager.
package g0;

import java.util.UUID;

public class s_2 {
    public String e = UUID.randomUUID().toString();
    public boolean v;
    public boolean M;
    public h0_2 F = new h0_2();
}
