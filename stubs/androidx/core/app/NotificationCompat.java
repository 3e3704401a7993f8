/*
 * Stand-in for the support library's NotificationCompat.Builder: it builds the framework's
 * Notification on the given channel.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {
        public PendingIntent mContentIntent;
        public int mPriority;
        public String mGroupKey;
        public boolean mGroupSummary;
        /** Holds the defaults, flags and small icon that the caller sets. */
        public Notification mNotification = new Notification();
        final Context context;
        final String channelId;
        CharSequence title;
        CharSequence text;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /**
         * The setters return nothing in this stub, unlike androidx, where setContentTitle and
         * setContentText return the Builder for chaining.
         */
        public void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public void setContentText(CharSequence text) {
            this.text = text;
        }

        /** Sets or clears the flags in mask. */
        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        public Notification build() {
            Notification notification = new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setGroup(mGroupKey)
                    .setGroupSummary(mGroupSummary)
                    .setSmallIcon(mNotification.icon)
                    .build();
            notification.defaults = mNotification.defaults;
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
