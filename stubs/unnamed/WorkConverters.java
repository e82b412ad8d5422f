package unnamed;

import android.net.Uri;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

/** Stand-in for WorkManager's type converters: stored integers and blobs to their values. */
public final class WorkConverters {
    private WorkConverters() {}

    /**
     * An out-of-range number throws ArrayIndexOutOfBoundsException here, as in the three
     * converters below; WorkManager's converters throw IllegalArgumentException instead.
     */
    public static WorkState toState(int value) {
        return WorkState.values()[value];
    }

    public static BackoffMode toBackoffPolicy(int value) {
        return BackoffMode.values()[value];
    }

    public static NetworkKind toNetworkType(int value) {
        return NetworkKind.values()[value];
    }

    public static m52 toOutOfQuotaPolicy(int value) {
        return m52.values()[value];
    }

    /** Empty bytes request nothing; otherwise counted transports, then counted capabilities. */
    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return new NetworkRequestSpec(new int[0], new int[0]);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int[] transports = new int[in.readInt()];
            for (int i = 0; i < transports.length; i++) {
                transports[i] = in.readInt();
            }
            int[] capabilities = new int[in.readInt()];
            for (int i = 0; i < capabilities.length; i++) {
                capabilities[i] = in.readInt();
            }
            return new NetworkRequestSpec(transports, capabilities);
        }
    }

    /** Empty bytes have no trigger; otherwise a count, then each URI and its descendants flag. */
    public static LinkedHashSet<Pair<Uri, Boolean>> toContentUriTriggers(byte[] bytes) throws IOException {
        LinkedHashSet<Pair<Uri, Boolean>> triggers = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return triggers;
        }
        // A read failure escapes as IOException here, where WorkManager's converter catches it and
        // returns the triggers read so far.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = in.readInt(); count > 0; count--) {
                triggers.add(Pair.create(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        }
        return triggers;
    }
}
