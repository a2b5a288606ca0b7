/*
 * Factory methods pair a ZoneBlock with side-loaded lists taken from different sources, and
 * typeAdapter plugs the type into Gson. Every factory builds an AutoValue_BlockResponse. Any list
 * a factory does not take from a source is Collections.emptyList() rather than null.
 */
package nl.bririlio.android.core.block.api2.model.block;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * Response holding a block together with its side-loaded data
 * (sections, articles, videos, sideload items and audios).
 */
public abstract class BlockResponse extends SideloadResponseBase {

    @SerializedName("block")
    public abstract ZoneBlock block();

    /**
     * Block with no side-loaded data at all: all five lists are empty and immutable.
     */
    public static BlockResponse create(ZoneBlock block) {
        return new AutoValue_BlockResponse(
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                block);
    }

    /**
     * Reuses sections, articles, videos and audios from an earlier response but leaves sideload
     * items empty, so those items are not carried over to the new block.
     */
    public static BlockResponse create(ZoneBlock block, BlockResponse blockResponse) {
        return new AutoValue_BlockResponse(
                blockResponse.sections(),
                blockResponse.articles(),
                blockResponse.videos(),
                Collections.emptyList(),
                blockResponse.audios(),
                block);
    }

    /**
     * Takes all five lists from the sideload response, sideload items included.
     */
    public static BlockResponse create(ZoneBlock block, SideloadResponse sideloadResponse) {
        return new AutoValue_BlockResponse(
                sideloadResponse.sections(),
                sideloadResponse.articles(),
                sideloadResponse.videos(),
                sideloadResponse.sideloadItems(),
                sideloadResponse.audios(),
                block);
    }


    /**
     * Only videos are filled, from the given list; the other four lists are empty.
     */
    public static BlockResponse create(ZoneBlock block, List<VideoModel> videoModels) {
        return new AutoValue_BlockResponse(
                Collections.emptyList(),
                Collections.emptyList(),
                videoModels,
                Collections.emptyList(),
                Collections.emptyList(),
                block);
    }

    /**
     * Returns the nested GsonTypeAdapter of $AutoValue_BlockResponse, built on the given Gson.
     */
    public static TypeAdapter<BlockResponse> typeAdapter(Gson gson) {
        return new $AutoValue_BlockResponse.GsonTypeAdapter(gson);
    }

}
