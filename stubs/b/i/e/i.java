/*
 * Stand-in for the support library's NotificationCompat.Builder: it builds the framework's
 * Notification on the given channel.
 */
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i {
    /** The content intent. */
    public PendingIntent f;
    /** The priority. */
    public int i;
    /** The group key. */
    public String l;
    /** Whether this is the group's summary. */
    public boolean m;
    /** Holds the defaults, flags and small icon that the caller sets. */
    public Notification w = new Notification();
    final Context context;
    final String channelId;
    CharSequence title;
    CharSequence text;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void d(CharSequence title) {
        this.title = title;
    }

    public void c(CharSequence text) {
        this.text = text;
    }

    /** Sets or clears the flags in mask. */
    public void e(int mask, boolean value) {
        if (value) {
            w.flags |= mask;
        } else {
            w.flags &= ~mask;
        }
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setPriority(i)
                .setGroup(l)
                .setGroupSummary(m)
                .setSmallIcon(w.icon)
                .build();
        notification.defaults = w.defaults;
        notification.flags |= w.flags;
        return notification;
    }
}
