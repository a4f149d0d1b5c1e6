/*
 * A user entry built from a JSON object by the static factory from. It keeps the numeric id, the
 * nested picture URL and the full name. The message getters reuse the name and URL fields.
 */
package com.alvato.botola.domain.session.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FanwallItem {

    public static final FanwallItem EMPTY = null;

    private long userId;
    private String pictureUrl;
    private String fullName;

    public static FanwallItem from(JSONObject json) throws JSONException {
        FanwallItem item = new FanwallItem();
        // The id arrives as a JSON string; Long.parseLong throws NumberFormatException if it is
        // not a decimal number.
        item.userId = Long.parseLong(json.getString("id"));
        // Reads the path picture.data.url; if any of these keys is missing, a JSONException is
        // thrown.
        item.pictureUrl = json.getJSONObject("picture").getJSONObject("data").getString("url");
        // First and last name are joined with one space, and both keys must be present.
        item.fullName = json.getString("first_name") + " " + json.getString("last_name");
        return item;
    }

    public long getId() {
        return userId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getName() {
        return fullName;
    }

    /** The drawer header's title: the user's name. */
    public String getMessageHeader() {
        return fullName;
    }

    /** The drawer header's second line: the picture URL. */
    public String getMessage() {
        return pictureUrl;
    }
}
