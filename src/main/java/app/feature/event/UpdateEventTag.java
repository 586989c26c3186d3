/*
 * Annotation type that holds five int tag constants, valued 1 through 5, used as update tags.
 */
package app.feature.event;

public @interface UpdateEventTag {
    int TAG_SFP_UPDATE_STATE = 1;
    int TAG_UPDATE_CLOUD_DATA = 3;
    int TAG_UPDATE_LOCAL_DATA = 2;
    int TAG_UPDATE_RECENT_NEW_FILE = 5;
    int TAG_UPDATE_RENAMED_FILE = 4;
}
