/*
 * Shows a modal dropdown with two account actions, profile and logout, labelled from string
 * resources. The constructor installs an adapter over the labels and then sizes the popup to its
 * widest row. In debug builds each row also gets a fixed, language-independent content
 * description.
 */
package nl.bririlio.android.nu.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.core.Core;
import nl.bririlio.android.nu.R;

public class AccountActionListPopupWindow extends ListPopupWindow {

    public static final String DESC_PROFILE = "profile";
    public static final String DESC_LOGOUT = "logout";

    public AccountActionListPopupWindow(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setModal(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayAdapter adapter = createAdapter(context);

        setAdapter(adapter);
        // This must run after setAdapter. It replaces the WRAP_CONTENT width set above with the
        // width of the widest measured row.
        setContentWidth(measureContentWidth(context, adapter));
    }

    private ArrayAdapter createAdapter(Context context) {
        String[] items = {
                context.getResources().getString(R.string.profile),
                context.getResources().getString(R.string.logout)
        };
        // Labels are the keys, so if both strings resolved to the same text, the second put would
        // win and both rows would get the logout description.
        Map<String, String> map = new HashMap<>();
        map.put(items[0], DESC_PROFILE);
        map.put(items[1], DESC_LOGOUT);

        return new AccountListAdapter(context, items, map);
    }

    /**
     * Measures each row with unbounded specs and keeps the largest width. With no rows, the result
     * is 0.
     */
    private int measureContentWidth(Context context, ListAdapter listAdapter) {
        int maxWidth = 0;
        View itemView = null;
        int type = 0;
        FrameLayout parent = null;

        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            // A view is reused only for rows of the same view type. When the type changes, the old
            // view is dropped so getView inflates a new one.
            if (positionType != type) {
                type = positionType;
                itemView = null;
            }

            // A single detached FrameLayout acts as the parent so that getView can inflate rows
            // with layout params.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    private class AccountListAdapter extends ArrayAdapter<String> {

        private final Map<String, String> map;

        public AccountListAdapter(Context context, String[] objects, Map<String, String> map) {
            super(context, R.layout.settings_account_action_item, objects);
            this.map = map;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // Descriptions are set only in debug builds and are looked up from the row's label
            // through the map.
            if(Core.getInstance().getConfig().isDebug()) {
                view.setContentDescription(map.get(getItem(position)));
            }
            return view;
        }

    }

}
