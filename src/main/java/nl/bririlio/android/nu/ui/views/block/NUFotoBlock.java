/*
 * Abstract LinearLayout that inflates a photo block layout into itself and shows the model's text
 * in its title view when that text is non-empty. Clicks on the whole inflated container go to the
 * subclass's onClickNuFotoBlock with the same model.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUBlockNUFotoModel;

public abstract class NUFotoBlock extends LinearLayout {
    public NUFotoBlock(Context context, final NUBlockNUFotoModel nuFotoModel) {
        super(context);
        init(nuFotoModel);
    }

    private void init(final NUBlockNUFotoModel nuFotoModel) {
        View container = View.inflate(getContext(), R.layout.view_nufoto_block, this);
        TextView txtTitle = (TextView) container.findViewById(R.id.view_nufoto_block_text);
        // Null or empty text leaves the layout's own title text as it is.
        if (nuFotoModel.getText() != null && nuFotoModel.getText().length() > 0) {
            txtTitle.setText(nuFotoModel.getText());
        }
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNuFotoBlock(nuFotoModel);
            }
        });
    }

    public abstract void onClickNuFotoBlock(NUBlockNUFotoModel nuFotoModel);
}// end class
