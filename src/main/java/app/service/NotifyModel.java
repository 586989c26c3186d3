package app.service;

/**
 * One entry of the "listContent" JSON list of a push message; Gson fills the fields by name.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
}
