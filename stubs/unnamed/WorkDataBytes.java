package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;

/** Stand-in for WorkManager's work data serializer: reads stored work data bytes. */
public final class WorkDataBytes {
    private WorkDataBytes() {}

    /** Empty bytes are empty data; otherwise a count followed by that many name and value pairs. */
    public static WorkData fromByteArray(byte[] bytes) throws IOException, ClassNotFoundException {
        if (bytes.length == 0) {
            return WorkData.EMPTY;
        }
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = in.readInt(); count > 0; count--) {
                values.put(in.readUTF(), in.readObject());
            }
        }
        return new WorkData(values);
    }
}
