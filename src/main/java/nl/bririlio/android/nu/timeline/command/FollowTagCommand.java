/*
 * Toggles the follow state of the tag carried by a BlockFollowTag when the command runs, using the
 * shared TagsManager. The clicked view is disabled while the toggle is in progress. Each of the
 * three toggle callbacks then rebinds the view from the manager's subscription state and enables
 * it again.
 */
package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;

/**
 *
 * Command to follow the tag of a BlockFollowTag
 *
 */

public class FollowTagCommand extends AbstractCommand {
    TagsManager tagsManager = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getTagsManager().get();
    private BlockFollowTag followTag;
    private View view;

    public static final String ORIGINATOR = "timeline-followtag";

    public FollowTagCommand(BlockFollowTag block, View view) {
        super(block);
        this.followTag = block;
        this.view = view;
    }

    @Override
    public void run(Activity activity) {
        super.run(activity);

        if (this.view != null) {
            view.setEnabled(false);
            // The subscription state is read fresh from the manager and passed into the Tag, so
            // togglePromoted sees whether the tag is followed at this moment.
            boolean follow = tagsManager.isSubscribedTo(followTag.getTagId());
            Tag tag = new Tag(followTag.getTagId(), followTag.getTagName(), follow);
            if (activity instanceof FragmentActivity) {
                tagsManager.togglePromoted(tag, TagsEventCategory.ARTICLE, () -> bindAndEnableViewForTag(tag),
                        e -> bindAndEnableViewForTag(tag),
                        () -> bindAndEnableViewForTag(tag));
            }
        }
    }


    /**
     * The success, error and completion callbacks all call this, so in each case the view reflects
     * the manager's state and becomes clickable again. It returns Unit because the callbacks are
     * Kotlin functions.
     */
    private Unit bindAndEnableViewForTag(Tag tag) {

        ViewDataBinding binding = DataBindingUtil.getBinding(this.view);
        if (binding != null) {
            // binding variable id for the subscribed state
            binding.setVariable(21, tagsManager.isSubscribedTo(tag.getId()));
            binding.invalidateAll();
        }

        this.view.setEnabled(true);

        return Unit.INSTANCE;
    }

    @Override
    public String getOriginator() {
        return ORIGINATOR;
    }
}
