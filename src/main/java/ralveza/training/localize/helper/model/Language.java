package ralveza.training.localize.helper.model;

import java.io.Serializable;

/**
 * One row of the picker. The code is a language code such as "de", or language and country as
 * "zh_TW".
 */
public class Language implements Serializable {
    public String languageCode;
    public String name;
    public boolean selected;

    public Language(String languageCode, String name) {
        this.languageCode = languageCode;
        this.name = name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
