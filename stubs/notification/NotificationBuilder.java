// Stand-in for AndroidX's NotificationCompat.Builder, the fields the platform builder is filled from.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public class NotificationBuilder {
    public Context context;
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public ArrayList personList = new ArrayList();
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public int priority;
    public boolean showWhen = true;
    public boolean localOnly;
    public Bundle extras;
    public int color;
    public int visibility;
    public String channelId;
    public boolean allowSystemGeneratedContextualActions = true;
    public Notification notification = new Notification();
    public ArrayList<String> people = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }
}
