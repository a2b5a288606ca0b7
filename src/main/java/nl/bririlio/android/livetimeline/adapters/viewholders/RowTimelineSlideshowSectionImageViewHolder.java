/*
 * Row holder for an image slide that links to a timeline section. It registers itself as the
 * layout's click handler, and on a click it records a slideshow analytics event before posting an
 * OpenTimelineCommand built from the slide's section.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.OpenTimelineCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowSlideshowSectionImageBinding;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineSlideshowSectionImageViewHolder extends RowTimelineBlockBaseViewHolder {

	public RowTimelineSlideshowSectionImageViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setDataBinding(ViewDataBinding dataBinding) {
		super.setDataBinding(dataBinding);
		if (dataBinding instanceof TimelineRowSlideshowSectionImageBinding) {
			TimelineRowSlideshowSectionImageBinding binding = (TimelineRowSlideshowSectionImageBinding) dataBinding;
			// Only this binding type gets the holder as handler.
			binding.setHandler(this);
		}
	}

	public void onClickSectionImageSlide(SectionImageSlide sectionImageSlide) {
		// A slide without a section is ignored, so neither the analytics event nor the command is
		// sent.
		if (sectionImageSlide == null || sectionImageSlide.getSection() == null)
			return;

		Section section = sectionImageSlide.getSection();
		// Tracking runs before the command is posted, so the click is recorded even if no
		// subscriber acts on it.
		LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getAnalyticsManagerInterface().get()
			.trackTimelineSlideshowSlideClick(sectionImageSlide);
		// The command carries the section's name, slug and timeline path, plus a false flag, on
		// the default EventBus.
		EventBus.getDefault().post(new OpenTimelineCommand(section.getName(), section.getSlug(), section.getTimelinePath(), false));
	}
}
