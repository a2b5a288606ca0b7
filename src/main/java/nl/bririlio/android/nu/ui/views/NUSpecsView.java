/*
 * Builds a vertical table of key/value specs for an article block. It has a header, then one row
 * per map entry, each preceded by a one-pixel separator, and a final separator after the last row.
 * init forces full-width, wrap-content layout params, vertical orientation and bottom padding. The
 * model constructor then fills the rows at once, and rows alternate between white and the row
 * layout's own background.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.articleblock.NUBlockSpecsModel;

public class NUSpecsView extends LinearLayout{

    public NUSpecsView(Context context) {
        super(context);
        init();
    }

    public NUSpecsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NUSpecsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NUSpecsView(Context context, NUBlockSpecsModel specsModel) {
        super(context);
        init();
        setSpecRows(specsModel);
    }

    private void init(){
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The view may have no params yet while it is being constructed, so new ones are made;
        // otherwise the existing ones are kept but resized the same way.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }
        setLayoutParams(layoutParams);
        this.setOrientation(LinearLayout.VERTICAL);
        //Add some padding to setting the bottom part
        Resources resources = getResources();
        if(resources!=null){
            int paddingBottom = resources.getDimensionPixelSize(R.dimen.article_detail_blocks_padding);
            setPadding(0, 0, 0, paddingBottom);
        }
    }

    public void setSpecRows(NUBlockSpecsModel specsModel){
        //Create header
        createHeader(specsModel);
        // Counting from 1 makes the odd rows white and lets the even rows keep their inflated
        // background; rows follow the iteration order of the specs map.
        int index = 1;
        //Create rows
        for(String key : specsModel.getSpecs().keySet()){
            String value = specsModel.getSpecs().get(key);
            createSpecRow(key, value, index%2==0);
            index++;
        }
        //Add separator at last
        insertSeparator();
    }

    private void createHeader(NUBlockSpecsModel specsModel){
        if(getContext()!=null){
            // With a null parent, the header's root layout params from XML are not applied, and
            // addView gives it default ones.
            TextView specsHeader = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_article_detail_specs_header, null);
            if(specsHeader!=null){
                // A null or empty title leaves the text that the header layout defines.
                if(specsModel.getTitle()!=null && specsModel.getTitle().length()>0){
                    specsHeader.setText(specsModel.getTitle());
                }
                addView(specsHeader);
            }
        }
    }

    private void createSpecRow(String key, String value, boolean stripped){
        if(getContext()!=null){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_article_detail_specs_row, null);
            if(view!=null){

                TextView keyView = (TextView) view.findViewById(R.id.detail_specs_key);
                if(keyView != null){
                    keyView.setText(key);
                }

                TextView valueView = (TextView) view.findViewById(R.id.detail_specs_value);
                if(valueView != null){
                    valueView.setText(value);
                }

                // stripped is true for even-numbered rows, which keep their own background.
                if(!stripped){
                    view.setBackgroundColor(Color.WHITE);
                }
                // Each row gets a separator above it, so n specs give n + 1 separators once
                // setSpecRows adds the closing one.
                insertSeparator();

                addView(view);
            }
        }
    }

    private void insertSeparator(){
        android.view.View line = new android.view.View(getContext());
        line.setBackgroundColor(getResources().getColor(R.color.list_separator_color));
        // A plain view that is full width and 1 px high serves as the divider line.
        addView(line, new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

}
