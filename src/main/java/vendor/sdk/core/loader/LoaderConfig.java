package vendor.sdk.core.loader;

public class LoaderConfig {
    // Delay between load attempts, in ms
    public static int interval = 500;
}
