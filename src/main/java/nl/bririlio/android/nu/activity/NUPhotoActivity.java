/*
 * Shows the slides of the "dagslideshow" slideshow in a list, and opens the full slideshow at the
 * tapped slide. onCreate sets up the section and the adapter, then refresh asks SlideshowHelper
 * for the slideshow, and onReceivedSlideshow fills the adapter. Across recreation,
 * onSaveInstanceState stores the section and the current slide list. setUpComponents puts that
 * list back into the adapter, so the previous slides appear before the new request returns.
 */
package nl.bririlio.android.nu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUSlideListAdapter;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.SlideshowHelper;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUSlideModel;
import nl.bririlio.android.nu.models.NUSlideshowModel;

/**
 * Activity showing the slides of the daily photo slideshow in a list
 */
public class NUPhotoActivity extends NUToolbarActivity implements
        NUSlideListAdapter.OnItemClickListener, SlideshowHelper.SlideshowListener, NUContentServiceBase.ErrorListener {

    /**
     * Key name for a section extra.
     */
    private static final String EXTRAS_SECTION = "section";

    /**
     * Section shown in the title and sent with refresh analytics. It is either restored from saved
     * state or built from the photo label on a fresh start.
     */
    NUSectionModel section;
    NUSlideListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // if a variable value is present in the savedInstanceState Bundle set it as section
        if (savedInstanceState != null) {
            section = savedInstanceState.getParcelable("section");
        }

        // if the variable is still null (meaning no value were passed on creation) set it to the photo section
        if (section == null && savedInstanceState == null) {
            section = new NUSectionModel(getString(R.string.row_menu_label_nufoto));
        }

        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle(section.getName());
        actionBar.setDisplayHomeAsUpEnabled(true); // Show the back(up) arrow

        // Asks for the options menu to be rebuilt, so onCreateOptionsMenu adds the refresh item.
        this.supportInvalidateOptionsMenu();

        setUpComponents(savedInstanceState);
        // A new request is made even after a restore, so restored slides are replaced when the
        // response arrives.
        this.refresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_photo_slide;
    }


    private void setUpComponents(Bundle savedInstanceState){
        boolean wideLayout = super.getResources().getBoolean(R.bool.wide_layout);
        if(adapter == null) {
            adapter = new NUSlideListAdapter(this, this);
        }
        // Wide layouts show two columns of slides, other layouts show one.
        adapter.setColumnCount(wideLayout ? 2 :1);

        View v = this.findViewById(android.R.id.content);
        AdapterView view = getAdapterView(v);
        view.setAdapter(adapter);

        if(savedInstanceState != null) {
            section = savedInstanceState.getParcelable("section");
            ArrayList<NUSlideModel> data = savedInstanceState.getParcelableArrayList("data");
            // An empty or missing saved list leaves the adapter as it is.
            if (data != null && data.size()>0) {
                adapter.setSlideCollection(data);
            }
        }
    }

    @Override
    public void onReceivedSlideshow(Uri uri, NUSlideshowModel model, boolean isCache) {
        // The map of slides is turned into a list in the map's iteration order. A model without
        // slides leaves the current list unchanged.
        if(adapter!=null && model.getSlides()!=null){
            ArrayList<NUSlideModel> slideshow = new ArrayList<>(model.getSlides().values());
            adapter.setSlideCollection(slideshow);
            adapter.notifyDataSetChanged();
        }

    }



    @Override
    public void onSaveInstanceState(Bundle outState){
        outState.putParcelable("section", section);
        if(adapter!=null){
            // The adapter's list is saved under "data", which is the key setUpComponents reads
            // back.
            outState.putParcelableArrayList("data", adapter.getSlideCollection());
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The section can be null during the restore process
        if (section != null) {
            NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(this, "/best-photos");
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this,SlideShowActivity.class);
        // The whole slide list goes to the slideshow, with the tapped index as the starting
        // position.
        intent.putExtra("slideshow_data", adapter.getSlideCollection());
        intent.putExtra("current_position", position);
        startActivity(intent);
    }


    protected void refresh() {
        // The helper is given this activity as the listener for both the slideshow and errors.
        SlideshowHelper.getInstance(this, this).getSlideShow(null, "dagslideshow");
    }


    // menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Load menu (which contains refresh button)
        getMenuInflater().inflate(R.menu.section, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.button_refresh) {
            // Only the refresh item is tracked here; handling of every item, refresh included, is
            // left to the superclass.
            NUAnalyticsManager.getInstance().getEventTracker().refreshSection(this.section);
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Finds the list view in the given layout
     *
     * @param rootView View layout
     * @return Ready to use AdapterView
     */
    private AdapterView getAdapterView(View rootView) {
        // The layout must contain an AdapterView with id listview; the view is cast without a type
        // check.
        View view = rootView.findViewById(R.id.listview);

        return (AdapterView) view;
    }

    /**
     * Service errors and ignored requests are not handled on this screen.
     */
    @Override
    public void onContentServiceError(APIHelper source, Throwable t, String message) {
    }

    @Override
    public void onContentServiceIgnored(APIHelper source, int reason) {
    }
}
