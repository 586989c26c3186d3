/*
 * TypeToken subclass giving Gson the full List<NotifyModel> type at runtime.
 */
package app.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotifyModelListToken extends TypeToken<List<NotifyModel>> {
}
