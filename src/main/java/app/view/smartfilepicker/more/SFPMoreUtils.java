/*
 * Stores the more-action list as a JSON array in AppPreference through Gson and maps each
 * SFPMoreIdType to its icon and title resources. parseSFPObject and saveSFPObject use the same
 * list type, so what one writes the other reads. Both lookup switches cover the same fifteen ids
 * and return 0 for any other value. getTitleStringByType turns that 0 into an empty string.
 */
package app.view.smartfilepicker.more;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.utils.AppPreference;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import zip.unrar.R;

public class SFPMoreUtils {

    /**
     * getString(0) throws Resources.NotFoundException. The catch turns it into "", so NO_TYPE
     * yields an empty title instead of a crash.
     */
    public static String getTitleStringByType(Context context, @SFPMoreIdType int type) {
        try {
            return context.getString(getTitleResourceByType(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static List<SFPMoreObject> parseSFPObject() {
        String json = AppPreference.getInstance().getSmartPickerFileMore();
        // The anonymous TypeToken subclass keeps the generic ArrayList<SFPMoreObject> type that
        // erasure would drop, so Gson builds SFPMoreObject elements. A null or empty stored string
        // makes fromJson return null rather than an empty list.
        Type listType = new TypeToken<ArrayList<SFPMoreObject>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static void saveSFPObject(List<SFPMoreObject> objectList) {
        Type listType = new TypeToken<ArrayList<SFPMoreObject>>() {
        }.getType();
        // toJsonTree of a list produces a JsonArray. Its compact toString form is what
        // parseSFPObject reads back.
        JsonArray jsonArray = (JsonArray) new Gson().toJsonTree(objectList, listType);
        AppPreference.getInstance().setSmartPickerFileMore(jsonArray.toString());
    }

    public static @DrawableRes
    int getIconResourceByType(@SFPMoreIdType int type) {
        // A return of 0 tells onBindViewHolder not to set an image.
        switch (type) {
            case SFPMoreIdType.SHARE:
                return R.drawable.ic_more_share;
            case SFPMoreIdType.ADD_TO_SPACE:
                return R.drawable.ic_more_add_space;
            case SFPMoreIdType.ADD_TO_CLOUD:
                return R.drawable.ic_more_add_cloud;
            case SFPMoreIdType.SHOW_LOCATION:
                return R.drawable.ic_more_show_location;
            case SFPMoreIdType.COPY:
                return R.drawable.ic_more_copy;
            case SFPMoreIdType.MOVE:
                return R.drawable.ic_more_move;
            case SFPMoreIdType.RENAME:
                return R.drawable.ic_more_rename;
            case SFPMoreIdType.DELETE:
                return R.drawable.ic_more_delete;
            case SFPMoreIdType.FILE_INFORMATION:
                return R.drawable.ic_more_file_info;
            case SFPMoreIdType.REPAIR_ARCHIVE:
                return R.drawable.ic_more_repair;
            case SFPMoreIdType.BENCHMARK:
                return R.drawable.ic_more_benchmark;
            case SFPMoreIdType.TEST_ARCHIVE:
                return R.drawable.ic_more_test_archive;
            case SFPMoreIdType.EXTRACT:
                return R.drawable.selector_library_extract;
            case SFPMoreIdType.COMPRESS:
                return R.drawable.selector_library_compress;
            case SFPMoreIdType.MORE:
                return R.drawable.selector_library_info;
            default:
                break;
        }
        return 0;
    }

    /**
     * Unlike the icon lookup, this parameter carries no IntDef annotation, so lint does not check
     * callers here.
     */
    public static @StringRes
    int getTitleResourceByType(int idType) {
        // The cases come in a different order from the icon switch but cover the same ids.
        switch (idType) {
            case SFPMoreIdType.SHARE:
                return R.string.library_feature_share;
            case SFPMoreIdType.ADD_TO_SPACE:
                return R.string.library_feature_add_to_space;
            case SFPMoreIdType.ADD_TO_CLOUD:
                return R.string.feature_add_to_cloud;
            case SFPMoreIdType.SHOW_LOCATION:
                return R.string.library_bottom_action_open_local;
            case SFPMoreIdType.COPY:
                return R.string.copy_title;
            case SFPMoreIdType.MOVE:
                return R.string.feature_move;
            case SFPMoreIdType.RENAME:
                return R.string.library_bottom_action_rename;
            case SFPMoreIdType.DELETE:
                return R.string.btn_delete;
            case SFPMoreIdType.REPAIR_ARCHIVE:
                return R.string.maincmd_repair;
            case SFPMoreIdType.FILE_INFORMATION:
                return R.string.library_bottom_action_detail;
            case SFPMoreIdType.EXTRACT:
                return R.string.extract;
            case SFPMoreIdType.COMPRESS:
                return R.string.compress;
            case SFPMoreIdType.BENCHMARK:
                return R.string.benchmark_title;
            case SFPMoreIdType.TEST_ARCHIVE:
                return R.string.maincmd_test;
            case SFPMoreIdType.MORE:
                return R.string.more_compress;
            default:
                break;
        }
        return 0;
    }

}
