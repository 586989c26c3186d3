/*
 * Mutable holder for the parameters of one archive operation: output path, input paths, password,
 * extension, compression method, input count and whether sources are removed, plus a readable
 * toString. String fields start as "" and inputs starts as null. Each setter stores its argument
 * as given, with no check.
 */
package azip.core;

import java.util.Arrays;

import unnamed.StringUtil2;
import unnamed.ToStringFieldAppender;

public class AZArchive {
    private String output = "";
    private String[] inputs;
    private String password = "";
    private String extension = "";
    private int compressMethod;
    /**
     * Stored apart from inputs and never derived from it; setInputs does not update it, so callers
     * set both.
     */
    private int inputsLength;
    private boolean isRemoveFile;

    public int getCompressMethod() {
        return compressMethod;
    }

    public String getExtension() {
        return extension;
    }

    public String[] getInputs() {
        return inputs;
    }

    public int getInputsLength() {
        return inputsLength;
    }

    public String getOutput() {
        return output;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRemoveFile() {
        return isRemoveFile;
    }

    public void setCompressMethod(int compressMethod) {
        this.compressMethod = compressMethod;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setInputs(String[] inputs) {
        this.inputs = inputs;
    }

    public void setInputsLength(int inputsLength) {
        this.inputsLength = inputsLength;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemoveFile(boolean removeFile) {
        isRemoveFile = removeFile;
    }

    @Override
    public String toString() {
        // Each appendField call is given a field value, a closing quote character and the label of
        // the next field; the text ends with a closing brace.
        final StringBuilder sb = StringUtil2.newBuilder("AZArchive{output='");
                ToStringFieldAppender.appendField(sb, output, '\'', ", inputs=");
                // Arrays.toString prints "null" when inputs was never set.
                sb.append(Arrays.toString(inputs));
                sb.append(", password='");
                ToStringFieldAppender.appendField(sb, password, '\'', ", extension='");
                ToStringFieldAppender.appendField(sb, extension, '\'', ", compressMethod=");
                sb.append(compressMethod);
        sb.append(", inputsLength=").append(inputsLength);
        sb.append(", isRemoveFile=").append(isRemoveFile);
        sb.append('}');
        return sb.toString();
    }
}
