/*
 * Base data-binding type for the timeline header-image row layout. It exposes the header image
 * view and a banner view, declares setters for the block and handler variables, and offers static
 * inflate and bind helpers. Each helper without a component argument forwards to its counterpart
 * with DataBindingUtil's default component. Those counterparts inflate or bind
 * R.layout.timeline_row_block_header_image and cast the result to this type, so the concrete
 * subclass returned depends on the layout variant used.
 */
package nl.bririlio.android.nu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;
import nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView;
import nl.bririlio.android.nu.ui.views.NUBannerView;

public abstract class TimelineRowBlockHeaderImageBinding extends ViewDataBinding {
	/**
	 * Null in layout variants without a banner view; the default implementation passes null here.
	 */
	public final NUBannerView bannerViewTop;
	public final NUArticleHeaderImageView rowTimelineBlockImage;

	protected TimelineRowBlockHeaderImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NUBannerView bannerViewTop, NUArticleHeaderImageView rowTimelineBlockImage) {
		super(bindingComponent, root, localFieldCount);
		this.bannerViewTop = bannerViewTop;
		this.rowTimelineBlockImage = rowTimelineBlockImage;
	}
	public abstract void setBlock(NUBlockHeader block);

	public abstract void setHandler(NUTimelineBlockHeaderViewHolder handler);

	public static TimelineRowBlockHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static TimelineRowBlockHeaderImageBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static TimelineRowBlockHeaderImageBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * attachToRoot decides whether the inflated root is added to the given parent or only laid out
	 * against it.
	 */
	public static TimelineRowBlockHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (TimelineRowBlockHeaderImageBinding) DataBindingUtil.inflate(inflater, R.layout.timeline_row_block_header_image, root, attachToRoot, bindingComponent);
	}
	public static TimelineRowBlockHeaderImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the root to a
		// hierarchy itself.
		return (TimelineRowBlockHeaderImageBinding) DataBindingUtil.inflate(inflater, R.layout.timeline_row_block_header_image, null, false, bindingComponent);
	}
	public static TimelineRowBlockHeaderImageBinding bind(View view, DataBindingComponent bindingComponent) {
		return (TimelineRowBlockHeaderImageBinding)bind(bindingComponent, view, R.layout.timeline_row_block_header_image);
	}
}
