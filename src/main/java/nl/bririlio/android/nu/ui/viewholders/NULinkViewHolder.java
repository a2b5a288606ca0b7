/*
 * Renders one link row from a NULinkModel. The constructor binds the text and image views and
 * makes the holder its own row click listener only when the LINK factory entry is marked
 * clickable. fillData(NUContentModel) sets the link text and then picks an image source: a remote
 * square image when the link has a logo media id, otherwise an icon chosen by the link's style.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.manager.NUStyleManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NULinkModel;

public class NULinkViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.link_text)
    TextView txtLink;

    @BindView(R.id.link_image)
    ImageView imgLink;

    public NULinkViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (NUViewHolderFactory.LINK.clickable) {
            itemView.setOnClickListener(this);
        }
    }

    /**
     * The list form does nothing; this holder renders a single model.
     */
    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {}

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            NULinkModel link = (NULinkModel) contentModel.getContent();
            txtLink.setText(link.getText());

            if (link.getLogo_media_id() != null) {
                ImageLoader.getInstance().displayImage(link.getImageUrl("sqr128"), imgLink);
            } else {
                // With no logo id the icon comes from NUStyleManager by style; if it returns null,
                // the image view keeps the drawable it already had.
                Drawable linkItemIcon = NUStyleManager.getInstance().getLinkItemIcon(imgLink.getContext(), link.getStyle());
                if (linkItemIcon != null) {
                    imgLink.setImageDrawable(linkItemIcon);
                }
            }

        }
    }
}
