/*
 * Immutable fan wall comment that callers get only through the nested CommentBuilder, since the
 * constructor is private. A caller sets values on the builder, then build copies each one into a
 * final field. The accessors read those fields with no computation, and the avatar preset is a
 * constant.
 */
package com.alvato.botola.preferences.comment.model;

import com.alvato.botola.preferences.util.ImageUrlBuilder.ImagePreset;

/**
 * An immutable fan wall comment, built with {@link CommentBuilder}. date is in milliseconds;
 * image is the author's Facebook picture URL; attachedImage tells that the comment has a picture.
 */
public class Comment {

    /**
     * Every field is final and set once in the constructor, so a built comment never changes.
     */
    private final long id;
    private final long fbId;
    private final String comment;
    private final long date;
    private final boolean attachedImage;
    private final String latitude;
    private final String longitude;
    private final String image;
    private final String user;

    /**
     * Reached only from CommentBuilder.build; copying each value means setters called on the
     * builder later do not touch this object.
     */
    private Comment(CommentBuilder builder) {
        this.id = builder.id;
        this.fbId = builder.fbId;
        this.comment = builder.comment;
        this.date = builder.date;
        this.attachedImage = builder.attachedImage;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.image = builder.image;
        this.user = builder.user;
    }

    public long getId() {
        return id;
    }

    /** The Facebook id of the author. */
    public long getAuthorId() {
        return fbId;
    }

    /** The author's name. */
    public String getAuthorName() {
        return user;
    }

    /** The author's picture URL (the fan wall loads it as the avatar). */
    public String getContent() {
        return image;
    }

    public long getCreatedAt() {
        return date;
    }

    /** The comment's text. */
    public String getAuthorTeam() {
        return comment;
    }

    /** True when the comment carries a picture, served under its id. */
    public boolean isOwner() {
        return attachedImage;
    }

    /**
     * Reads the same field as getContent, so both return the author's picture URL.
     */
    public String getAvatarImage() {
        return image;
    }

    /**
     * The same preset for every comment, whatever its data.
     */
    public ImagePreset getAvatarPreset() {
        return ImagePreset.PRESET_ORIGINAL;
    }

    /**
     * Returned as the raw string, with no parsing into a number.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Mutable collector of values; any field left unset is 0, false or null in the built comment.
     */
    public static class CommentBuilder {
        private long id;
        private long fbId;
        private String comment;
        private long date;
        private boolean attachedImage;
        private String latitude;
        private String longitude;
        private String image;
        private String user;

        public CommentBuilder setId(long id) {
            this.id = id;
            return this;
        }

        public CommentBuilder setFbId(long fbId) {
            this.fbId = fbId;
            return this;
        }

        public CommentBuilder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public CommentBuilder setDate(long date) {
            this.date = date;
            return this;
        }

        public CommentBuilder setAttachedImage(boolean attachedImage) {
            this.attachedImage = attachedImage;
            return this;
        }

        public CommentBuilder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public CommentBuilder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public CommentBuilder setImage(String image) {
            this.image = image;
            return this;
        }

        public CommentBuilder setUser(String user) {
            this.user = user;
            return this;
        }

        /**
         * Each call makes a new Comment from the current values: build, then setUser with another
         * name, then build again gives two comments that differ only in user.
         */
        public Comment build() {
            return new Comment(this);
        }
    }
}
