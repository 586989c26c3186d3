/*
 * Integer sort keys, numbered 1 to 6, grouped in an annotation type.
 */
package app.presenter;

public @interface SortType {
    int SORT_NAME = 1;
    int SORT_SIZE = 2;
    int SORT_DATE = 3;
    int SORT_TYPE = 4;
    int SORT_BY_FOLDER_SIZE = 5;
    int SORT_BY_LOG_INSERT  = 6;
}
