// Stand-in for Kotlin's collection helpers (kotlin-stdlib renamed inside the app; no registry serves these names).
package util;

import java.util.List;

public class ListUtil {
    // The first element; an empty list throws NoSuchElementException.
    public static Object first(List list) {
        return list.iterator().next();
    }
}
