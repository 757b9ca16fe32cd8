// Stand-in for AndroidX's IconCompat, here only an icon made from a drawable resource.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    public int resourceId;

    public static IconCompat createWithResource(int resId) {
        IconCompat icon = new IconCompat();
        icon.resourceId = resId;
        return icon;
    }

    public int getResId() {
        return resourceId;
    }

    public Icon toIcon(Context context) {
        return Icon.createWithResource(context == null ? "" : context.getPackageName(), resourceId);
    }
}
