/*
 * Collects notification settings in mutable fields and turns them into a platform Notification.
 * build passes this builder to a BuilderBridge and lets any attached style apply itself to the
 * bridge. It then builds from the bridge's platform builder and records the style's template name
 * in the result's extras. setFlag edits flag bits directly on the shared notification object, and
 * setStyle keeps the style and this builder pointing at each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public NotificationStyle style;
    public Bundle extras;
    public boolean silent;
    public final ArrayList actions = new ArrayList();
    public final ArrayList personList = new ArrayList();
    public final ArrayList invisibleActions = new ArrayList();
    /**
     * Defaults: show the timestamp, no chronometer, color 0 and visibility 0 until changed.
     */
    public boolean showWhen = true;
    public boolean useChronometer = false;
    public int color = 0;
    public int visibility = 0;
    public final Notification notification = new Notification();
    public final Context context;
    public String channelId;
    public int priority;
    public final ArrayList people;
    public final boolean allowGeneratedActions;

    public NotificationBuilder(final Context context, final String str) {
        this.context = context;
        this.channelId = str;
        Notification notification = this.notification;
        // The notification time defaults to the moment the builder is created; audio stream type
        // -1 is set before anything else can change it.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList();
        this.allowGeneratedActions = true;
    }

    // Truncates text longer than 5120 characters
    public static CharSequence limitLength(CharSequence charSequence) {
        // Null passes straight through; text of exactly 5120 characters is kept whole, while 6000
        // characters become the first 5120.
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build() {
        // The bridge is built from this builder, and its compatBuilder is read back to reach the
        // style.
        BuilderBridge bridge = new BuilderBridge(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) bridge.compatBuilder;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            // The style must apply before the platform build, or its changes would be missing from
            // the built notification.
            notificationStyle.apply(bridge);
        }
        Notification built = ((Notification.Builder) bridge.platformBuilder).build();
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        BaseBundle bundle;
        // The template name is written only when a style is set and the built notification has
        // extras.
        if (notificationStyle != null && (bundle = built.extras) != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", notificationStyle.templateName());
        }
        return built;
    }

    /**
     * Example: with flags 0b0101, enabling 0b0010 gives 0b0111, and disabling 0b0100 instead gives
     * 0b0001.
     */
    public final void setFlag(int flag, boolean enabled) {
        Notification notification = this.notification;
        if (enabled) {
            notification.flags = flag | notification.flags;
            return;
        }
        notification.flags = ~flag & notification.flags;
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // The identity check makes repeated calls with the same style do nothing, which is also
        // what stops the recursive call below after one level.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            // Keep the style's back-reference pointing at this builder
            if (notificationStyle != null && (NotificationBuilder) notificationStyle.builder != this) {
                notificationStyle.builder = this;
                // On this nested call this.style already equals the argument, so it returns
                // immediately.
                setStyle(notificationStyle);
            }
        }
    }
}
