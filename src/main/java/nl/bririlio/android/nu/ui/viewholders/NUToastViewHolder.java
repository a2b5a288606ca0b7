/*
 * Shows a toaster message with an optional bold title and a cancel icon. Tapping cancel records
 * the toaster as last dismissed in NUToasterManager. It then asks the removal listener set on the
 * base class to drop this row at its current adapter position. The cancel handler reads
 * removalListener directly, so setRemovalListener must be called before the user can tap cancel.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUToasterManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUToastModel;

public class NUToastViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.toaster_text)
    TextView txtToaster;

    @BindView(R.id.toaster_cancel)
    ImageView btnCancel;

    public NUToastViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if(contentModel != null) {
            final NUToastModel toaster = (NUToastModel)contentModel.getContent();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The title and a two-space separator are added only when the title is non-empty. For
            // example, title "Update" and text "New version" give "Update  New version", with bold
            // over the first 6 characters.
            if(toaster.getTitle() != null && toaster.getTitle().length() > 0) {
                builder.append(toaster.getTitle()).append("  ");
            }
            builder.append(toaster.getText());
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // A null title gets no span; an empty title gets a zero-length span that has no
            // visible effect.
            if (toaster.getTitle() != null) {
                builder.setSpan(span, 0, toaster.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            txtToaster.setText(builder);
            // The listener is replaced on every bind, so it captures the toaster currently shown
            // rather than one from an earlier bind.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NUToasterManager.setLastDismissedToaster(toaster);
                    if (removalListener.get() != null) {
                        // The position is read at tap time, so it matches the row's place after
                        // any earlier insertions or removals.
                        removalListener.get().onViewHolderRemoved(getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {

    }
}
