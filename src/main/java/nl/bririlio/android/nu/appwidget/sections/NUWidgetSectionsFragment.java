/*
 * Shows the section list for picking a widget's section, reusing NUMenuFragment with its own
 * layout and adapter. onCreateView inflates the layout, binds ButterKnife, and attaches the
 * inherited adapter and a vertical LinearLayoutManager to the recycler view. createMenuAdapter
 * wraps the inherited menuItems list in a NUWidgetSectionsRecyclerAdapter and registers this
 * fragment for item clicks.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.ui.phone.NUMenuFragment;

public class NUWidgetSectionsFragment extends NUMenuFragment {


    public static NUWidgetSectionsFragment newInstance() {
        NUWidgetSectionsFragment widgetSectionsFragment = new NUWidgetSectionsFragment();

        return widgetSectionsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget_sections, container, false);
        view.setFitsSystemWindows(true);
        ButterKnife.bind(this, view);
        // The recycler view is looked up in this layout and stored in the inherited field.
        recyclerView = view.findViewById(R.id.fragment_menu_recyclerview);

        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public NUWidgetSectionsRecyclerAdapter createMenuAdapter() {
        // The adapter keeps a reference to menuItems, not a copy, so later changes to that list
        // show through it.
        NUWidgetSectionsRecyclerAdapter recyclerAdapter = new NUWidgetSectionsRecyclerAdapter(menuItems);
        recyclerAdapter.setOnMenuItemClickListener(this);
        return recyclerAdapter;
    }

    @Override
    public void onSectionChanged(NUMenuItemModel menuItemModel) {

    }

}
