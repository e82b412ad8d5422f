package unnamed;

/** Stand-in for the media library's sample stream: a reads a format (-5) or a buffer (-4) into its arguments, or nothing (-3). */
public interface qr6 {
    int a(gb6 formatHolder, oa6 buffer, int readFlags);
}
