/*
 * Single-method contract for anything able to hand out a File.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
