// Stand-in for AndroidX's API 28 notification action helper.
package notification;

import android.app.Notification;

public class Api28Impl {
    /**
     * Always 0. AndroidX passes the action's value.
     */
    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
