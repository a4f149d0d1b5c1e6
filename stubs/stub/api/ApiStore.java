/*
 * Stand-in for the app's own HTTP API server, which can't be had here: the data and the answers
 * behind ApiServer, from its seed file and what the app sends it.
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server data: each row carries the time (seconds) it last changed; a list
 * answer holds only the rows changed after the lastUpdate the app sends and returns the newest
 * change time of that kind of data. Rows with deleted=1 are sent like the others: the app deletes
 * them. Thread-safe: every answer runs under the store's lock.
 */
public final class ApiStore {

    private final String baseUrl;
    private final int journee;
    private final int canJournee;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<Long, byte[]> commentPictures = new HashMap<>();
    private final List<JsonObject> contacts = new ArrayList<>();

    ApiStore(String seedJson, String baseUrl) {
        this.baseUrl = baseUrl;
        JsonObject seed = new JsonParser().parse(seedJson.replace("{base}", baseUrl)).getAsJsonObject();
        journee = seed.get("journee").getAsInt();
        canJournee = seed.get("canJournee").getAsInt();
        for (String table : new String[] {"actualites", "medias", "equipes", "buteurs", "matchs", "canEquipes", "canMatchs", "comments"}) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : seed.getAsJsonArray(table)) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(table, rows);
        }
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("fid").getAsLong(), account.getAsJsonObject());
        }
    }

    /** The answer to one form POST; can = the request went to ws/can.php. */
    public synchronized JsonObject answer(boolean can, Map<String, String> form) {
        String category = form.get("category");
        try {
            if (category == null) {
                return failure("missing field: category");
            }
            if (can) {
                require(form, "lastUpdate", "competition");
                switch (category) {
                    case "classement":
                        return list(form, "equipes", "canEquipes");
                    case "calendrier":
                        return matchDay(form, "canMatchs", canJournee);
                    default:
                        return failure("unknown category: " + category);
                }
            }
            switch (category) {
                case "actualite":
                    require(form, "lastUpdate");
                    return list(form, "actualites", "actualites");
                case "media":
                    require(form, "lastUpdate");
                    return list(form, "medias", "medias");
                case "comments":
                    require(form, "lastUpdate");
                    return list(form, "comments", "comments");
                case "classement":
                    require(form, "lastUpdate");
                    JsonObject answer = list(form, "equipes", "equipes");
                    JsonObject strikers = list(form, "buteurs", "buteurs");
                    answer.add("buteurs", strikers.get("buteurs"));
                    answer.addProperty("lastUpdate", Math.max(answer.get("lastUpdate").getAsLong(), strikers.get("lastUpdate").getAsLong()));
                    return answer;
                case "calendrier":
                    require(form, "lastUpdate");
                    return matchDay(form, "matchs", journee);
                case "add_account":
                    return addAccount(form);
                case "add_comment":
                    return addComment(form);
                case "contact":
                    require(form, "email", "sujet", "message");
                    JsonObject message = new JsonObject();
                    for (Map.Entry<String, String> field : form.entrySet()) {
                        message.addProperty(field.getKey(), field.getValue());
                    }
                    contacts.add(message);
                    return success(newest(null));
                default:
                    return failure("unknown category: " + category);
            }
        } catch (IllegalArgumentException e) {
            return failure(e.getMessage());
        }
    }

    /** The messages the contact form sent, in order. */
    public synchronized List<JsonObject> contacts() {
        return new ArrayList<>(contacts);
    }

    /** The picture add_comment stored for "{cid}.png", or null. */
    synchronized byte[] commentPicture(String fileName) {
        if (!fileName.matches("\\d+\\.png")) {
            return null;
        }
        return commentPictures.get(Long.parseLong(fileName.substring(0, fileName.length() - 4)));
    }

    /** A plain page of one article (its link), or null. */
    synchronized String articlePage(long aid) {
        for (JsonObject row : tables.get("actualites")) {
            if (row.get("aid").getAsLong() == aid && row.get("deleted").getAsInt() == 0) {
                return "<html><body><h1>" + row.get("title").getAsString() + "</h1>" + row.get("content").getAsString() + "</body></html>";
            }
        }
        return null;
    }

    private JsonObject list(Map<String, String> form, String key, String table) {
        long since = number(form, "lastUpdate", -1);
        int max = (int) number(form, "max", 0);
        List<JsonObject> rows = changedSince(table, since);
        if (max > 0) {
            // The newest rows first: articles and comments by date, videos by id.
            String order = table.equals("medias") ? "mid" : "date";
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get(order).getAsLong()).reversed());
            if (rows.size() > max) {
                rows = rows.subList(0, max);
            }
        }
        JsonObject answer = success(newest(table));
        answer.add(key, toArray(rows));
        return answer;
    }

    /** A round of matches (the one sent as journee, else every round) and the current round. */
    private JsonObject matchDay(Map<String, String> form, String table, int current) {
        long round = number(form, "journee", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : changedSince(table, number(form, "lastUpdate", -1))) {
            if (round < 0 || row.get("journee").getAsLong() == round) {
                rows.add(row);
            }
        }
        JsonObject answer = success(newest(table));
        answer.addProperty("journee", round < 0 ? current : (int) round);
        answer.add("matchs", toArray(rows));
        return answer;
    }

    private JsonObject addAccount(Map<String, String> form) {
        require(form, "fid", "login", "token");
        long fid = number(form, "fid", 0);
        JsonObject account = accounts.get(fid);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("fid", fid);
            account.addProperty("active", true);
            accounts.put(fid, account);
        }
        account.addProperty("login", form.get("login"));
        account.addProperty("token", form.get("token"));
        account.addProperty("email", form.get("email"));
        return status(true, null, account.get("active").getAsBoolean());
    }

    private JsonObject addComment(Map<String, String> form) {
        require(form, "fid", "comment");
        long fid = number(form, "fid", 0);
        JsonObject account = accounts.get(fid);
        if (account == null || !account.get("active").getAsBoolean()) {
            return status(false, "no active account for fid " + fid, false);
        }
        long cid = 1;
        for (JsonObject row : tables.get("comments")) {
            cid = Math.max(cid, row.get("cid").getAsLong() + 1);
        }
        String image = form.get("image") == null ? "" : form.get("image");
        if (!image.isEmpty()) {
            try {
                commentPictures.put(cid, Base64.getMimeDecoder().decode(image));
            } catch (IllegalArgumentException e) {
                return status(false, "image is not base64", true);
            }
        }
        long now = nextChange();
        JsonObject comment = new JsonObject();
        comment.addProperty("cid", cid);
        comment.addProperty("comment", form.get("comment"));
        comment.addProperty("date", now);
        comment.addProperty("attachedImage", image.isEmpty() ? 0 : 1);
        comment.addProperty("latitude", form.get("latitude") == null ? "" : form.get("latitude"));
        comment.addProperty("longitude", form.get("longitude") == null ? "" : form.get("longitude"));
        // The app reads the author's Facebook id from this URL's second-to-last segment.
        comment.addProperty("image", baseUrl + "avatars/" + fid + "/picture");
        comment.addProperty("user", account.get("login").getAsString());
        comment.addProperty("fbid", fid);
        comment.addProperty("deleted", 0);
        comment.addProperty("changed", now);
        tables.get("comments").add(comment);
        return status(true, null, true);
    }

    private List<JsonObject> changedSince(String table, long since) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : tables.get(table)) {
            if (row.get("changed").getAsLong() > since) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The newest change time of a table, or of all of them for null. */
    private long newest(String table) {
        long newest = 0;
        for (Map.Entry<String, List<JsonObject>> entry : tables.entrySet()) {
            if (table == null || table.equals(entry.getKey())) {
                for (JsonObject row : entry.getValue()) {
                    newest = Math.max(newest, row.get("changed").getAsLong());
                }
            }
        }
        return newest;
    }

    /** A change time after every earlier one, normally the current time in seconds. */
    private long nextChange() {
        return Math.max(System.currentTimeMillis() / 1000L, newest(null) + 1);
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                if (!field.getKey().equals("changed")) {
                    copy.add(field.getKey(), field.getValue());
                }
            }
            array.add(copy);
        }
        return array;
    }

    private static void require(Map<String, String> form, String... fields) {
        for (String field : fields) {
            if (form.get(field) == null) {
                throw new IllegalArgumentException("missing field: " + field);
            }
        }
    }

    private static long number(Map<String, String> form, String field, long fallback) {
        String value = form.get(field);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + field);
        }
    }

    private static JsonObject success(long lastUpdate) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("lastUpdate", lastUpdate);
        return answer;
    }

    private static JsonObject failure(String message) {
        return status(false, message, false);
    }

    private static JsonObject status(boolean success, String errorMessage, boolean active) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        if (errorMessage != null) {
            answer.addProperty("errorMessage", errorMessage);
        }
        answer.addProperty("active", active);
        return answer;
    }
}
