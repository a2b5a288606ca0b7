package nl.bririlio.android.core.block.api2.model;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * A response with the sections, articles, videos, items and audios side-loaded with it.
 */
public interface SideloadResponse {

    List<Section> sections();

    List<FullArticle> articles();

    List<VideoModel> videos();

    List<ContentBlock> sideloadItems();

    List<AudioItem> audios();
}
