package unnamed;

import java.util.Set;

/** Stand-in for Firebase's ComponentContainer: looks components up by type or qualified key. */
public interface u9 {
    Object b(Class type);

    Set c(wc2 key);

    InstanceProvider d(Class type);

    Object m(wc2 key);
}
