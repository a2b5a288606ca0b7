/*
 * A trampoline screen with no visible work of its own. onCreate reads the OpenContentModel extra,
 * records a push open or widget tap, then takes one of three paths: it opens a widget item at
 * once, asks the view model to load an article by id, or finishes. open() is where both content
 * paths end: it launches the model's target activity and closes this one. The openModel field is
 * set before track() runs or any open() call can happen, and both rely on it being non-null.
 */
package nl.bririlio.android.nu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import com.fenravo.android.core.performance.TraceManager;

import javax.inject.Inject;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.appwidget.ItemOpenModel;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ItemMap;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.models.OpenContentModel;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder;
import nl.bririlio.android.nu.push.model.ArticleOpenModel;
import nl.bririlio.android.nu.push.vm.ArticleOpenVM;

/**
 * Opens the content of a push ({@link ArticleOpenModel}: an article id, loaded first through
 * {@link ArticleOpenVM}) or of a widget row ({@link ItemOpenModel}: the item itself) in the
 * model's activity, tracks the open and finishes.
 */
public class ArticleOpenActivity extends AppCompatActivity {

    /**
     * Key shared by getIntent, which writes the model, and onCreate, which reads it back.
     */
    private static final String EXTRA_OPEN_MODEL = "EXTRA_OPEN_MODEL";

    @Inject
    ArticleOpenVM vm;

    @Inject
    TraceManager traceManager;

    @Inject
    PushTracker pushTracker;

    @Inject
    AppWidgetTracker appWidgetTracker;

    @Inject
    WidgetDataRepository widgetDataRepository;

    @Inject
    FUETracker fueTracker;

    @Inject
    CrashLogManager crashLogManager;

    /**
     * Assigned once in onCreate; track() and open() read it, so they may only run after the null
     * check there.
     */
    private OpenContentModel openModel;

    /**
     * Reacts to every property change without looking at propertyId; if there is neither an item
     * nor an error flag yet, it does nothing and waits for the next change.
     */
    private final Observable.OnPropertyChangedCallback onVmChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // An item is checked before the error flag, so a loaded item is opened even if the
            // error flag is also set.
            if (vm.getItemResponse() != null && vm.getItemResponse().item() != null) {
                open(vm.getItemResponse().item());
            } else if (vm.isShowErrorMsg()) {
                Toast.makeText(ArticleOpenActivity.this, vm.getErrorMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };

    /**
     * Also the fill-in intent of a widget row, merged into the widget's template intent of this
     * activity.
     */
    public static Intent getIntent(Context context, OpenContentModel openContentModel) {
        final Intent intent = new Intent(context, ArticleOpenActivity.class);
        intent.putExtra(EXTRA_OPEN_MODEL, openContentModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the null check below, so vm is set even when the screen finishes
        // at once, which onDestroy relies on.
        NuInjectHelper.getInjectComponent().inject(this);
        setContentView(R.layout.activity_push_open_article);

        // Null when the activity was started without going through getIntent.
        openModel = getIntent().getParcelableExtra(EXTRA_OPEN_MODEL);
        if (openModel == null) {
            finish();
            return;
        }
        // Tracking runs before the dispatch, so a model with no item or id is still counted before
        // the screen finishes.
        track();

        // A widget row carries the whole item, so nothing needs loading.
        if (openModel instanceof ItemOpenModel && ((ItemOpenModel) openModel).getItem() != null) {
            open(((ItemOpenModel) openModel).getItem());
        } else if (openModel instanceof ArticleOpenModel && ((ArticleOpenModel) openModel).getArticleId() != null) {
            // The callback is registered before init so a result or error raised during init still
            // reaches it.
            vm.addOnPropertyChangedCallback(onVmChanged);
            vm.init(((ArticleOpenModel) openModel).getArticleId());
        } else {
            finish();
        }
    }

    private void track() {
        // The push payload travels in the same intent under the notification builder's key; it is
        // absent for widget opens.
        final PushTrackModel pushContent = (PushTrackModel) getIntent().getSerializableExtra(NUPushNotificationBuilder.NOTIFICATION_CONTENT);
        if (pushContent != null) {
            pushTracker.pushOpened(pushContent);
        }
        // NONE marks an open that did not come from a widget, so no tap is tracked.
        if (openModel.getWidgetType() != OpenContentModel.WidgetType.NONE) {
            appWidgetTracker.tapItem(openModel.getWidgetType().getValue());
        }
    }

    private void open(ContentBlock item) {
        // Without a target class, the item opens in ArticleActivity.
        final Class<? extends Activity> activityClass = openModel.getActivityClass() != null
                ? openModel.getActivityClass() : ArticleActivity.class;
        final Intent intent = new Intent(this, activityClass);
        // Only the item's model id and type string are put in the intent, not the item itself.
        new ItemMap(item.modelId(), item.modelType().toString()).pass(intent);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every path, including the early finishes, so cleanup is called even when init
        // never ran.
        vm.removeOnPropertyChangedCallback(onVmChanged);
        vm.cleanup();
        super.onDestroy();
    }
}
