// Stand-in for AndroidX's NotificationCompat.Action.
package notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public Bundle extras;
    public IconCompat icon;
    public boolean allowGeneratedReplies = true;
    public boolean showsUserInterface = true;
    public int iconResourceId;
    public CharSequence title;
    public PendingIntent actionIntent;

    /**
     * icon stays null here. AndroidX makes an IconCompat from a nonzero id.
     */
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.iconResourceId = icon;
        this.title = title;
        this.actionIntent = intent;
    }
}
