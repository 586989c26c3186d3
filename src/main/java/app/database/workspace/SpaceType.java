/*
 * Holds the constants that spaces share: the group-type ints used as map keys when spaces are
 * split into default and custom groups, the three built-in space names, and hex color strings.
 */
package app.database.workspace;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceType {


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int DEFAULT = 1;
        int CUSTOM = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NameDefault.IMPORTANT, NameDefault.HOME, NameDefault.WORK})
    public @interface NameDefault {
        String IMPORTANT = "Important";
        String HOME = "Home";
        String WORK = "Work";
    }


    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            Color.CUSTOM_BLUE,
            Color.CUSTOM_PINK,
            Color.CUSTOM_PURPLE,
            Color.CUSTOM_TURQUOISE,
            Color.CUSTOM_RED,
            Color.CUSTOM_YELLOW,
            Color.CUSTOM_ORANGE,
            Color.RED,
            Color.GREEN,
            Color.BLUE,
    })
    public @interface Color {
        // WHITE is not in the StringDef list above, so lint rejects it where an @Color value is
        // required.
        String WHITE = "#FFFFFF";
        String CUSTOM_BLUE = "#41B2F1";
        String CUSTOM_PINK = "#F143AC";
        String CUSTOM_YELLOW = "#FFC226";
        String CUSTOM_RED = "#B03C43";
        String CUSTOM_PURPLE = "#6F4A9F";
        String CUSTOM_TURQUOISE = "#369DB4";
        String CUSTOM_ORANGE = "#FF7A00";
        String RED = "#ED5547";
        String GREEN = "#18AC1E";
        String BLUE = "#3877F2";
    }
}
