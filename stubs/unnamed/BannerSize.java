package unnamed;

/** Stand-in for the ads SDK's banner size (the standard 320x50 dp). */
public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
