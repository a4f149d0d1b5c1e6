/*
 * Immutable value for one fan wall post as the view shows it: two ids, the author name, avatar and
 * thumbnail URLs, time and text strings, a location name and an image flag. Every field is final
 * and set once by the constructor, and getters hand the values to callers. equals and hashCode
 * each cover all nine fields with null-safe checks, so posts that are equal also hash alike and
 * work as keys in hash-based collections.
 */
package com.alvato.botola.ui.fanwall.model;

public class FanwallPost {

    private final long postId;
    private final long authorId;
    private final String authorName;
    private final String avatarUrl;
    /**
     * Kept as an opaque string; this class never parses it and compares it only through equals.
     */
    private final String time;
    private final String text;
    private final String thumbnailUrl;
    private final String locationName;
    /**
     * Stored independently of thumbnailUrl; the constructor does not check that a true flag comes
     * with a non-null URL.
     */
    private final boolean hasImage;

    /**
     * The argument order differs from the field order: hasImage comes before thumbnailUrl and
     * locationName, so call sites must pass the boolean seventh.
     */
    public FanwallPost(long postId, long authorId,
                       final String authorName,
                       final String avatarUrl,
                       final String time,
                       final String text,
                       final boolean hasImage,
                       final String thumbnailUrl,
                       final String locationName){
        this.postId = postId;
        this.authorId = authorId;
        this.hasImage = hasImage;
        this.authorName = authorName;
        this.avatarUrl = avatarUrl;
        this.time = time;
        this.text = text;
        this.thumbnailUrl = thumbnailUrl;
        this.locationName = locationName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getThumbnailUrl(){
        return thumbnailUrl;
    }

    public boolean hasImage(){
        return hasImage;
    }

    public long getPostId(){
        return postId;
    }

    public long getAuthorId() {
        return authorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain FanwallPost and equals stays symmetric.
        if (o == null || getClass() != o.getClass()){
            return false;
        }

        FanwallPost that = (FanwallPost) o;

        // Compares every field, including authorId and hasImage, so two copies of the same postId
        // with different content are not equal.
        return postId == that.postId
                && authorId == that.authorId
                && hasImage == that.hasImage
                && !(authorName != null ? !authorName.equals(that.authorName) : that.authorName != null)
                && !(avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)
                && !(time != null ? !time.equals(that.time) : that.time != null)
                && !(text != null ? !text.equals(that.text) : that.text != null)
                && !(thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)
                && !(locationName != null ? !locationName.equals(that.locationName) : that.locationName != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; postId 5 has a zero
        // high half, so this step gives 5.
        int result = (int) (postId ^ (postId >>> 32));
        // Each later step multiplies by 31 before adding, so the same value placed in different
        // fields gives a different hash.
        result = 31 * result + (int) (authorId ^ (authorId >>> 32));
        // Null strings contribute 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
        // The flag is the last term and adds 1 for true, 0 for false.
        result = 31 * result + (hasImage ? 1 : 0);
        return result;
    }
}
