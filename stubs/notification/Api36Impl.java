// Stand-in for AndroidX's API 36 notification builder helper (nothing to set below API 36).
package notification;

import android.app.Notification;

public class Api36Impl {
    public static void configure(Notification.Builder builder) {
    }
}
