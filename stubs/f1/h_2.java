// Stand-in for AndroidX's LruCache, on the platform one.
package f1;

import android.util.LruCache;

public class h_2 extends LruCache {
    public h_2(int maxSize) {
        super(maxSize);
    }
}
