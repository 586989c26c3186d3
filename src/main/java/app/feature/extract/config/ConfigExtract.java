/*
 * Holds the settings for one extract run as a plain serializable bean whose public fields are set
 * directly; destinationPath and optionWrite start empty, while the other references start null.
 */
package app.feature.extract.config;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ConfigExtract implements Serializable {

    public String destinationPath = "";
    public String optionWrite = "";
    public boolean extractFileToFolder;
    public List<String> pathFiles;
    public String cloudPath;
    public int cloudType;
    public boolean extractArcChild;
    public String archivePathMode;

    public ConfigExtract() {
    }

    @Override
    public String toString() {
        // Renders every field for logging; null strings or a null list print as the text null, and
        // pathFiles uses the list's own toString.
        return "ConfigExtract{" +
                "destinationPath='" + destinationPath + '\'' +
                ", optionWrite='" + optionWrite + '\'' +
                ", extractFileToFolder=" + extractFileToFolder +
                ", pathFiles=" + pathFiles +
                ", cloudPath='" + cloudPath + '\'' +
                ", cloudType=" + cloudType +
                ", extractArcChild=" + extractArcChild +
                ", archivePathMode='" + archivePathMode + '\'' +
                '}';
    }
}
