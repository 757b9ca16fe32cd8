// Stand-in for AndroidX's NotificationCompat.Action.
package l;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class c_2 {
    public Bundle a;
    public IconCompat b;
    public boolean c = true;
    public boolean d = true;
    public int e;
    public CharSequence f;
    public PendingIntent g;

    public c_2(int icon, CharSequence title, PendingIntent intent) {
        this.e = icon;
        this.f = title;
        this.g = intent;
    }
}
