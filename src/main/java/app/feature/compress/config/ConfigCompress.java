/*
 * Serializable settings for one compression run, passed as an Intent extra to CompressingActivity,
 * which reads the destination, source paths, delete flag and cloud path from it.
 */
package app.feature.compress.config;

import androidx.annotation.Keep;

import azip.core.Command;

import java.io.Serializable;

@Keep
public class ConfigCompress implements Serializable {
    public String destinationPath;
    public String destinationName;
    public Command.LevelCompress levelCompress;
    public Command.CompressType compressType;
    public boolean isDelfiles;
    // file compress
    public String[] pathFiles;
    public String password;
    public String cloudPath;
    public int cloudType;
}
