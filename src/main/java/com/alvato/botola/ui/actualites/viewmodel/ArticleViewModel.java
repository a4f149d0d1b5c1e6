/*
 * Holds one article's display data, carries it through Android Parcels, and fills text templates
 * with its fields. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them, so the two must change together. equals and hashCode cover every field, including read and
 * featured, so toggling the read flag changes both equality and hash. hasKeyword does substring
 * checks on the stored keywords string.
 */
package com.alvato.botola.ui.actualites.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvato.botola.util.StringUtils;
import com.alvato.botola.util.log.Logger;

public class ArticleViewModel implements Parcelable {

    private long articleId;
    private String title;
    private String content;
    private String imageUrl;
    private String source;
    private String link;
    private String direction;
    private String summary;
    private String date;
    private boolean featured;
    private boolean read;
    private String keywords;

    public ArticleViewModel() {
    }
    /**
     * The read order is id, summary, imageUrl, direction, title, source, date, content, link,
     * keywords, then featured and read as one byte each. Any mismatch with writeToParcel shifts
     * every later value into the wrong field.
     */
    public ArticleViewModel(Parcel in) {
        articleId = in.readLong();
        summary = in.readString();
        imageUrl = in.readString();
        direction = in.readString();
        title = in.readString();
        source = in.readString();
        date = in.readString();
        content = in.readString();
        link = in.readString();
        keywords = in.readString();
        // A nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
        featured = in.readByte() != 0;
        read = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild instances. createFromParcel delegates to the Parcel constructor,
     * and newArray allocates an empty array of the requested size.
     */
    public static final Creator<ArticleViewModel> CREATOR = new Creator() {
        @Override public ArticleViewModel createFromParcel(Parcel parcel) {
            return createArticle(parcel);
        }

        public ArticleViewModel createArticle(Parcel in) {
            return new ArticleViewModel(in);
        }

        @Override public ArticleViewModel[] newArray(int size) {
            return newArticleArray(size);
        }

        public ArticleViewModel[] newArticleArray(int size) {
            return new ArticleViewModel[size];
        }
    };

    public long getId() {
        return articleId;
    }

    public void setId(long id) {
        articleId = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDate() {
        return date;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }
    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Matched position by position with templateValues. For example, "__TITLE__" at index 1
     * receives title, so reordering one array without the other puts values into the wrong
     * placeholders.
     */
    private static final String[] templateKeys = {
            "__DIRECTION__", "__TITLE__", "__SOURCE__", "__DATE__", "__CONTENT__", "__DEFAULT_FONT_SIZE__", "__DEFAULT_LINE_HEIGHT__"
    };

    public String fillTemplate(String template) {
        // Passes the seven keys and seven values to StringUtils.replaceEach as parallel arrays.
        return StringUtils.replaceEach(template, templateKeys, templateValues());
    }

    private String[] templateValues() {
        // Font size and line height are the fixed strings "18" and "24", not fields. The array is
        // built on each call, so it reflects the current field values.
        return new String[] { direction, title, source, date, content, "18", "24" };
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(articleId);
        dest.writeString(summary);
        dest.writeString(imageUrl);
        dest.writeString(direction);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(link);
        dest.writeString(keywords);
        dest.writeByte(featured ? (byte) 1 : (byte) 0);
        dest.writeByte(read ? (byte) 1 : (byte) 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass(), unlike instanceof, means an instance of a subclass never equals an
        // ArticleViewModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ArticleViewModel that = (ArticleViewModel) o;

        if (articleId != that.articleId) return false;
        if (featured != that.featured) return false;
        if (read != that.read) return false;
        // Each String field is compared null-safely: two nulls match, and null against non-null
        // does not.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (link != null ? !link.equals(that.link) : that.link != null) return false;
        if (direction != null ? !direction.equals(that.direction) : that.direction != null) return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (keywords != null ? !keywords.equals(that.keywords) : that.keywords != null) return false;
        return !(date != null ? !date.equals(that.date) : that.date != null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id to 32 bits by XORing its high and low halves. For example, id
        // 4294967297 (high half 1, low half 1) contributes 0. Each field is then mixed in with the
        // multiplier 31, and null fields add 0 to stay consistent with equals.
        int result = (int) (articleId ^ (articleId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (direction != null ? direction.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (keywords != null ? keywords.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + (read ? 1 : 0);
        // Calls Logger.log on every computation, so each hash lookup in a collection produces one
        // log call.
        Logger.log("HashCode %d:", result);
        return result;
    }

    public boolean hasKeyword(String keyword) {
        // When StringUtils.isEmpty reports the keywords empty, the result is false without calling
        // contains. Otherwise it is a plain substring test: "foot" matches stored keywords
        // "football,sport", and a null keyword throws from contains.
        return !StringUtils.isEmpty(keywords) && keywords.contains(keyword);
    }
}
