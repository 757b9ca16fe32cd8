// Stand-in for AndroidX's IconCompat, here only an icon made from a drawable resource.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    public int a;

    public static IconCompat b(int resId) {
        IconCompat icon = new IconCompat();
        icon.a = resId;
        return icon;
    }

    public int c() {
        return a;
    }

    public Icon f(Context context) {
        return Icon.createWithResource(context == null ? "" : context.getPackageName(), a);
    }
}
