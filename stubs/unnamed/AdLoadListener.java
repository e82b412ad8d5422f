package unnamed;

/** Stand-in for the ads SDK's ad-load callback interface (the remote side's IAdLoadCallback). */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdErrorParcel error);
}
