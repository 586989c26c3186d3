/*
 * Captures List<AdsInventoryItem> as a runtime type so Gson can parse the inventory array.
 */
package com.prirara.ad.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InventoryItemListToken extends TypeToken<List<AdsInventoryItem>> {
}
