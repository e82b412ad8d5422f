package unnamed;

/** Runs a UnitAction as a Runnable (kind 0, the only one). */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final UnitAction block;

    public RunnableAdapter(int kind, UnitAction block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
