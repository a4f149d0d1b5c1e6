package com.alvato.botola.social.facebook;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed view of one user entry from a JSON response: numeric id, picture URL and display name.
 */
public class FanwallItem {

    public static final FanwallItem NONE = null;

    private long userId;
    private String pictureUrl;
    private String fullName;

    /**
     * Throws JSONException if any key is missing, and NumberFormatException if "id" is not a
     * decimal long.
     */
    public static FanwallItem fromJson(JSONObject json) throws JSONException {
        FanwallItem item = new FanwallItem();
        item.userId = Long.parseLong(json.getString("id"));
        // The URL sits two objects deep, under "picture" then "data".
        item.pictureUrl = json.getJSONObject("picture").getJSONObject("data").getString("url");
        item.fullName = json.getString("first_name") + " " + json.getString("last_name");
        return item;
    }

    public long getUserId() {
        return userId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFullName() {
        return fullName;
    }
}
