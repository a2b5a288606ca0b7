/*
 * Shows one amber alert inside a list row and reacts to the alert view's callbacks. fillData hands
 * the alert model to the view and registers the holder as its listener. A tapped link opens inside
 * the app. Dismissing hides the view and passes the alert's guid to the settings manager's ignore
 * call. Sharing and the list form of fillData do nothing.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.views.NUAmberAlertView;
import nl.nu.android.utility.url.UrlHandler;

public class NUAmberAlertViewHolder extends NURecyclerViewHolderBase implements NUAmberAlertView.OnAmberAlertViewListener {

    @BindView(R.id.view_amberalert)
    NUAmberAlertView amberAlertView;

    public NUAmberAlertViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null ) {
            // 130: amber alert content type
            if ( contentModel.getType() == 130) {
                amberAlertView.setAlertModel((NUAmberAlertModel) contentModel.getContent());
            }

            // The listener is set for any non-null content, even when the type is not an amber
            // alert.
            amberAlertView.setListener(this);
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) { /* no impl. */ }

    @Override
    public void onAmberAlertLinkClicked(String href) {
        UrlHandler.openUrlInternal(amberAlertView.getContext(), href);
    }

    @Override
    public void onAmberAlertShareClicked(String message, NUAmberAlertModel alert) { /* no impl. */ }

    @Override
    public void onAmberAlertDismissClicked(NUAmberAlertModel alert) {
        amberAlertView.setVisibility(View.GONE);
        NUSettingsManager.ignoreAmberAlertGuid(alert.getGuid());
    }
}
