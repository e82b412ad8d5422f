package unnamed;

/** Stand-in for Room's statement binder: binds a query's arguments to its statement. */
public interface StatementCallback {
    void invoke(SqlStatement statement);
}
