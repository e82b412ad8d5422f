package unnamed;

/** Stand-in for WorkManager's constraint controller under its short name: a is its tracker. */
public final class tk {
    public final n20 a;

    public tk(n20 a) {
        this.a = a;
    }
}
