/*
 * IntDef of six codes that class a selection as empty, one local or cloud file, only local, only
 * cloud, or mixed.
 */
package app.view.smartfilepicker.more;

import androidx.annotation.IntDef;

@IntDef({
        SFPSelectedType.EMPTY,
        SFPSelectedType.SINGLE_LOCAL,
        SFPSelectedType.SINGLE_CLOUD,
        SFPSelectedType.ONLY_LOCAL,
        SFPSelectedType.ONLY_CLOUD,
        SFPSelectedType.MIXING
})
public @interface SFPSelectedType {
    int EMPTY = 0;
    int SINGLE_LOCAL = 1;
    int SINGLE_CLOUD = 2;
    int ONLY_LOCAL = 3;
    int ONLY_CLOUD = 4;
    int MIXING = 5;
}
