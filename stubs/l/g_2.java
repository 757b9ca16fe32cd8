// Stand-in for AndroidX's NotificationCompat.Builder, the fields the platform builder is filled from.
package l;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public class g_2 {
    public Context a;
    public ArrayList<c_2> b = new ArrayList<>();
    public ArrayList c = new ArrayList();
    public ArrayList<c_2> d = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public int i;
    public int j;
    public boolean k = true;
    public boolean m;
    public Bundle n;
    public int o;
    public int p;
    public String q;
    public boolean r = true;
    public Notification s = new Notification();
    public ArrayList<String> t = new ArrayList<>();

    public g_2(Context context, String channelId) {
        this.a = context;
        this.q = channelId;
        this.s.when = System.currentTimeMillis();
    }
}
