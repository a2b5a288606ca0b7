/*
 * Lists tag cards, one per filter data model, all with a single view type. Binding turns each
 * model into a small content list: a header with the tag name and notification state, up to three
 * of its articles, and a footer carrying the whole filter model. The card holder then renders that
 * list.
 */
package nl.bririlio.android.nu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUBlockViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterDataModel;
import nl.bririlio.android.nu.models.NUTagStateModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUMyTagsAdapter extends NUBaseAdapter<NUFilterDataModel, NURecyclerViewHolderBase> {

    private WeakReference<OnClickListener> clickListener = null;

    public NUMyTagsAdapter(final OnClickListener onClickListener) {
        if(onClickListener != null) {
            clickListener = new WeakReference<>(onClickListener);
        }
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        final NUBlockViewHolderFactory factory = NUBlockViewHolderFactory.getByViewType(viewType);
        if (factory == null) {
            return null;
        }

        final View view = LayoutInflater.from(parent.getContext()).inflate(factory.layoutId, parent, false);

        final NURecyclerViewHolderBase viewHolderBase = NURecyclerViewHolderBase.newInstance(factory.viewHolderClass, view);

        // Every holder is marked with the TAGS page type.
        viewHolderBase.setPageType(NURecyclerViewHolderBase.PageType.TAGS);
        return viewHolderBase;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share view type 23, so the factory always builds the same kind of holder.
        return 23;
    }

    @Override
    public void onBindViewHolder(NURecyclerViewHolderBase viewHolder, int position) {
        ArrayList<NUContentModel> articleList = new ArrayList<>();
        NUFilterDataModel filterDataModelModel = get(position);
        ArrayList<NUContentModel> latestArticles = filterDataModelModel.getArticles();
        // The holder receives the weak click listener, possibly null, before its data is filled.
        viewHolder.setOnClickListener(clickListener);
        // Header and footer reuse content type codes 403 and 404, which
        // NUCardLayoutRecyclerAdapter maps to view types 24 and 25.
        articleList.add(new NUContentModel(403,
                new NUTagStateModel(filterDataModelModel.getTagName(),
                        R.color.filter_header_color,
                        filterDataModelModel.hasNotification())));

        // At most three articles per tag
        if (latestArticles.size() > 3) {
            // E.g. five articles give the header, the first three articles and the footer, five
            // entries in all; two articles give four entries.
            articleList.addAll(latestArticles.subList(0, 3));
        } else {
            articleList.addAll(latestArticles);
        }

        articleList.add(new NUContentModel(404, filterDataModelModel));
        viewHolder.fillData(articleList);
    }

    @Override
    public void onViewHolderClicked(View view, int position) {
    }
}
