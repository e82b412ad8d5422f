package unnamed;

/** Stand-in for Firebase's ComponentFactory: builds a component from the container. */
public interface dy {
    Object l(u9 container);
}
