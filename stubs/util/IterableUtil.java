// Stand-in for Kotlin's collection helpers (kotlin-stdlib renamed inside the app; no registry serves these names).
package util;

import java.util.Collection;

public class IterableUtil {
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
