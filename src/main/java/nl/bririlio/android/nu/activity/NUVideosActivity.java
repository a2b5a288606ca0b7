/*
 * Shows a grid of videos fetched from the API and opens the one tapped. onCreate builds the
 * adapter, fills it and the NULastModified state from a saved bundle if there is one, wires up the
 * grid, then calls refresh, which registers this activity with VideosHelper. onReceivedVideos
 * replaces the adapter data when a collection arrives. onSaveInstanceState writes the same two
 * values under the keys onCreate reads. Taps open either NUVideoActivity or an external video
 * player, depending on the platform version.
 */
package nl.bririlio.android.nu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUVideoAdapter;
import nl.bririlio.android.nu.api.v2.helper.VideosHelper;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;
import nl.bririlio.android.nu.util.NUPrideNex;

public class NUVideosActivity extends NUToolbarActivity implements VideosHelper.VideosListener, AdapterView.OnItemClickListener, NUContentServiceBase.ErrorListener {
    private NUVideoAdapter adapter;
    /**
     * Passed to VideosHelper on every refresh and saved with the instance state; on recreation the
     * restored instance replaces this fresh one.
     */
    private NULastModified lastModifiedVideos = new NULastModified();
    /**
     * Configure the activity, restore saved data and load the videos
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.video_section);
        actionBar.setDisplayHomeAsUpEnabled(true);

        adapter = new NUVideoAdapter(this);

        // On recreation the saved list fills the grid at once. refresh still runs below, so that
        // list stays only until onReceivedVideos gets a non-null collection.
        if (savedInstanceState != null) {
            lastModifiedVideos = savedInstanceState.getParcelable("lastModifiedVideos");
            ArrayList<NUVideoModel> data = savedInstanceState.getParcelableArrayList("data");
            adapter.setData(data);
        }

        GridView gridView = (GridView) findViewById(R.id.gridview);
        // Pauses image loading while the grid scrolls or is flung, so thumbnails load once it
        // settles.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        supportInvalidateOptionsMenu();
        refresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_videos;
    }

    /**
     * On activity resume, tracking being displayed.
     */
    @Override
    public void onResume() {
        super.onResume();

        // track that videos are being displayed
        NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(this, "/videopage");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("lastModifiedVideos", lastModifiedVideos);
        outState.putParcelableArrayList("data", adapter.getData());
    }

    /**
     * Actually gets the videos from the API
     */
    protected void refresh() {
        // This activity is passed for two of the parameters; it implements
        // VideosHelper.VideosListener, whose onReceivedVideos gets the result.
        VideosHelper videosHelper = VideosHelper.getInstance(this, this, lastModifiedVideos);

        videosHelper.getVideos(null, 0, 50);
    }

    /**
     * Called when videos have been fetched
     */
    @Override
    public void onReceivedVideos(NUVideoRowCollectionModel collection) {
        // A null collection leaves the grid unchanged, keeping any restored or earlier data.
        if (collection != null) {
            if (adapter != null) {
                adapter.setData(collection.getVideoList());
            }
        }
    }

    /**
     * When the user clicks an item to view, show the appropriate video
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (adapter != null) {
            NUVideoModel videoRow = adapter.getItem(position);
            if (videoRow != null) {
                // From Honeycomb on, NUVideoActivity gets the media id, a zone id from NUPrideNex
                // for the section slug, and the item's id and type. Older versions fill the
                // resource format string with the video id and open it in any app that handles
                // video/mp4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    Intent intent = new Intent(this, NUVideoActivity.class);
                    intent.putExtra("media_id", videoRow.getVideoId());
                    intent.putExtra("zone_id", NUPrideNex.defaultZoneIdBySection(this, videoRow.getSectionSlug()));
                    intent.putExtra("id", videoRow.getId());
                    intent.putExtra("type", videoRow.getType());
                    startActivity(intent);
                } else {
                    String videoUrl = String.format(getString(R.string.app_media_news_video_url_format), videoRow.getVideoId());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                    // setDataAndType sets the URI and MIME type together, because setting the type
                    // alone would clear the data the constructor set.
                    intent.setDataAndType(Uri.parse(videoUrl), "video/mp4");
                    startActivity(intent);
                }

                // Runs after either branch, once for each tap on a non-null item.
                NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromSectionPage(videoRow.getId());
            }
        }

    }

    /**
     * Errors and ignored fetches are not handled, so the grid keeps whatever the adapter already
     * holds.
     */
    @Override
    public void onContentServiceError(APIHelper source, Throwable t, String message) {
    }

    @Override
    public void onContentServiceIgnored(APIHelper source, int reason) {
    }
}
