// Stand-in for AndroidX's API 28 notification action helper.
package g;

import android.app.Notification;

public class c_2 {
    public static void k(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
