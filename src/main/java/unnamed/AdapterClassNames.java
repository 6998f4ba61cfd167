/*
 * Holds the fully qualified names of four adapter classes as string constants, read from class
 * literals so that renaming a class updates them.
 */
package unnamed;

public class AdapterClassNames {
    public static final String nativeAdapterClassName = NativeAdapter.class.getName();
    public static final String bannerAdapterClassName = BannerAdapter.class.getName();
    public static final String vkInterstitialAdapterClassName = VkInterstitialAdapter.class.getName();
    public static final String rewardedAdapterClassName = MopubVideoAdapter.class.getName();
}
