package androidx.core.graphics.drawable;

/** Stand-in for AndroidX core's IconCompat (an AAR): only the type the notification builder's large icon field names. */
public class IconCompat {
}
