/*
 * Shows a list of football clubs, read from the bundled asset football_push_clubs.json, in which
 * each club row can switch push notifications on or off. The asset is parsed on an io thread, and
 * its countries are handed to a new adapter on the main thread. A checkbox toggle or a row tap
 * reaches onClubToggled, which passes the checkbox view, the new state and the club id to
 * NUFootballNotificationManager. The manager reports back through onFinishedLoading, which this
 * activity listens for only between onResume and onPause, and a failed request flips the checkbox
 * back.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nl.bririlio.android.core.util.JsonFileUtil;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUFootballPushClubNotificationAdapter;
import nl.bririlio.android.nu.manager.NUFootballNotificationManager;
import nl.bririlio.android.nu.models.football.NUPushClubsClubModel;
import nl.bririlio.android.nu.models.football.NUPushClubsContainerModel;
import nl.bririlio.android.nu.models.football.NUPushClubsModel;
import nl.bririlio.android.nu.util.NUTheme;

import timber.log.Timber;

public class NUFootballPushClubsActivity extends NUToolbarActivity implements NUFootballPushClubNotificationAdapter.OnClubToggled, AdapterView.OnItemClickListener, NUFootballNotificationManager.OnFinishedLoadingListener {

    @BindView(android.R.id.list)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.football_notification_header);
        setDisplayHomeAsUpEnabled(true);
        supportInvalidateOptionsMenu();
        themeToolbar(NUTheme.SPORT, false);

        // Binding happens before refresh so that listView is set by the time the parsed model
        // arrives on the main thread.
        ButterKnife.bind(this);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so this instance hears about toggle results only
        // while it is in the foreground.
        NUFootballNotificationManager.addListener(this);
    }

    @Override
    public void onPause() {
        NUFootballNotificationManager.removeListener(this);
        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_football_push_clubs;
    }

    protected void refresh() {
        // Parses the asset off the main thread and delivers the result on the main thread, where
        // listView may be touched; a read or parse failure is only logged at debug level, and no
        // adapter is set.
        RxExtensionsKt.dropBreadcrumb(JsonFileUtil.parseJsonFile(getAssets(), "football_push_clubs.json", NUPushClubsContainerModel.class), new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            onReceivedPushClubs(model.getCountries());
                        },
                        Timber::d
                );
    }

    public void onReceivedPushClubs(List<NUPushClubsModel> countries) {

        // Each call replaces any previous adapter; the activity serves as both the per-club toggle
        // listener and the row click listener.
        final NUFootballPushClubNotificationAdapter adapter = new NUFootballPushClubNotificationAdapter(this, countries);
        adapter.setOnClubToggledListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClubToggled(View view, boolean checked, int clubId) {
        NUFootballNotificationManager.toggleFootballTeamNotification(this, clubId, checked, view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        // Rows whose item is not a club model are ignored, so a tap can toggle only club rows.
        if (!(object instanceof NUPushClubsClubModel)) {
            return;
        }

        // The row view's tag must be the adapter's ViewHolder, or this cast fails.
        NUFootballPushClubNotificationAdapter.ViewHolder viewHolder = (NUFootballPushClubNotificationAdapter.ViewHolder) view.getTag();
        // The checkbox is flipped first and its new state is read back; for example, an unchecked
        // box becomes checked, and onClubToggled receives true with that club's id.
        viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());

        NUPushClubsClubModel club = (NUPushClubsClubModel) object;
        onClubToggled(viewHolder.checkBox, viewHolder.checkBox.isChecked(), club.getId());
    }

    @Override
    public void onFinishedLoading(boolean success, View v, long clubId) {
        if (v instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) v;

            // Only failures are handled. The checkbox's current state is the one that was
            // requested, so it is flipped back and the message names that direction. For example,
            // if a switch was turned on and its request failed, it is unchecked again and the
            // fail_on text is shown with the club id. Views that are not CompoundButtons get no
            // feedback.
            if (!success) {
                boolean switchedOn = button.isChecked();
                button.setChecked(!switchedOn);
                final String message = switchedOn ? getString(R.string.football_notification_fail_on, String.valueOf(clubId)) : getString(R.string.football_notification_fail_off, String.valueOf(clubId));
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
