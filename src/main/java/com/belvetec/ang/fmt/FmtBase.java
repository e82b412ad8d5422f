package com.belvetec.ang.fmt;

import android.net.Uri;

import kotlin.Pair;

/**
 * Text helpers of the share-link formats.
 */
public class FmtBase {
    /** One query entry of a share link: key=value, the value URL-encoded. */
    public static String formatEntry(Pair<String, String> entry) {
        return entry.getFirst() + "=" + Uri.encode(entry.getSecond());
    }
}
