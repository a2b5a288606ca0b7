/*
 * Shows a question dialog telling the user a timeline block is not supported and offering an app
 * update. Choosing the first option posts a PlayStoreCommand on the default EventBus for the
 * package named in resources, records the click with the timeline tracker and dismisses the
 * dialog. The second option only dismisses it. The dialog is shown, and its display tracked, only
 * when the activity is an AppCompatActivity that is not finishing.
 */
package nl.bririlio.android.nu.timeline.command;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.PlayStoreCommand;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.models.NUUserQuestionModel;
import nl.bririlio.android.nu.ui.views.QuestionDialog;

import org.greenrobot.eventbus.EventBus;

public class NUFallbackCommand extends AbstractCommand {

    TimelineEventTracker tracker = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getTimelineEventTracker().get();

    public NUFallbackCommand(Block block) {
        super(block);
    }

    @Override
    public void run(final Activity activity) {
        super.run(activity);

        // The model supplies the dialog's icon, its message and the labels of its two buttons, all
        // read from the given activity's resources.
        NUUserQuestionModel userQuestionModel = new NUUserQuestionModel();
        userQuestionModel.setStatusDrawable(R.drawable.ic_reviewrequest_heart);

        userQuestionModel.setDescription(activity.getString(R.string.timeline_unsupported_block_popup_message));
        userQuestionModel.setFirstButtonText(activity.getString(R.string.timeline_unsupported_block_popup_option_update));
        userQuestionModel.setSecondButtonText(activity.getString(R.string.timeline_unsupported_block_popup_option_cancel));

        // the dialog is kept in a variable so its listeners can dismiss it
        final QuestionDialog dialog = QuestionDialog.newInstance(userQuestionModel, 0, true, false, false);
        dialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
            @Override
            public void positiveOptionSelected() {
                // do nothing
            }

            @Override
            public void firstOptionSelected() {
                // The command is not run here. Posting it on the default EventBus leaves the
                // handling to whichever subscriber receives PlayStoreCommand, and the current
                // block is passed along with it.
                PlayStoreCommand command = new PlayStoreCommand(activity.getString(R.string.timeline_unsupported_block_playstore_package), block);
                EventBus.getDefault().post(command);
                tracker.appUpdateNeededClickedUpdate();
                dialog.dismiss();
            }

            @Override
            public void secondOptionSelected() {
                dialog.dismiss();
            }

            @Override
            public void cancelOptionSelected() {
                // do nothing
            }
        });

        // Dismissal and cancellation need no handling, so both callbacks are left empty.
        dialog.setQuestionDismissListener(new QuestionDialog.QuestionDismissListener() {
            @Override
            public void onDismiss() {
                // do nothing
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        });

        // A finishing activity, or one without a support fragment manager, cannot host the dialog.
        // In that case nothing is shown and no popup event is tracked.
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            // showAllowingStateLoss avoids a crash when the state has already been saved
            dialog.showAllowingStateLoss(((AppCompatActivity) activity).getSupportFragmentManager(), "tag");
            tracker.appUpdateNeededShowPopup();
        }
    }

    @Override
    public String getOriginator() {
        return "timeline-fallback";
    }

    @Override
    public int getPermissions() {
        return -1;
    }

}
