// Stand-in for NotificationCompat.Builder (obfuscated B.t_2): title e, text f, tap intent g, base notification s; a() builds a platform Notification.
package B;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class t_2 {
    private final Context context;
    private final String channelId;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setAutoCancel. */
    public void c(boolean autoCancel) {
        s.flags = autoCancel ? s.flags | Notification.FLAG_AUTO_CANCEL : s.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    /** build. */
    public Notification a() {
        Notification n = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
        n.sound = s.sound;
        n.audioStreamType = s.audioStreamType;
        n.audioAttributes = s.audioAttributes;
        return n;
    }
}
