package com.alvato.botola.ui.fanwall.model;

/**
 * Immutable view model for one fan wall post. Any field may be null; equals and hashCode treat
 * null as equal to null.
 */
public class FanwallPost {

    private final long postId;
    private final long createdAt;
    private final String authorName;
    private final String avatarUrl;
    private final String content;
    private final String imageUrl;
    private final String thumbnailUrl;
    private final String locationName;
    private final boolean mine;

    /**
     * The argument order differs from the field order: mine comes before thumbnailUrl and
     * locationName, so call sites must pass the boolean sixth.
     */
    public FanwallPost(long postId, long createdAt,
                       final String authorName,
                       final String avatarUrl,
                       final String content,
                       final String imageUrl,
                       final boolean mine,
                       final String thumbnailUrl,
                       final String locationName){
        this.postId = postId;
        this.createdAt = createdAt;
        this.mine = mine;
        this.authorName = authorName;
        this.avatarUrl = avatarUrl;
        this.content = content;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.locationName = locationName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getThumbnailUrl(){
        return thumbnailUrl;
    }

    public boolean isMine(){
        return mine;
    }

    public long getPostId(){
        return postId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }

        FanwallPost that = (FanwallPost) o;

        // Compares every field, including createdAt and mine, so two copies of the same postId
        // with different content are not equal.
        return postId == that.postId
                && createdAt == that.createdAt
                && mine == that.mine
                && !(authorName != null ? !authorName.equals(that.authorName) : that.authorName != null)
                && !(avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)
                && !(content != null ? !content.equals(that.content) : that.content != null)
                && !(imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
                && !(thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)
                && !(locationName != null ? !locationName.equals(that.locationName) : that.locationName != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half; for postId
        // 2^32 + 5 the result is 1 ^ 5 = 4.
        int result = (int) (postId ^ (postId >>> 32));
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
        // Uses the same fields as equals, which keeps equal posts hashing equally; a field added
        // to one must be added to both.
        result = 31 * result + (mine ? 1 : 0);
        return result;
    }
}
