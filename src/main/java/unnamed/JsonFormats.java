package unnamed;

/** The app's JSON format for the remote configuration and the stored servers; unknown keys are skipped. */
public final class JsonFormats {
    public static final JsonCodec json = new ChainedRequest(new JsonConfig(true), new SerializerModule());

    private JsonFormats() {}
}
