/*
 * Turns stored Comment objects into FanwallPost view models, formatting the creation time as
 * medium date and short time and building image and avatar URLs through ImageUrlBuilder.
 * toComments maps a collection element by element with toComment. The formatter and a single Date
 * are reused across calls, so calls on one instance must not overlap on different threads.
 */
package com.alvato.botola.ui.fanwall.mapper;

import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.ImageUrlBuilder.ImagePreset;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.util.CollectionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CommentViewMapper {

  private final ImageUrlBuilder imageUrls;

  private final DateFormat dateFormat =  SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT);

  private final Date date;

  public CommentViewMapper(ImageUrlBuilder imageUrls) {
    this.imageUrls = imageUrls;
    date = new Date();
  }

  /**
   * A null comment maps to null rather than throwing.
   */
  public FanwallPost toComment(Comment comment) {
    FanwallPost httpComent = null;
    if (comment != null) {
      boolean hasImage = comment.isOwner();
      // Only a comment with an image gets an original-preset image URL built from the comment id;
      // other comments get an empty string, never null.
      String imageUrl = hasImage ? imageUrls.buildImageUrl(comment.getId(), ImagePreset.PRESET_ORIGINAL) : "";

      httpComent = new FanwallPost(comment.getId(),
          comment.getAuthorId(),
          comment.getAuthorName(),
          comment.getContent(),
          formatDate(comment.getCreatedAt()),
          comment.getAuthorTeam(), hasImage, imageUrl, imageUrls.buildPresetUrl(comment.getAvatarImage(), comment.getAvatarPreset()));
    }
    return httpComent;
  }

  public List<FanwallPost> toComments (Collection<Comment> comments) {
    // A null collection is treated as empty, giving an empty list.
    List<FanwallPost> clientComments = new ArrayList<>(CollectionUtils.emptyIfNull(comments).size());
    for (Comment comment : CollectionUtils.emptyIfNull(comments)) {
      // A null element becomes a null entry, so the list keeps the input size and order.
      clientComments.add(toComment(comment));
    }
    return clientComments;
  }

  /**
   * Sets the shared Date to the given millisecond value and formats it with the default locale in
   * effect when the mapper was built.
   */
  private String formatDate(long date) {
    this.date.setTime(date);
    return dateFormat.format(this.date);
  }
}
