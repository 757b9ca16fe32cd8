// Stand-in for AndroidX's fragment host, which owns a fragment manager.
package hosting;

import g0.h0_2;

public class HostState {
    public h0_2 manager = new h0_2();
}
