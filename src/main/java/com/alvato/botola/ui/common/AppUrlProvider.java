/*
 * Builds image, video and map URLs by plain string concatenation. Site images live under the base
 * URL's files directory, reached either directly or through an image-cache folder per preset size,
 * and team logos use fixed-size files. YouTube thumbnails, embeds and static maps use fixed public
 * addresses. No argument is escaped or checked.
 */
package com.alvato.botola.ui.common;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

public class AppUrlProvider implements ImageUrlBuilder{

    private final String baseUrl;

    public AppUrlProvider(String baseUrl) {
        // The API base URL ends with '/' (Retrofit needs it); the paths below add their own.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    @Override
    public String buildPresetUrl(String imageName, ImagePreset preset) {
        return buildUrl("articles", preset, imageName);
    }

    @Override
    public String buildImageUrl(long imageId, ImagePreset preset) {
        // Comment images are named by their numeric id with a .png suffix.
        return buildUrl("comments", preset, imageId + ".png");
    }

    @Override
    public String presetUrlOf(String imageId, ImagePreset imagePreset) {
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl)
                .append("/botola/sites/default/files/");
        // The small preset picks the file suffixed _24 in equipesSmall, and any other preset picks
        // the file suffixed _48 in equipes. For example, id 12 with the small preset ends in
        // equipesSmall/12_24.png.
        if (imagePreset == ImagePreset.PRESET_SMALL)
            builder.append("equipesSmall/")
                    .append(imageId)
                    .append("_")
                    .append(24)
                    .append(".png");
        else
            builder.append("equipes/")
                    .append(imageId)
                    .append("_")
                    .append(48)
                    .append(".png");

        return builder.toString();
    }

    private String buildUrl(String dir, ImagePreset preset, String imageName) {
        // The original preset reads straight from files/<dir>, while other presets go through
        // imagecache/<sizeParam>/<dir>.
        return preset == ImagePreset.PRESET_ORIGINAL ?
                baseUrl + "/botola/sites/default/files/" + dir + "/" + imageName :
                baseUrl + "/botola/sites/default/files/imagecache/" +
                        preset.sizeParam + "/" + dir + "/" + imageName;
    }

    @Override
    public String toHttps(String youtubeId) {
        // Returns the medium YouTube thumbnail address for the given id.
        return youtubeThumbnailUrl(youtubeId, ImageSize.MEDIUM);
    }

    public String youtubeThumbnailUrl(String source, ImageSize size) {
        String fileName;
        // Each size selects YouTube's fixed thumbnail file name, and any other value falls back to
        // default.
        switch (size) {
            case SMALL:
                fileName = "default";
                break;
            case MEDIUM:
                fileName = "mqdefault";
                break;
            case HIGH:
                fileName = "hqdefault";
                break;
            case MAX:
                fileName = "maxresdefault";
                break;
            default:
                fileName = "default";
                break;
        }
        return "http://img.youtube.com/vi/" + source + "/" + fileName + ".jpg";
    }

    @Override
    public String stripQuery(String youtubeId) {
        return "http://www.youtube.com/embed/" + youtubeId;
    }

    @Override
    public String appendSuffix(String latitude, String longitude) {
        return staticMapUrl(latitude, longitude, "roadmap");
    }

    public String staticMapUrl(String latitude, String longitude, String mapType) {
        // The coordinates appear twice, once as the map centre and once as a red marker. %7C is
        // the encoded '|' that separates the marker style from its position.
        return "https://maps.googleapis.com/maps/api/map?center="
                + latitude
                + ","
                + longitude
                + "&zoom=9&size=100x100&markers=color:red%7C"
                + latitude
                + ","
                + longitude
                + "&maptype="
                + mapType
                + "&sensor=false";
    }
}
