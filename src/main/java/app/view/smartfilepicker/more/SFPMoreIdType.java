/*
 * Integer ids for the more actions. IntDef lets lint check parameters annotated with this type.
 * These numbers are what SFPMoreObject stores as "id" in the saved JSON, so renumbering would
 * remap stored lists.
 */
package app.view.smartfilepicker.more;

import androidx.annotation.IntDef;

@IntDef({
        SFPMoreIdType.BENCHMARK,
        SFPMoreIdType.COMPRESS,
        SFPMoreIdType.EXTRACT,
        SFPMoreIdType.TEST_ARCHIVE,
        SFPMoreIdType.SHARE,
        SFPMoreIdType.REPAIR_ARCHIVE,
        SFPMoreIdType.ADD_TO_SPACE,
        SFPMoreIdType.DELETE,
        SFPMoreIdType.ADD_TO_CLOUD,
        SFPMoreIdType.FILE_INFORMATION,
        SFPMoreIdType.COPY,
        SFPMoreIdType.SHOW_LOCATION,
        SFPMoreIdType.MOVE,
        SFPMoreIdType.RENAME,
        SFPMoreIdType.MORE,
        SFPMoreIdType.NO_TYPE
})
public @interface SFPMoreIdType {
    // NO_TYPE is not handled by either lookup switch in SFPMoreUtils, so it maps to resource 0.
    int NO_TYPE = -1;
    int SHARE = 1;
    int ADD_TO_SPACE = 2;
    int ADD_TO_CLOUD = 3;
    int SHOW_LOCATION = 4;
    int COPY = 5;
    int MOVE = 6;
    int RENAME = 7;
    int DELETE = 8;
    int FILE_INFORMATION = 9;
    int REPAIR_ARCHIVE = 10;
    int BENCHMARK = 11;
    int TEST_ARCHIVE = 12;
    int EXTRACT = 13;
    int COMPRESS = 14;
    int MORE = 15;

}
