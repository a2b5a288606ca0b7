/*
 * Shows the text-size choices in a settings list and renders each label at the size it stands for,
 * in dp. The sizes come from a tablet or phone resource array, chosen once at construction. An
 * optional colour overrides the row's text colour.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUUtil;

public class NULetterSizeAdapter extends ArrayAdapter<CharSequence> {

    private Integer fontColor;
    private final int[] textSizePerPosition;

    public NULetterSizeAdapter(Context context, int textViewResourceId, List<CharSequence> objects) {
        super(context, textViewResourceId, objects);

        if (NUUtil.isTabletDevice(getContext())) {
            textSizePerPosition = context.getResources().getIntArray(R.array.tablet_small_font_size_selector);
        } else {
            textSizePerPosition = context.getResources().getIntArray(R.array.phone_font_size_selector);
        }
    }

    public void setFontColor(Integer fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * E.g. with a four-entry array, position 4 is past the end and gets the phone medium size.
     */
    private int getSizeForPosition(int position) {
        // Check against actual size, falling back to the medium size.
        return  position < textSizePerPosition.length ? textSizePerPosition[position] : getContext().getResources().getInteger(R.integer.phone_font_size_medium);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_settings_text_size, null);
        }

        // The row layout's root must be a TextView, because the new or recycled view is cast
        // directly.
        TextView text = (TextView) convertView;
        text.setText(getItem(position));

        // When no colour was set, the layout's own text colour is kept.
        if (fontColor != null) {
            text.setTextColor(fontColor);
        }

        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getSizeForPosition(position));
        return convertView;
    }
}
