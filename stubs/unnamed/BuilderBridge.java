package unnamed;

import android.app.Notification;

/** Stand-in for AndroidX core's compat-to-platform notification builder: copies the compat builder onto android.app.Notification.Builder. */
public final class BuilderBridge {
    public final NotificationBuilder compatBuilder;
    public final Notification.Builder platformBuilder;

    public BuilderBridge(NotificationBuilder b) {
        this.compatBuilder = b;
        Notification n = b.notification;
        // Only these fields reach the platform builder; AndroidX's NotificationCompatBuilder also
        // copies actions, large icon, sound, category and group, which this stub drops.
        Notification.Builder p = new Notification.Builder(b.context, b.channelId)
                .setWhen(n.when)
                // A silent notification keeps its defaults but neither sound nor vibration.
                .setDefaults(b.silent ? n.defaults & ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE) : n.defaults)
                .setDeleteIntent(n.deleteIntent)
                .setTicker(n.tickerText)
                .setContentTitle(b.title)
                .setContentText(b.text)
                .setContentIntent(b.contentIntent)
                .setNumber(b.number)
                .setShowWhen(b.showWhen)
                .setUsesChronometer(b.useChronometer)
                .setColor(b.color)
                .setVisibility(b.visibility)
                .setPriority(b.priority)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (n.icon != 0) {
            p.setSmallIcon(n.icon, n.iconLevel);
        }
        if (b.extras != null) {
            p.addExtras(b.extras);
        }
        this.platformBuilder = p;
    }
}
