/*
 * Gson-mapped settings object: a flag read from "enable" and the list of HModel entries read from
 * the "notify" array.
 */
package app.calls.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HMessageConfig {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("notify")
    public List<HModel> notifyModels;
}
