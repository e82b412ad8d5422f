package unnamed;

/** Stand-in for Glide's ModelLoader: tells whether it handles a model and builds its load data. */
public interface ux1 {
    tx1 b(Object model, int width, int height, k52 options);

    boolean a(Object model);
}
