// Stand-in for AndroidX's API 31 notification action helper.
package l;

import android.app.Notification;

public class j_2 {
    public static void c(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
