/*
 * Flattens a stream of item responses into separate streams of content blocks, full articles and
 * sections, for the widget workers to save or show. A response whose articles or sections list is
 * null yields nothing instead of failing.
 */
package nl.bririlio.android.nu.appwidget.parser;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.Section;

import timber.log.Timber;

public class WidgetItemParser {

	public Flowable<ContentBlock> parse(Flowable<ItemResponse> itemResponseFlowable) {
		// concatMapIterable keeps the blocks in response order. An exception from reading a
		// response's items is logged and reported to Crashlytics, and that response adds no
		// blocks.
		return itemResponseFlowable.concatMapIterable( itemResponse -> {
			try {
				return itemResponse.items();
			} catch (Exception e) {
				Timber.e(e);
				FirebaseCrashlytics.getInstance().recordException(e);
				return Collections.emptyList();
			}
		});
	}

	public Flowable<FullArticle> collectArticles(Flowable<ItemResponse> itemResponseFlowable) {
		// flatMapIterable cannot take a null Iterable, so a null articles list is replaced by an
		// empty one.
		return itemResponseFlowable.flatMapIterable( itemResponse -> {
			List<FullArticle> articles = itemResponse.articles();
			if (articles == null) {
				return Collections.emptyList();
			} else {
				return articles;
			}
		});
	}

	public Flowable<Section> collectSections(Flowable<ItemResponse> itemResponseFlowable) {
		// Same null guard as collectArticles, applied to sections.
		return itemResponseFlowable.flatMapIterable( itemResponse -> {
			List<Section> sections = itemResponse.sections();
			if (sections == null) {
				return Collections.emptyList();
			} else {
				return sections;
			}
		});
	}

}
