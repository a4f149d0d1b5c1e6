/*
 * Declares helpers that build image URLs from an item id or a base URL with a size preset. Other
 * helpers rewrite a URL's scheme, query or suffix.
 */
package com.alvato.botola.preferences.util;

public interface ImageUrlBuilder {

  enum ImageSize {
    SMALL, MEDIUM, HIGH, MAX
  }

  enum ImagePreset {
    /**
     * Each preset stores a fixed size parameter string, read through sizeParam.
     */
    PRESET_SMALL("64"), PRESET_MEDIUM("128"), PRESET_BIG("article_big_iphone"), PRESET_ORIGINAL("");

    public final String sizeParam;

    ImagePreset(String sizeParam) {
      this.sizeParam = sizeParam;
    }
  }

  String buildImageUrl(long itemId, ImagePreset size);

  String toHttps(String urlStr);

  String stripQuery(String url);

  String buildPresetUrl(String baseUrl, ImagePreset size);

  String appendSuffix(String url, String suffix);

  String presetUrlOf(String baseUrl, ImagePreset size);
}
