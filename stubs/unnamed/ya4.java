package unnamed;

import java.util.List;

/** Stand-in for the ads SDK's attribution info: its text (w) and its image list (y). */
public final class ya4 extends AttributionInfoStub {
    public final String w;
    public final List y;

    public ya4(String text, List images) {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.w = text;
        this.y = images;
    }
}
