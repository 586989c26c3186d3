/*
 * Gson-mapped promotion entry with a banner, start and end date strings, an integer sale value and
 * a list of messages; each nested Message carries its own title, body, banner, integer time and
 * pin flag.
 */
package app.calls.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HModel {

    @SerializedName("banner")
    public String banner;

    @SerializedName("date_end")
    public String date_end;

    @SerializedName("date_start")
    public String date_start;

    @SerializedName("sale")
    public int sale;

    /**
     * Starts as an empty list, so an instance Gson fills from JSON without a "messages" key has an
     * empty list here instead of null.
     */
    @SerializedName("messages")
    public List<Message> messages = new ArrayList<>();

    public static class Message {
        @SerializedName("body")
        public String body;

        @SerializedName("banner")
        public String banner;

        @SerializedName("title")
        public String title;

        @SerializedName("time")
        public int time;

        @SerializedName("pin")
        public boolean pin;
    }
}
