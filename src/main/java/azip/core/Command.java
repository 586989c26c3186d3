/*
 * Shared constants for the archive commands: overwrite answer codes, compression levels and
 * archive formats. LevelCompress pairs each level number with a string resource ID for its label,
 * and CompressType pairs each format with its extension string. Both lookups fall back to their
 * first constant when nothing matches.
 */
package azip.core;

import java.util.ArrayList;
import java.util.List;

import zip.unrar.R;

public class Command {

    public static final long EXTRACT_OVERWRITE_NONE = 200;
    public static final long EXTRACT_OVERWRITE_AN_NO = 201;
    public static final long EXTRACT_OVERWRITE_AN_NO_ALL = 202;
    public static final long EXTRACT_OVERWRITE_AN_YES_ALL = 203;
    public static final long EXTRACT_OVERWRITE_AN_YES = 204;
    public static final long EXTRACT_OVERWRITE_AN_AUTO = 205;

    public enum LevelCompress {
        Store(0,R.string.comp_store),
        Fastest(1,R.string.comp_fastest),
        Fast(3,R.string.comp_fast),
        Normal(5,R.string.comp_normal),
        Maximum(7,R.string.cp_level_max),
        Ultra(9,R.string.cp_level_ultra);

        private final int value;
        private final int name;

        LevelCompress(int value, int name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Matches on the string resource ID, not the level number, so pass a label ID from
         * getFormats. A level such as 5 finds nothing unless it happens to equal a resource ID,
         * and any miss returns Store.
         */
        public static LevelCompress getCompressType(int com) {
            for (LevelCompress type : values()) {
                if (type.getName() == com) {
                    return type;
                }
            }
            return LevelCompress.Store;
        }

        /**
         * Resource IDs in declaration order, Store first and Ultra last.
         */
        public static List<Integer> getFormats() {
            List<Integer> formats = new ArrayList<>();
            for (LevelCompress type : values()) {
                formats.add(type.getName());
            }
            return formats;
        }

        public int getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }


    public enum CompressType {
        E7Z("7z"), ZIP("zip");

        public String name;

        CompressType(String type) {
            this.name = type;
        }

        /**
         * Case-sensitive exact match on the extension: "ZIP", an unknown format or null all fall
         * back to E7Z.
         */
        public static CompressType getCompressType(String com) {
            for (CompressType type : values()) {
                if (type.getName().equals(com)) {
                    return type;
                }
            }
            return CompressType.E7Z;
        }

        public static List<String> getFormats() {
            List<String> formats = new ArrayList<>();
            for (CompressType type : values()) {
                formats.add(type.getName());
            }
            return formats;
        }

        public String getName() {
            return name;
        }
    }
}
