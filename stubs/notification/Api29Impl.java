// Stand-in for AndroidX's API 29 notification builder helper.
package notification;

import android.app.Notification;

public class Api29Impl {
    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    /**
     * These use fixed values. AndroidX passes the compat builder's values.
     */
    public static void setBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
