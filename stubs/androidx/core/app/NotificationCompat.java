// Stand-in for androidx.core.app.NotificationCompat: its Builder (title mContentTitle, text mContentText, tap intent mContentIntent, base notification mNotification; build() makes a platform Notification).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final String channelId;
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mNotification.flags = autoCancel ? mNotification.flags | Notification.FLAG_AUTO_CANCEL : mNotification.flags & ~Notification.FLAG_AUTO_CANCEL;
            return this;
        }

        /**
         * Only the small icon, title, text, tap intent, auto-cancel flag and sound fields get
         * through; other flags and fields are dropped, unlike the real builder.
         */
        public Notification build() {
            Notification n = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .build();
            n.sound = mNotification.sound;
            n.audioStreamType = mNotification.audioStreamType;
            n.audioAttributes = mNotification.audioAttributes;
            return n;
        }
    }
}
