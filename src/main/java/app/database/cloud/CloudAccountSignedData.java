/*
 * Holds an account's email, type, avatar and name, and converts them to and from JSON with Gson.
 * The JSON keys are the private field names. createInstance copies these values from a
 * CloudAccount, and fromJson reads back what toJson writes.
 */
package app.database.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class CloudAccountSignedData {
    private String email;
    private int type;
    private String avatar;
    private String name;

    /**
     * fromJson uses this constructor as its fallback: all strings stay null and type stays 0.
     */
    public CloudAccountSignedData() {

    }

    public CloudAccountSignedData(String email, int type, String avatar, String name) {
        this.email = email;
        this.type = type;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public String toString() {
        return "CloudAccountSignedData{" +
                "avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Malformed JSON yields an empty instance instead of throwing. For a null or empty string,
     * Gson returns null, and that null is passed through.
     */
    public static CloudAccountSignedData fromJson(String string) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(string, CloudAccountSignedData.class);
        } catch (JsonSyntaxException ex) {
            return new CloudAccountSignedData();
        }
    }

    /**
     * account must not be null. Its _id is not carried over.
     */
    public static CloudAccountSignedData createInstance(CloudAccount account) {
        return new CloudAccountSignedData(account.getEmail(), account.getType(),
                account.getAvatar(), account.getAccountName());
    }


}
