// Stand-in for AndroidX's API 31 notification action helper.
package notification;

import android.app.Notification;

public class Api31Impl {
    /**
     * Always false. AndroidX passes the action's flag.
     */
    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
