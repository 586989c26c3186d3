package com.prirara.ad.pa;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.LogUtil;

/**
 * Starts the Pangle SDK once per process. Loads wait for the init: callers check issInit() and
 * otherwise set a listener that hears the init result.
 */
public class Pangle {

    public static Pangle instance;
    public static boolean isInit = false;
    public static boolean initializing = false;
    public static OnInitListener initListener;

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public static boolean issInit() {
        return isInit;
    }

    public static void setInitListener(OnInitListener listener) {
        initListener = listener;
    }

    /**
     * A second call while the SDK starts or after it started does nothing.
     */
    public void init() {
        if (isInit || initializing) return;
        initializing = true;
        PAGConfig config = new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .build();
        PAGSdk.init(AdConfigManager.getInstance().getContext(), config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                initializing = false;
                isInit = true;
                LogUtil.logMessage("Pangle init success");
                if (initListener != null) initListener.onInit(true);
            }

            @Override
            public void fail(int code, String message) {
                initializing = false;
                isInit = false;
                LogUtil.logMessage("Pangle init fail: " + code + " " + message);
                if (initListener != null) initListener.onInit(false);
            }
        });
    }

    public interface OnInitListener {
        void onInit(boolean isInit);
    }
}
