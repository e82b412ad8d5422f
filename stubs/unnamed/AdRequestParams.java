package unnamed;

/** Stand-in for the ads SDK's ad request, made from its builder. */
public final class AdRequestParams {
    public final AdRequestBuilder builder;

    public AdRequestParams(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
