/*
 * A flat, Serializable set of archive command options that mirrors the fields of
 * AzipCore.DataCore. It can be built from such an object, through fluent setters that each return
 * the same instance, or from JSON. Gson writes and reads it under the single-letter keys on each
 * field, so toJson and fromJson form a round trip. Instances carry no validation: any value,
 * including null arrays and strings, is stored as given.
 */
package app.feature.compress.config;

import azip.master.jni.AzipCore;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CmdConfig implements Serializable {

    // JSON keys are kept short and stable for stored configs
    @SerializedName("b")
    public int arcFormat;
    @SerializedName("c")
    public String arcName;
    @SerializedName("d")
    public String arcPath;
    @SerializedName("e")
    public boolean arcToSubFolders;
    @SerializedName("f")
    public boolean blake2;
    @SerializedName("g")
    public String command;
    @SerializedName("h")
    public int compMethod;
    @SerializedName("i")
    public boolean deleteFiles;
    @SerializedName("j")
    public String destPath;
    @SerializedName("k")
    public int dictSize;
    @SerializedName("l")
    public boolean displayExtracted;
    @SerializedName("m")
    public boolean encryptHeaders;
    @SerializedName("n")
    public String[] fileNames;
    @SerializedName("o")
    public long freeMem;
    @SerializedName("p")
    public boolean genArcName;
    @SerializedName("q")
    public String generateMask;
    @SerializedName("r")
    public boolean keepBroken;
    @SerializedName("s")
    public boolean noPath;
    @SerializedName("t")
    public int overwriteMode;
    /**
     * Kept as a char array, but toJson still writes it into the JSON, because Gson includes every
     * non-transient field.
     */
    @SerializedName("u")
    public char[] password;
    @SerializedName("v")
    public boolean rar4;
    @SerializedName("w")
    public int recVolNumber;
    @SerializedName("x")
    public int recoverySize;
    @SerializedName("y")
    public boolean separateArc;
    @SerializedName("z")
    public boolean showTime;
    @SerializedName("A")
    public boolean solid;
    @SerializedName("B")
    public boolean testArchived;
    @SerializedName("C")
    public int threads;
    @SerializedName("D")
    public boolean volPause;
    /**
     * A long like freeMem. Gson writes both as plain JSON numbers.
     */
    @SerializedName("E")
    public long volSize;
    @SerializedName("F")
    public int arcNameCount;
    @SerializedName("G")
    public int cmdType;
    /**
     * The cloud fields travel with the other options through both JSON and DataCore copies.
     */
    @SerializedName("H")
    public String cloudPath;
    @SerializedName("I")
    public int cloudType;

    /**
     * Copies every DataCore field one-to-one through the chained setters, so adding a field to
     * DataCore needs a matching setter call here. The fileNames and password arrays are assigned,
     * not cloned, so this config and dataCore share them. A null dataCore throws a
     * NullPointerException on the first field read.
     */
    public static CmdConfig fromLibCmdDataObject(azip.master.jni.AzipCore.DataCore dataCore) {
        return CmdConfig.newInstance()
                .setArcFormat(dataCore.arcFormat)
                .setArcName(dataCore.arcName)
                .setArcPath(dataCore.arcPath)
                .setArcToSubFolders(dataCore.arcToSubfolders)
                .setBlake2(dataCore.blake2)
                .setCommand(dataCore.command)
                .setCompMethod(dataCore.compMethod)
                .setDeleteFiles(dataCore.deleteFiles)
                .setDestPath(dataCore.destPath)
                .setDictSize(dataCore.dictSize)
                .setDisplayExtracted(dataCore.displayExtracted)
                .setEncryptHeaders(dataCore.encryptHeaders)
                .setFileNames(dataCore.fileNames)
                .setFreeMem(dataCore.freeMem)
                .setGenArcName(dataCore.genArcName)
                .setGenerateMask(dataCore.generateMask)
                .setKeepBroken(dataCore.keepBroken)
                .setNoPath(dataCore.noPath)
                .setOverwriteMode(dataCore.overwriteMode)
                .setPassword(dataCore.password)
                .setRar4(dataCore.rar4)
                .setRecVolNumber(dataCore.recVolNumber)
                .setRecoverySize(dataCore.recoverySize)
                .setSeparateArc(dataCore.separateArc)
                .setShowTime(dataCore.showTime)
                .setSolid(dataCore.solid)
                .setTestArchived(dataCore.testArchived)
                .setThreads(dataCore.threads)
                .setVolPause(dataCore.volPause)
                .setVolSize(dataCore.volSize)
                .setArcNameCount(dataCore.arcNameCount)
                .setCmdType(dataCore.cmdType)
                .setCloudPath(dataCore.cloudPath)
                .setCloudType(dataCore.cloudType)
                ;
    }


    /**
     * Any parse exception is caught and turned into null, so callers must check the result. A null
     * input also gives null from Gson. Keys missing from the JSON leave their fields at Java
     * defaults (0, false, null), and unknown keys are ignored.
     */
    public static CmdConfig fromJson(String jsonStr) {
        try {
            Gson gson = new Gson();
            // Gson creates the object without running field setters, so the values come straight
            // from the keys.
            return gson.fromJson(jsonStr, CmdConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A plain constructor call, used as the head of the setter chain in fromLibCmdDataObject.
     */
    public static CmdConfig newInstance() {
        return new CmdConfig();
    }

    public int getArcFormat() {
        return arcFormat;
    }

    public String getArcName() {
        return arcName;
    }

    public int getArcNameCount() {
        return arcNameCount;
    }

    public String getArcPath() {
        return arcPath;
    }

    public String getCloudPath() {
        return cloudPath;
    }

    public int getCloudType() {
        return cloudType;
    }

    public int getCmdType() {
        return cmdType;
    }

    public String getCommand() {
        return command;
    }

    public int getCompMethod() {
        return compMethod;
    }

    public String getDestPath() {
        return destPath;
    }

    public int getDictSize() {
        return dictSize;
    }

    /**
     * Returns the stored array itself, so writing into it changes this config and any DataCore it
     * was copied from.
     */
    public String[] getFileNames() {
        return fileNames;
    }

    public long getFreeMem() {
        return freeMem;
    }

    public String getGenerateMask() {
        return generateMask;
    }

    public int getOverwriteMode() {
        return overwriteMode;
    }

    /**
     * Like getFileNames, hands out the shared array rather than a copy.
     */
    public char[] getPassword() {
        return password;
    }

    public int getRecVolNumber() {
        return recVolNumber;
    }

    public int getRecoverySize() {
        return recoverySize;
    }

    public int getThreads() {
        return threads;
    }

    /**
     * Returned exactly as stored; no unit conversion happens in this class.
     */
    public long getVolSize() {
        return volSize;
    }

    public boolean isArcToSubFolders() {
        return arcToSubFolders;
    }

    public boolean isBlake2() {
        return blake2;
    }

    public boolean isDeleteFiles() {
        return deleteFiles;
    }

    public boolean isDisplayExtracted() {
        return displayExtracted;
    }

    public boolean isEncryptHeaders() {
        return encryptHeaders;
    }

    public boolean isGenArcName() {
        return genArcName;
    }

    public boolean isKeepBroken() {
        return keepBroken;
    }

    public boolean isNoPath() {
        return noPath;
    }

    public boolean isRar4() {
        return rar4;
    }

    public boolean isSeparateArc() {
        return separateArc;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isTestArchived() {
        return testArchived;
    }

    public boolean isVolPause() {
        return volPause;
    }

    /**
     * Each setter assigns one field and returns this, which is what lets fromLibCmdDataObject
     * chain all of them in one expression.
     */
    public CmdConfig setArcFormat(int arcFormat) {
        this.arcFormat = arcFormat;
        return this;
    }

    public CmdConfig setArcName(String arcName) {
        this.arcName = arcName;
        return this;
    }

    public CmdConfig setArcNameCount(int arcNameCount) {
        this.arcNameCount = arcNameCount;
        return this;
    }

    public CmdConfig setArcPath(String arcPath) {
        this.arcPath = arcPath;
        return this;
    }

    public CmdConfig setArcToSubFolders(boolean arcToSubFolders) {
        this.arcToSubFolders = arcToSubFolders;
        return this;
    }

    public CmdConfig setBlake2(boolean blake2) {
        this.blake2 = blake2;
        return this;
    }

    public CmdConfig setCloudPath(String cloudPath) {
        this.cloudPath = cloudPath;
        return this;
    }

    public CmdConfig setCloudType(int cloudType) {
        this.cloudType = cloudType;
        return this;
    }

    public CmdConfig setCmdType(int cmdType) {
        this.cmdType = cmdType;
        return this;
    }

    public CmdConfig setCommand(String command) {
        this.command = command;
        return this;
    }

    public CmdConfig setCompMethod(int compMethod) {
        this.compMethod = compMethod;
        return this;
    }

    public CmdConfig setDeleteFiles(boolean deleteFiles) {
        this.deleteFiles = deleteFiles;
        return this;
    }

    public CmdConfig setDestPath(String destPath) {
        this.destPath = destPath;
        return this;
    }

    public CmdConfig setDictSize(int dictSize) {
        this.dictSize = dictSize;
        return this;
    }

    public CmdConfig setDisplayExtracted(boolean displayExtracted) {
        this.displayExtracted = displayExtracted;
        return this;
    }

    public CmdConfig setEncryptHeaders(boolean encryptHeaders) {
        this.encryptHeaders = encryptHeaders;
        return this;
    }

    /**
     * Stores the caller's array reference; later changes to that array show through this config.
     */
    public CmdConfig setFileNames(String[] fileNames) {
        this.fileNames = fileNames;
        return this;
    }

    public CmdConfig setFreeMem(long freeMem) {
        this.freeMem = freeMem;
        return this;
    }

    public CmdConfig setGenArcName(boolean genArcName) {
        this.genArcName = genArcName;
        return this;
    }

    public CmdConfig setGenerateMask(String generateMask) {
        this.generateMask = generateMask;
        return this;
    }

    public CmdConfig setKeepBroken(boolean keepBroken) {
        this.keepBroken = keepBroken;
        return this;
    }

    public CmdConfig setNoPath(boolean noPath) {
        this.noPath = noPath;
        return this;
    }

    public CmdConfig setOverwriteMode(int overwriteMode) {
        this.overwriteMode = overwriteMode;
        return this;
    }

    /**
     * Stores the reference like setFileNames, so clearing the caller's array also clears this
     * field.
     */
    public CmdConfig setPassword(char[] password) {
        this.password = password;
        return this;
    }

    public CmdConfig setRar4(boolean rar4) {
        this.rar4 = rar4;
        return this;
    }

    public CmdConfig setRecVolNumber(int recVolNumber) {
        this.recVolNumber = recVolNumber;
        return this;
    }

    public CmdConfig setRecoverySize(int recoverySize) {
        this.recoverySize = recoverySize;
        return this;
    }

    public CmdConfig setSeparateArc(boolean separateArc) {
        this.separateArc = separateArc;
        return this;
    }

    public CmdConfig setShowTime(boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    public CmdConfig setSolid(boolean solid) {
        this.solid = solid;
        return this;
    }

    public CmdConfig setTestArchived(boolean testArchived) {
        this.testArchived = testArchived;
        return this;
    }

    public CmdConfig setThreads(int threads) {
        this.threads = threads;
        return this;
    }

    public CmdConfig setVolPause(boolean volPause) {
        this.volPause = volPause;
        return this;
    }

    /**
     * The last setter; no setter checks ranges or nulls.
     */
    public CmdConfig setVolSize(long volSize) {
        this.volSize = volSize;
        return this;
    }

    public String toJson() {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        return jsonStr;
    }

}
