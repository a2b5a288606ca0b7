/*
 * Base class for app widget workers, holding the context, downloader and repositories that
 * subclasses use when a widget refresh runs. A subclass's startWork drives the job, and the
 * protected helpers do the shared steps. They drop audio entries from a response, write content
 * blocks to the item table, and store articles and sections taken from a shared response stream.
 * Writes run on the RxJava io scheduler and are not awaited, so each helper returns before its
 * database work finishes. stopRefreshButton lets the subclass reset a widget's refresh control
 * once its work is done.
 */
package nl.bririlio.android.nu.appwidget;

import android.content.Context;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.nu.appwidget.parser.WidgetItemParser;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

import timber.log.Timber;

public abstract class WidgetWorker {

	/**
	 * Set once by the constructor, with the other fields, for subclasses to use; nothing here
	 * reassigns them.
	 */
	protected Context context;
	protected ItemDownloader itemDownloader;
	protected ArticleRepository articleRepository;
	protected ItemRepository itemRepository;
	protected SectionDaoWrapper sectionDaoWrapper;
	protected WidgetDataRepository widgetDataRepository;

	public WidgetWorker(
			Context context,
			ItemDownloader itemDownloader,
			ArticleRepository articleRepository,
			ItemRepository itemRepository,
			SectionDaoWrapper sectionDaoWrapper,
			WidgetDataRepository widgetDataRepository) {

		this.context = context;
		this.itemDownloader = itemDownloader;
		this.articleRepository = articleRepository;
		this.itemRepository = itemRepository;
		this.sectionDaoWrapper = sectionDaoWrapper;
		this.widgetDataRepository = widgetDataRepository;

	}


	// Start the actual worker task;
	public abstract void startWork(int[] appWidgetIds, String widgetType);

	/**
	 * Upserts each block as an ItemEntity on the io scheduler and returns the same list at once,
	 * without waiting. Callers must not assume the rows exist when this returns.
	 */
	protected List<ContentBlock> saveItemsToDb(List<ContentBlock> contentBlocks) {
		// A new Exception is built here so that its stack trace records this call site for
		// dropBreadcrumb.
		RxExtensionsKt.dropBreadcrumb(Flowable.fromIterable(contentBlocks), new Exception())
				.subscribeOn(Schedulers.io())
				.map(contentBlock -> {
					// Upsert, not insert, so a block saved again on a later refresh replaces its
					// earlier row.
					itemRepository.upsert(new ItemEntity(contentBlock));
					return contentBlock;
				})
				.subscribe();

		return contentBlocks;
	}

	/**
	 * Subscribes to the articles collected from a ConnectableFlowable. Nothing is emitted until
	 * the caller calls connect(), so this must run before connect() or the articles already
	 * emitted are missed.
	 */
	protected void storeArticles(WidgetItemParser widgetItemParser, ConnectableFlowable<ItemResponse> itemResponseFlowable) {
		RxExtensionsKt.dropBreadcrumb(widgetItemParser.collectArticles(itemResponseFlowable), new Exception())
				.observeOn(Schedulers.io())
				.subscribe((article) -> {
							try {
								// A failed upsert is logged per article, so one bad article does
								// not end the subscription. Errors from the stream itself go to
								// the second handler.
								articleRepository.upsert(article);
							} catch (Exception e) {
								Timber.e(e);
							}
						},
						Timber::e);

	}


	/**
	 * Same pattern as storeArticles but for sections, and it too must subscribe before the shared
	 * flowable is connected.
	 */
	protected void storeSections(WidgetItemParser widgetItemParser, ConnectableFlowable<ItemResponse> itemResponseFlowable) {
		RxExtensionsKt.dropBreadcrumb(widgetItemParser.collectSections(itemResponseFlowable), new Exception())
				.observeOn(Schedulers.io())
				.subscribe((section) -> {
							try {
								// Null sections are skipped instead of being passed to the upsert.
								if(section != null) {
									sectionDaoWrapper.upsert(section);
								}
							} catch (Exception e) {
								Timber.e(e);
							}
						},
						Timber::e);
	}

	/**
	 * Strips audio content in two places: the single item, which is replaced through the builder,
	 * and the items list, which is edited in place. For example, items [audio, other, audio]
	 * becomes [other].
	 */
	protected ItemResponse filterOutAudioItems(ItemResponse itemResponse) {
		if(itemResponse.item() != null && itemResponse.item().modelType() == ItemType.AUDIO) {
			// The builder gives a new response with item null, so the local variable is
			// reassigned, and that new response is what is returned.
			itemResponse = itemResponse.toBuilder().item(null).build();
		}
		if(itemResponse.items() != null) {
			Iterator<ContentBlock> contentBlockIterator = itemResponse.items().iterator();
			while (contentBlockIterator.hasNext()) {
				ContentBlock remaining = contentBlockIterator.next();
				if(remaining.modelType() == ItemType.AUDIO) {
					// Iterator.remove is used so the list can be changed while it is walked, and
					// the list must support removal.
					contentBlockIterator.remove();
				}
			}
		}
		return itemResponse;
	}

	/**
	 * After the work is done this needs to be implemented to stop the refresh button of the widget
	 * @param context Context
	 * @param appWidgetId Id of the widget to update
	 */
	protected abstract void stopRefreshButton(Context context, int appWidgetId);


}
