package com.alvato.botola.articles.filter.model;

/**
 * Domain holder for article data
 *
 *
 */
public class ArticleDomain {

    /**
     * Fields are set once from the Builder and have no setters; a Builder field left unset keeps
     * the Java default, 0, null or false.
     */
    private long id;
    private String title;
    private String content;
    private String image;
    private String source;
    private String link;
    private String lang;
    private String bigImage;
    private String tags;
    private long date;
    /**
     * Status has no getter and image has no getter either; both appear only in toString.
     */
    private int status;
    private boolean enabled;
    private boolean highlighted;

    /**
     * Protected so subclasses can build from a Builder; outside callers go through
     * Builder.build().
     */
    protected ArticleDomain(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.content = builder.content;
        this.image = builder.image;
        this.source = builder.source;
        this.link = builder.link;
        this.lang = builder.lang;
        this.bigImage = builder.bigImage;
        this.tags = builder.tags;
        this.date = builder.date;
        this.status = builder.status;
        this.enabled = builder.enabled;
        this.highlighted = builder.highlighted;
    }

    /**
     * Gets the article ID
     *
     * @return The article ID
     */
    public long getId() {
        return id;
    }

    /**
     * Gets the article title
     *
     * @return the article title
     */
    public String getTitle() {
        return title;
    }

    /**
     * The article content
     *
     * @return The article content
     */
    public String getContent() {
        return content;
    }

    /**
     * Gets the article source
     *
     * @return the article source
     */
    public String getSource() {
        return source;
    }

    /**
     * Gets the article link
     *
     * @return The article link
     */
    public String getLink() {
        return link;
    }

    /**
     * Gets the article language
     *
     * @return The article language
     */
    public String getLang() {
        return lang;
    }

    /**
     * Gets the article big image
     *
     * @return The article big image
     */
    public String getBigImage() {
        return bigImage;
    }

    /**
     * Gets the article tags
     *
     * @return The article tags
     */
    public String getTags() {
        return tags;
    }

    /**
     * Gets the article date
     *
     * @return The publish date
     */
    public long getDate() {
        return date;
    }

    /**
     * Gets the activation flag
     *
     * @return <code>true</code> if the article is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Gets the highlight flag for the article
     *
     * @return <code>true</code> if the article is highlighted
     */
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public String toString() {
        // The enabled and highlighted flags are left out of this text, and the id is printed under
        // the key "aid".
        return "ArticleDomain{" + "aid=" + id + ", title='" + title + '\'' + ", content='" + content + '\'' + ", image='" + image + '\''
                + ", source='" + source + '\'' + ", link='" + link + '\'' + ", lang='" + lang + '\'' + ", bigImage='" + bigImage + '\''
                + ", tags='" + tags + '\'' + ", date=" + date + ", status=" + status + '}';

    }

    /**
     * Each setter returns this so calls can be chained, and build() may be called more than once,
     * giving a new ArticleDomain each time from the current values.
     */
    public static final class Builder {
        private long id;
        private String title;
        private String content;
        private String image;
        private String source;
        private String link;
        private String lang;
        private String bigImage;
        private String tags;
        private long date;
        private int status;
        private boolean enabled;
        private boolean highlighted;

        /**
         * Sets the id
         *
         * @param id
         *            The id
         * @return This builder
         */
        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the title
         *
         * @param title
         *            The article title
         * @return This builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the image
         *
         * @param image
         *            The article image
         * @return This builder
         */
        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        /**
         * Sets the content
         *
         * @param content
         *            The article content
         * @return This builder
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Sets the article source
         *
         * @param source
         *            The article source name
         * @return This builder
         */
        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * Sets the article link
         *
         * @param link
         *            The article link
         * @return This builder
         */
        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        /**
         * Sets the article language
         *
         * @param lang
         *            The article language
         * @return This builder
         */
        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        /**
         * Sets the big image
         *
         * @param bigImage
         *            The article big image
         * @return This builder
         */
        public Builder setBigImage(String bigImage) {
            this.bigImage = bigImage;
            return this;
        }

        /**
         * Sets the tags
         *
         * @param tags
         *            The tags
         * @return This builder
         */
        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the publish date
         * @param date The article publish date
         * @return This builder
         */
        public Builder setDate(long date) {
            this.date = date;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        /**
         * No field is checked, so an instance with a null title, link or tags, or a zero id and
         * date, is built without error.
         */
        public ArticleDomain build() {
            return new ArticleDomain(this);
        }
    }
}
