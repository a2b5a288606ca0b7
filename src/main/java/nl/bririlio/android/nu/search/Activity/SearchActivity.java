/*
 * Runs the search screen. It ties a SearchView to the activity's searchable configuration and
 * takes queries from the launching intent or from later ACTION_SEARCH intents. Each new query goes
 * into a SearchListViewModel, which then loads results through a parser built for search
 * responses. Injection has to finish in onCreate before the view model is fetched, because its
 * factory is an injected field. Search analytics are sent as the user works: a page view on
 * resume, clear when the text is emptied, and close on up or back.
 */
package nl.bririlio.android.nu.search.Activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.parser.ItemParser;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.event.SearchPageViewEvent;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.model.transformer.SimpleListTransformer;
import nl.bririlio.android.nu.api2.model.vm.SearchListViewModel;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.search.analytics.SearchTracker;

import timber.log.Timber;

public class SearchActivity extends NUToolbarActivity  {

    @Inject ViewModelFactory vmFactory;
    @Inject PageTracker pageTracker;
    @Inject SearchTracker searchTracker;

    SearchListViewModel vm;

    private SearchView searchView;

    /**
     * Starts the screen without a query extra, so onCreate loads nothing until a query is set
     * later.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, since vmFactory stays null until injection.
        NuInjectHelper.getInjectComponent().inject(this);
        vm = new ViewModelProvider(this, vmFactory).get(SearchListViewModel.class);

        setDisplayHomeAsUpEnabled(true);

        searchView = findViewById(R.id.search_bar);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // With searchable info set, a query the SearchView submits is sent back to this activity
        // as an ACTION_SEARCH intent.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));

        String query = getIntent().getStringExtra(SearchManager.QUERY);
        // A query in the launching intent is shown without resubmitting it (false), loaded at
        // once, and then focus is taken off the field.
        if (!TextUtils.isEmpty(query)) {
            searchView.setQuery(query, false);
            updateVm(query, false);
            removeFocus();
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not load results here; only an emptied field is reported, as a clear
                // event.
                if(TextUtils.isEmpty(newText)){
                    searchTracker.clear();                  
                }
                return false;
            }
        });


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // The view model survives recreation, so its stored query refills the field; false keeps
        // this from submitting again.
        searchView.setQuery(vm.getQuery().getValue(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends a page view on each resume unless willRecreate() returns true.
        if (!willRecreate()) {
            pageTracker.pageView(new SearchPageViewEvent());
        }

    }

    @Override
    public boolean supportDarkMode() {
        return true;
    }

    private void updateVm(String query, boolean forceRefresh) {
        // Reloads only when the query differs from the view model's current one or forceRefresh is
        // set; submitting "x" twice in a row gives one load.
        if(!TextUtils.equals(vm.getQuery().getValue(), query) || forceRefresh) {
            vm.onTextChanged(query);
            refreshContent();
        }
    }

    private void refreshContent() {
        // A new TransformManager and parser are built for each load, mapping "itemresponse" data
        // into a list under a section with id "search".
        TransformManager transformManager = new TransformManager();
        transformManager.register("itemresponse", new SimpleListTransformer(this, Section.builder().id("search").build()));

        ItemParser parser = new ItemParser(transformManager);
        vm.load(parser);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents with any other action leave the query unchanged.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            setQuery(intent.getStringExtra(SearchManager.QUERY));
            removeFocus();
        }
    }

    private void setQuery(String text) {
        // The view model is updated before the field, and false stops the SearchView from
        // submitting the text again.
        updateVm(text, false);
        searchView.setQuery(text, false);
    }

    private void removeFocus() {
        // Any exception while clearing focus is logged at debug level and not rethrown.
        try{
            if (searchView != null && searchView.hasFocus()){
                searchView.clearFocus();
            }
        }catch(Exception ex){
            Timber.d(ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation reports close before the base class handles the item; other items pass
        // straight through.
        if(item != null && item.getItemId() == android.R.id.home){
            searchTracker.close();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Close is reported after the base class has handled back.
        searchTracker.close();
    }
}
