package unnamed;

import java.util.UUID;

/**
 * Stand-in for WorkManager's runnables under their short name, chosen by kind. Kind 2 cancels the
 * work whose id is second in the database of the manager first, unless it has already succeeded
 * (2), failed (3) or been cancelled (5).
 */
public final class k1 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public k1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                SqlStatement statement = ((ek3) first).b.connection.prepare("UPDATE workspec SET state=5 WHERE id=? AND state NOT IN (2, 3, 5)");
                try {
                    statement.bind(((UUID) second).toString(), 1);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
