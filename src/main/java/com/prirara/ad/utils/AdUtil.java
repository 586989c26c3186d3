package com.prirara.ad.utils;

import java.util.ArrayList;
import java.util.List;

public class AdUtil {

    /**
     * Advertising ids of the devices that get test ads. None is registered.
     */
    public static List<String> getTestDevices() {
        return new ArrayList<>();
    }
}
