/*
 * Integer kind codes held as constants inside an annotation type; they are not in declaration
 * order (VIDEO 2, AUDIO 3, RECENT 16, BOOKMARK 17), HEADER is -1 and 15 is unassigned.
 */
package app.model;

public @interface BrowserType {
    int HEADER = -1;
    int OTHER = 0;
    int IMAGE = 1;
    int AUDIO = 3;
    int VIDEO = 2;
    int APK = 4;
    int PDF = 5;
    int WORD = 6;
    int EXCEL = 7;
    int PTT = 8;
    int TXT = 9;
    int ALBUM = 10;
    int DOCUMENT_FILE = 11;
    int DOWNLOADED_FILE = 12;
    int ZIP = 13;
    int RAR = 14;
    int BOOKMARK = 17;
    int RECENT = 16;
    int CLOUD = 18;
    int ARCHIVE = 19;
    int DIRECTORY = 30;
}
