package unnamed;

import java.io.IOException;
import java.util.List;

/** Stand-in for WorkManager's work spec queries: the tag and progress relations of work specs. */
public final class WorkSpecQueries {
    /** Adds to each id's list in byId the tags of that work spec. */
    public void attachTags(SqlConnection connection, ArrayBackedMap byId)
            throws IOException, ClassNotFoundException {
        attach(connection, "SELECT work_spec_id, tag FROM WorkTag", byId, false);
    }

    /** Adds to each id's list in byId the progress data of that work spec. */
    public void attachProgress(SqlConnection connection, ArrayBackedMap byId)
            throws IOException, ClassNotFoundException {
        attach(connection, "SELECT work_spec_id, progress FROM WorkProgress", byId, true);
    }

    private static void attach(SqlConnection connection, String query, ArrayBackedMap byId, boolean data)
            throws IOException, ClassNotFoundException {
        SqlStatement statement = connection.prepare(query);
        try {
            while (statement.step()) {
                List values = (List) byId.get(statement.getText(0));
                if (values != null) {
                    values.add(data ? WorkDataBytes.fromByteArray(statement.getBlob(1)) : statement.getText(1));
                }
            }
        } finally {
            statement.close();
        }
    }
}
