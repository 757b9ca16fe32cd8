// Stand-in for AndroidX's API 36 notification builder helper (nothing to set below API 36).
package l;

import android.app.Notification;

public class k_2 {
    public static void a(Notification.Builder builder) {
    }
}
