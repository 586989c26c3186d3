package app.utils;

/**
 * Holds the state of the file browser's icon loading: whether loading in the background is
 * allowed (off while the browser is paused) and whether the activity is being recreated.
 */
public class GetIconUtils {
    private static GetIconUtils instance;
    public boolean disableBackground;
    public boolean activityRecreating;

    public static synchronized GetIconUtils getInstance() {
        if (instance == null) {
            instance = new GetIconUtils();
        }
        return instance;
    }

    /**
     * Called once the browser has set up its views: loading may run again.
     */
    public void setConfig() {
        activityRecreating = false;
        disableBackground = false;
    }

    public void setDisableBackground(boolean disableBackground) {
        this.disableBackground = disableBackground;
    }

    public void onActivityRecreate() {
        activityRecreating = true;
    }
}
