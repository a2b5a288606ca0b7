/*
 * Shared helpers for turning Firebase-style nested maps into block models. Each opt method reads
 * one key and returns its value only if it has the expected Java type, otherwise the default, and
 * a null map also gives the default. findMap walks a path of nested keys, and parseImage and
 * parseVideo build the media components that subclasses reuse; subclasses implement parse to fill
 * a given block.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public abstract class BaseFirebaseParser {
    /**
     * parse the input
     * @param blockResultData block result data data from firebase
     */
    public abstract void parse(Block block, HashMap<String, Object> blockResultData);

    /**
     * Parse the image from firebase and convert it to an Image
     *
     * @param sectionImageMap with the image data map
     * @return an image from the firebase data
     */
    public Image parseImage(HashMap<String, Object> sectionImageMap) {
        if (sectionImageMap == null) return null;

        // Ratio falls back to 0.75 when absent or not a number; a whole number such as 1 arrives
        // as a Long and becomes 1.0. Without a "url" map the default format is still added, with a
        // null URL.
        double ratio = optDouble(sectionImageMap, "ratio", 0.75);
        HashMap<String, Object> urlMap = findMap(sectionImageMap, "url");
        Image image = new Image();
        image.addFormat(Image.DEFAULT_FORMAT, optString(urlMap, "default"));
        image.setAspectRatio(ratio);

        return image;
    }

    public Video parseVideo(HashMap<String, Object> sectionVideoMap) {
        if (sectionVideoMap == null) return null;

        Video video = new Video();

        HashMap<String, Object> videoImageMap = findMap(sectionVideoMap, "image");
        Image videoImage = videoImageMap != null ? parseImage(videoImageMap) : null;

        String mediaId = optString(sectionVideoMap, "media_id");
        String typeText = optString(sectionVideoMap, "type");
        long duration = optLong(sectionVideoMap, "duration");
        boolean isLive = optBoolean(sectionVideoMap,"is_live", false);
        boolean isAdsDisabled = optBoolean(sectionVideoMap,"disable_ads", false);
        String videoUrl;

        // the type of the video
        if ("embed".equals(typeText)) {
            // For "embed" the URL field holds the embed code; every other type, including a
            // missing one, reads "video_url".
            videoUrl = optString(sectionVideoMap, "embed_code");
        } else {
            videoUrl = optString(sectionVideoMap,"video_url");
        }

        // the id of the video element
        int id = optInteger(sectionVideoMap,"id");

        video.setImage(videoImage);
        video.setMediaId(mediaId);
        video.setTypeText(typeText);
        video.setDuration(duration);
        video.setLive(isLive);
        video.setTypeId(Video.getVideoTypeId(typeText));
        video.setVideoUrl(videoUrl);
        video.setAdsDisabled(isAdsDisabled);
        video.setId(id);

        return video;
    }

    public HashMap<String,Object> findMap(HashMap<String, Object> map, String ... paths) {
        // Walks the keys in order, so ("context", "image") returns map.context.image; a missing or
        // non-map level makes the result null, and empty keys are skipped.
        HashMap<String,Object> output = map;
        for (String key : paths)
        {
            if (output == null) break;
            if (TextUtils.isEmpty(key)) continue;
            output = optMap(output, key);
        }

        // With no keys, or only empty ones, the input map itself would come back; null is returned
        // instead, so the result is always a nested map or null.
        if (output == map) return null;

        return output;
    }

    public HashMap<String,Object> optMap(HashMap<String, Object> elementData, String key) {
        if (elementData == null) return null;
        HashMap<String, Object> output = null;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Only HashMap values qualify; any other value, including null, gives null.
            if (loopData instanceof HashMap) output = (HashMap<String,Object>) loopData;

        }
        return output;
    }

    public boolean optBoolean(HashMap<String, Object> elementData, String key) {
        return optBoolean(elementData, key, false);
    }

    public boolean optBoolean(HashMap<String, Object> elementData, String key, boolean defaultValue) {
        if (elementData == null) return defaultValue;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            if (loopData instanceof Boolean) defaultValue = (boolean)loopData;
        }

        return defaultValue;
    }

    public double optDouble(HashMap<String, Object> elementData, String key) {
        return optDouble(elementData, key, 0d);
    }

    public double optDouble(HashMap<String, Object> elementData, String key, double defaultValue) {
        if (elementData == null) return defaultValue;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Whole numbers arrive as Long and are widened, so 3 reads as 3.0; Integer and other
            // types fall back to the default.
            if (loopData instanceof Double) defaultValue = (double)loopData;
            else if (loopData instanceof Long) defaultValue = (long)loopData;
        }

        return defaultValue;
    }

    public long optLong(HashMap<String, Object> elementData, String key) {
        return optLong(elementData, key, 0);
    }

    public long optLong(HashMap<String, Object> elementData, String key, long defaultValue) {
        if (elementData == null) return defaultValue;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Only Long is accepted; a Double such as 2.5 gives the default rather than being
            // truncated.
            if (loopData instanceof Long) defaultValue = (long)loopData;
        }

        return defaultValue;
    }

    public int optInteger(HashMap<String, Object> elementData, String key) {
        return optInteger(elementData, key, 0);
    }

    public int optInteger(HashMap<String, Object> elementData, String key, int defaultValue) {
        if (elementData == null) return defaultValue;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Long values are narrowed with intValue, keeping the low 32 bits, so 4294967297 reads
            // as 1.
            if (loopData instanceof Integer) defaultValue = (int)loopData;
            else if (loopData instanceof Long) defaultValue = ((Long)loopData).intValue();
        }

        return defaultValue;
    }

    public String optString(HashMap<String, Object> elementData, String key) {
        return optString(elementData, key, null);
    }

    public String optString(HashMap<String, Object> elementData, String key, String defaultValue) {
        if (elementData == null) return defaultValue;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Numbers are not converted to text; a numeric value yields the default.
            if (loopData instanceof String) defaultValue = (String)loopData;
        }

        return defaultValue;
    }

    public ArrayList<Object> optArray(HashMap<String, Object> elementData, String key) {
        if (elementData == null) return null;
        ArrayList<Object> output = null;
        if (elementData.containsKey(key)) {
            Object loopData = elementData.get(key);
            // Only ArrayList values are returned; other list types give null.
            if (loopData instanceof ArrayList) output = (ArrayList<Object>) loopData;
        }

        return output;
    }
}
