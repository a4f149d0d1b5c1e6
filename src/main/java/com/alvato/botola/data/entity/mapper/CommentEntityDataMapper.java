/*
 * Turns CommentEntity rows into Comment models through Comment.CommentBuilder, scaling the stored
 * date to milliseconds and pulling a numeric id out of the image path.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.util.CollectionUtils;
import com.alvato.botola.util.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommentEntityDataMapper {
    public CommentEntityDataMapper() {
    }

    public Comment transform(final CommentEntity entity) {
        Comment model = null;
        if (entity != null) {
            final Comment.CommentBuilder builder = new Comment.CommentBuilder();
            // The date is multiplied by 1000L, so 1500 becomes 1500000, and attachedImage counts
            // as true only when it equals 1.
            model = builder.setId(entity.getCid())
                    .setFbId(resolveFbIdFrom(entity.getImage()))
                    .setComment(entity.getComment())
                    .setDate(entity.getDate() * 1000L)
                    .setAttachedImage(entity.getAttachedImage() == 1)
                    .setLatitude(entity.getLatitude())
                    .setLongitude(entity.getLongitude())
                    .setImage(entity.getImage())
                    .setUser(entity.getUser())
                    .build();
        }

        return model;
    }

    public List<Comment> transform(final Collection<CommentEntity> commentCollection) {
        final List<Comment> models = new ArrayList<>(CollectionUtils.checkNotNull(commentCollection).size());
        Comment model;
        for (final CommentEntity entity : commentCollection) {
            model = transform(entity);
            models.add(model);
        }
        return models;
    }

    /**
     * Takes the second-to-last "/" segment and parses it as a long, so "a/123/pic" gives 123. Any
     * failure, such as a null path, fewer than two segments or a non-numeric segment, is logged
     * and yields 0.
     */
    private long resolveFbIdFrom(final String pictureURL) {
        long fbId = 0;
        try {
            final String[] parts = pictureURL.split("/");
            final String src = parts[parts.length - 2];
            fbId = Long.valueOf(src);

        } catch (final Exception e) {
            Logger.error(e, e.getMessage());
        }
        return fbId;
    }
}
