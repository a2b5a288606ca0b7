/*
 * A linear layout showing one amber alert: title, description and image, with a hide button and a
 * link button. The layout is inflated into the view itself and the child views are looked up by
 * ID. Both buttons report to a listener that is held weakly. A model is only applied when its GUID
 * differs from the one already shown.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUAmberAlertModel;

public class NUAmberAlertView extends LinearLayout implements View.OnClickListener {
    private TextView titleView;
    private TextView descriptionView;
    private ImageView imageView;

    private NUAmberAlertModel amberAlertModel;

    /**
     * Weak, so the view does not keep the listener alive; once the listener is collected, clicks
     * are ignored.
     */
    private WeakReference<OnAmberAlertViewListener> listener;

    public interface OnAmberAlertViewListener {
        void onAmberAlertLinkClicked(String url);
        void onAmberAlertShareClicked(String description, NUAmberAlertModel model);
        void onAmberAlertDismissClicked(NUAmberAlertModel model);
    }

    public NUAmberAlertView(Context context) {
        super(context);
        init(context);
    }

    public NUAmberAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NUAmberAlertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_amberalert, this, true);
        bindViews();
    }

    /**
     * Looks the child views up again after XML inflation finishes; each button is null-checked
     * because the layout may lack it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        titleView = ButterKnife.findById(this, R.id.amberalert_title);
        descriptionView = ButterKnife.findById(this, R.id.amberalert_description);
        imageView = ButterKnife.findById(this, R.id.amberalert_image);

        View v = ButterKnife.findById(this, R.id.button_amberalert_hide);
        if (v!=null) {
            v.setOnClickListener(this);
        }
        v = ButterKnife.findById(this, R.id.button_amberalert_link);
        if (v!=null) {
            v.setOnClickListener(this);
        }
    }

    public void setAlertModel(NUAmberAlertModel model) {
        // Example: if the shown alert has GUID "ABC" and the new model has "abc", the
        // case-insensitive match skips the update. A null model is ignored as well.
        if (model!=null && (amberAlertModel==null || !amberAlertModel.getGuid().equalsIgnoreCase(model.getGuid()))) {
            amberAlertModel = model;

            // Fill the views with the alert data
            titleView.setText(model.getTitle());
            descriptionView.setText(model.getDescription());
            ImageLoader.getInstance().displayImage(model.getImageUrl(), imageView);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener!=null && listener.get()!=null) {
            int id = view.getId();
            if (id == R.id.button_amberalert_hide) {
                listener.get().onAmberAlertDismissClicked(amberAlertModel);
            } else if (id == R.id.button_amberalert_link) {
                // Reads the link from the current alert, so a model must have been set before this
                // button is clicked.
                listener.get().onAmberAlertLinkClicked(amberAlertModel.getLink());
            }
        }
    }

    public void setListener(OnAmberAlertViewListener listener) {
        this.listener = new WeakReference<>(listener);
    }
}
