package unnamed;

/** Stand-in for a WorkManager step run on its database under this short name: d runs it. */
public interface l extends g01 {
}
