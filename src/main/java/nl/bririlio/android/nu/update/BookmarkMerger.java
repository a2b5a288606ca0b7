/*
 * Runs a one-time background migration that downloads the full article for each stored bookmark
 * and saves it, with its sections, to the local database. A preference flag records completion.
 * updateIfNeededAsync builds an io-scheduled task that checks the flag, then either runs migrate
 * or marks the work done. migrate reads bookmarks through getBookmarksSafely and fetches each
 * article synchronously. It sets the flag only when no fetch failed with anything other than a
 * 404.
 */
package nl.bririlio.android.nu.update;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.entities.Bookmark;

import retrofit2.HttpException;

public class BookmarkMerger {
	public static final String PREFERENCES_BOOKMARK_ARTICLES_MIGRATED = "pref_bookmark_articles_migrated";
	
	private SharedPreferences sharedPreferences;
	private final BookmarkDao bookmarkDao;
	private final ArticleDao articleDao;
	private final SectionDao sectionDao;
	private ArticleService articleService;
	
	@Inject
	public BookmarkMerger(SharedPreferences sharedPreferences, BookmarkDao bookmarkDao, ArticleDao articleDao, SectionDao sectionDao, ArticleService articleService) {
		this.sharedPreferences = sharedPreferences;
		this.bookmarkDao = bookmarkDao;
		this.articleDao = articleDao;
		this.sectionDao = sectionDao;
		this.articleService = articleService;
	}

    public void updateIfNeededAsync(int bookmarkCount) {
        startCompletable(createCompletable(bookmarkCount));
    }

    private Completable createCompletable(int bookmarkCount) {
		return Completable.fromRunnable(() -> {
			// Once the flag is true the task does nothing. A partial failure leaves the flag
			// false, so the next call fetches every bookmark again.
			if(!sharedPreferences.getBoolean(PREFERENCES_BOOKMARK_ARTICLES_MIGRATED, false)){
				if(bookmarkCount > 0){
					migrate();
				} else {
					// With no bookmarks there is nothing to fetch, so the migration is marked done
					// at once.
					saveSuccess();
				}
			}
		}).subscribeOn(Schedulers.io());
	}

	protected void startCompletable(Completable completable) {
		RxExtensionsKt.dropBreadcrumb(completable, new Exception()).subscribe();
	}

	private void migrate(){
		List<Bookmark> bookmarks = getBookmarksSafely();
		
		boolean success = true;
		
		for(Bookmark bookmark : bookmarks){
			try {
				// Blocking is fine here because the loop already runs on the io scheduler. Any
				// error from the call or the upserts lands in the catch below.
				FullArticleResponse fullArticleResponse = articleService.getArticleByID(bookmark.getItemId()).blockingGet();
				articleDao.upsert(fullArticleResponse.article());
				if(fullArticleResponse.sections() != null) {
					for (Section section : fullArticleResponse.sections()) {
						sectionDao.upsert(section);
					}
				}
			} catch (Exception e) {
				// A 404 drops the bookmark without failing the run. For example, with two
				// bookmarks where one returns 404 and the other succeeds, the flag is still saved.
				if(e instanceof HttpException && ((HttpException) e).code() == 404){
					bookmarkDao.deleteBookmark(bookmark);
				} else {
					success = false;
				}
			}
		}

		if(success){
			saveSuccess();
		}
	}

    @NonNull
    private List<Bookmark> getBookmarksSafely() {
        List<Bookmark> bookmarks = Collections.emptyList();
        // A failed read is reported and yields the empty list, which leaves success true in
        // migrate, so the flag gets saved. A corrupt database also has its bookmark table cleared.
        // If that clear fails, the error is rethrown and ends the task.
        try {
            bookmarks = bookmarkDao.getBookmarks().blockingGet(Collections.emptyList());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            if(e instanceof SQLiteDatabaseCorruptException) {
                try {
                    bookmarkDao.clearTable();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("it dies anyway", e));
                    throw ex;
                }
            }
        }
        return bookmarks;
    }

    private void saveSuccess() {
		sharedPreferences.edit().putBoolean(PREFERENCES_BOOKMARK_ARTICLES_MIGRATED, true).apply();
	}
}
