/*
 * Message builder that passes the given message instance straight to its base class.
 */
package unnamed;

public final class BaseWrapper extends MessageBuilderBase {
  public BaseWrapper(MessageInstance message) {
    super(message);
  }
}
