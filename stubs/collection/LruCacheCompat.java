// Stand-in for AndroidX's LruCache, on the platform one.
package collection;

import android.util.LruCache;

public class LruCacheCompat extends LruCache {
    public LruCacheCompat(int maxSize) {
        super(maxSize);
    }
}
