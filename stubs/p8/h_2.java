// Stand-in for Kotlin's collection helpers (kotlin-stdlib renamed inside the app; no registry serves these names).
package p8;

import java.util.List;

public class h_2 {
    // The first element; an empty list throws NoSuchElementException.
    public static Object L0(List list) {
        return list.iterator().next();
    }
}
