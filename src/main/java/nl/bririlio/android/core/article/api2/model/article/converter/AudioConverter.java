/*
 * Copies the title, caption and audio id of an audio block's context into a new AudioBlock,
 * passing null for its two remaining constructor arguments.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.Audio;
import nl.bririlio.android.core.article.api2.model.article.content.AudioContext;
import nl.bririlio.android.core.block.models.AudioBlock;

public class AudioConverter implements ArticleBlockConverter<AudioBlock, Audio> {
    @Override
    public AudioBlock convert(Audio block, ArticleBlockConverterFactory factory) {
        AudioContext context = block.context();
        return new AudioBlock(context.title(), context.caption(), context.audioId(), null, null);
    }
}
