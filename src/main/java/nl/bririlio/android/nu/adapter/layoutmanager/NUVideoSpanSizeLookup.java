/*
 * Precomputes one grid span size per position from a list of content models so a GridLayoutManager
 * can look them up by position.
 */
package nl.bririlio.android.nu.adapter.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;

public class NUVideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Filled only in the constructor, so later changes to the model list are not reflected here.
     */
    final ArrayList<Integer> spans = new ArrayList<>();

    public NUVideoSpanSizeLookup(ArrayList<NUContentModel> models) {
        for (NUContentModel model : models) {
            int spanSize;
            // Type 70 takes a single span, every other type fills two spans
            switch (model.getType()) {
                case 70:
                    spanSize = 1;
                    break;
                default:
                    spanSize = 2;
                    break;
            }
            spans.add(spanSize);
        }

        // Caching span indexes is valid because each size is fixed per position.
        setSpanIndexCacheEnabled(true);
    }

    @Override public int getSpanSize(int position) {
        // With model types [70, 70, 5], positions 0 and 1 return 1 and position 2 returns 2;
        // positions beyond the list throw IndexOutOfBoundsException.
        return spans.get(position);
    }


}
