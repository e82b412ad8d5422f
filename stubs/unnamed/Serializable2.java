package unnamed;

import java.io.Serializable;

/** Stand-in for the serializable marker Kotlin's callable references carry. */
public interface Serializable2 extends Serializable {
}
