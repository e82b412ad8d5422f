/*
 * f75 subclass that only forwards both constructor forms to the superclass.
 */
package unnamed;

public class RendererConfigException extends f75 {
    public RendererConfigException(int i, String str) {
        super(i, str);
    }

    public RendererConfigException(String str, Throwable th) {
        super(str, th);
    }
}
