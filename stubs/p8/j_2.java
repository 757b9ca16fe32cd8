// Stand-in for Kotlin's collection helpers (kotlin-stdlib renamed inside the app; no registry serves these names).
package p8;

import java.util.Collection;

public class j_2 {
    public static int I0(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
