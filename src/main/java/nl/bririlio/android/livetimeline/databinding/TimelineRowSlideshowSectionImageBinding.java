/*
 * Declares the binding type for the slideshow section image row. It holds one AspectRatioImageView
 * named image, a SectionImageSlide block and a RowTimelineSlideshowSectionImageViewHolder handler
 * with getters, and static helpers that inflate or bind timeline_row_slideshow_section_image. The
 * two setters are abstract and are implemented by a subclass.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide;

public abstract class TimelineRowSlideshowSectionImageBinding extends ViewDataBinding {

	@NonNull
	public final AspectRatioImageView image;
	/**
	 * Each getter returns the last value given to the matching setter, or null if none has been
	 * set.
	 */
	@Bindable
	protected RowTimelineSlideshowSectionImageViewHolder mHandler;
	@Bindable
	protected SectionImageSlide mBlock;

	/**
	 * image is the view already found in the inflated layout. _localFieldCount tells the base
	 * class how many observable fields it may track.
	 */
	protected TimelineRowSlideshowSectionImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AspectRatioImageView image) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
	}

	public abstract void setHandler(@Nullable RowTimelineSlideshowSectionImageViewHolder Handler);

	public abstract void setBlock(@Nullable SectionImageSlide Block);

	@Nullable
	public RowTimelineSlideshowSectionImageViewHolder getHandler() {
		return mHandler;
	}

	@Nullable
	public SectionImageSlide getBlock() {
		return mBlock;
	}

	@NonNull
	public static TimelineRowSlideshowSectionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TimelineRowSlideshowSectionImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The view must have been inflated from the slideshow section image layout.
	 */
	public static TimelineRowSlideshowSectionImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TimelineRowSlideshowSectionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout and returns its binding, created with the given component.
		return ViewDataBinding.<TimelineRowSlideshowSectionImageBinding>inflateInternal(inflater, R.layout.timeline_row_slideshow_section_image, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static TimelineRowSlideshowSectionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<TimelineRowSlideshowSectionImageBinding>inflateInternal(inflater, R.layout.timeline_row_slideshow_section_image, null, false, component);
	}

	@Deprecated
	public static TimelineRowSlideshowSectionImageBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view from timeline_row_slideshow_section_image.
		return (TimelineRowSlideshowSectionImageBinding) bind(component, view, R.layout.timeline_row_slideshow_section_image);
	}
}
