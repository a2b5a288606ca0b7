/*
 * Binds a poll block to a timeline row, showing either answer radio buttons or result bars
 * depending on whether PollVoteManager has a stored vote for the poll key. setDataBinding has to
 * run before setData because it creates the PollQuestionState that setData, updatePollState and
 * onVote all read and change. The static helpers build, reset and enable the answer buttons and
 * result rows, and size each result's progress bar. onVote disables the answers and sends the vote
 * on an io thread. On the main thread, success marks the state inactive and stores it, while
 * failure re-enables the answers and shows an error toast.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.api2.models.PollResponse;
import nl.bririlio.android.livetimeline.api2.models.PollVoteSubmit;
import nl.bririlio.android.livetimeline.api2.services.PollService;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockPollBinding;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.PollVoteManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockPoll;
import nl.bririlio.android.livetimeline.models.blocks.BlockPollAnswer;
import nl.bririlio.android.livetimeline.models.states.PollQuestionState;
import nl.bririlio.android.livetimeline.models.states.PollResultState;

public class RowTimelineBlockPollViewHolder extends RowTimelineBlockBaseViewHolder {

	/**
	 * Local record of votes and poll states, looked up by poll key in setData and updatePollState.
	 */
	private final PollVoteManager voteManager;
	/**
	 * Created in setDataBinding and shared with the layout binding, so changes made here show up
	 * in the bound views.
	 */
	private PollQuestionState pollQuestionState;
	private final View resultView;
	private final View radioGroup;
	/**
	 * Created on first failure and reused, so repeated vote errors show the same Toast object.
	 */
	private Toast errorToast;

	@Inject
	PollService pollService;
	private BlockPoll pollBlock;

	public RowTimelineBlockPollViewHolder(View itemView) {
		super(itemView);

		radioGroup = itemView.findViewById(R.id.row_timeline_block_poll_radio_group);
		resultView = itemView.findViewById(R.id.row_timeline_block_poll_result);
		voteManager = new PollVoteManager();
	}

	/**
	 * Each button's id is its index in results, so three results give ids 0, 1 and 2, matching the
	 * positions used in getPollAnswers. A null group or list leaves the group unchanged.
	 */
	public static void addPollAnswers(RadioGroup radioGroup, ArrayList<PollResultState> results) {
		if (radioGroup == null || results == null)
			return;

		Context context = radioGroup.getContext();
		radioGroup.removeAllViews();
		int id = 0;
		for (PollResultState result : results) {
			AppCompatRadioButton button = new AppCompatRadioButton(context, null, R.attr.timelineBlockPollAnswerRadioButton);
			button.setId(id);
			button.setText(result.getLabel());
			radioGroup.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			id++;
		}
	}

	/**
	 * Unchecks every radio button child; children of other view types are skipped.
	 */
	public static void resetPollAnswerState(RadioGroup radioGroup) {
		if (radioGroup == null)
			return;

		for (int id = 0; id < radioGroup.getChildCount(); id++) {
			View childView = radioGroup.getChildAt(id);
			if (childView instanceof AppCompatRadioButton) {
				((AppCompatRadioButton) childView).setChecked(false);
			}
		}
	}

	/**
	 * Turns every radio button child on or off, so a vote can't be changed while it is in
	 * progress.
	 */
	public static void setPollAnswerState(RadioGroup radioGroup, boolean enabled) {
		if (radioGroup == null)
			return;

		for (int id = 0; id < radioGroup.getChildCount(); id++) {
			View childView = radioGroup.getChildAt(id);
			if (childView instanceof AppCompatRadioButton) {
				((AppCompatRadioButton) childView).setEnabled(enabled);
			}
		}
	}

	/**
	 * Replaces all children with one inflated result row per entry, each bound to its
	 * PollResultState through BR.state.
	 */
	public static void addPollResults(LinearLayout linearLayout, ArrayList<PollResultState> results) {
		if (linearLayout == null || results == null)
			return;

		linearLayout.removeAllViews();
		for (PollResultState result : results) {
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.timeline_block_poll_result, linearLayout, false);
			binding.setVariable(BR.state, result);
			linearLayout.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	// Sizes the progress bar to a percentage of its parent's width, waiting for layout if the parent has no width yet
	public static void setProgressBarSize(View progressBar, int percentage) {
		// The progress bar must already have a parent View, otherwise getWidth is called on null.
		View parent = (View) progressBar.getParent();
		if (parent.getWidth() > 0) {
			resizeProgressBar(parent, percentage, progressBar);
		} else {
			parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
					// Removed before resizing so it acts only on the first layout change of the
					// parent.
					v.removeOnLayoutChangeListener(this);
					resizeProgressBar(v, percentage, progressBar);
				}
			});
		}
	}

	/**
	 * The width is read when the posted runnable runs, not at call time. It is (parent width −
	 * value column width) × percentage / 100. For example, a 500 px parent, a 100 px value column
	 * and 25 give 400 × 25 / 100 = 100 px. Multiplying before dividing keeps small percentages
	 * from rounding down to zero.
	 */
	static void resizeProgressBar(final View parent, final int percentage, final View progressBar) {
		progressBar.post(new Runnable() {
			@Override
			public void run() {
				int valueWidth = parent.getResources().getDimensionPixelSize(R.dimen.poll_result_value_width);
				int progressWidth = (parent.getWidth() - valueWidth)*percentage / 100;
				ViewGroup.LayoutParams params = progressBar.getLayoutParams();
				params.width = progressWidth;
				progressBar.setLayoutParams(params);
			}
		});
	}

	/**
	 * Runs a 200 ms alpha animation from 0 to 1 or from 1 to 0. A view being shown is made visible
	 * before the animation; otherwise the new visibility is applied in onAnimationEnd. It returns
	 * at once if the view already has the target visibility.
	 */
	public static void animateVisibilty(final View view, final int visibility) {
		if (view.getVisibility() == visibility)
			return;

		int targetValue = visibility == View.VISIBLE ? 1 : 0;
		view.setAlpha(visibility == View.VISIBLE ? 0 : 1);
		if (visibility == View.VISIBLE)
			view.setVisibility(View.VISIBLE);
		view.animate().alpha(targetValue).setDuration(200).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				view.setVisibility(visibility);
			}
		});
	}

	@Override
	public void setData(Block block) {
		super.setData(block);
		// Only BlockPoll blocks are expected here; any other Block type fails this cast.
		this.pollBlock = (BlockPoll) block;

		final Context context = itemView.getContext();
		boolean hasVoted = voteManager.hasVoted(context, pollBlock.getKey());
		boolean usedStoredState = false;
		// After a vote the results are shown at full alpha and the radio buttons are hidden. This
		// undoes any alpha left by an earlier animation on a recycled row.
		if (hasVoted) {
			radioGroup.setVisibility(View.GONE);
			resultView.setVisibility(View.VISIBLE);
			resultView.setAlpha(1);
			PollQuestionState pollState = voteManager.getPollState(context, pollBlock.getKey());
			// When isGivenStateNewer returns true for the block's updatedAt, the block's data is
			// used and stored again below. Otherwise the stored state is copied in and the block
			// is not read.
			if (pollState.isGivenStateNewer(pollBlock.getUpdatedAt())) {
				// Stored below, once the state has been filled from the block.
			} else {
				pollQuestionState.update(pollState);
				usedStoredState = true;
			}
		} else {
			// Without a stored vote the answer buttons are shown and the results are hidden.
			radioGroup.setVisibility(View.VISIBLE);
			resultView.setVisibility(View.GONE);
			radioGroup.setAlpha(1);
		}

		if (!usedStoredState) {
			pollQuestionState.setKey(pollBlock.getKey());
			pollQuestionState.setQuestion(pollBlock.getQuestion());
			pollQuestionState.setVotes(pollBlock.getVotes());
			// A fresh result list is built with one entry per block answer, in the block's order.
			// That order sets the radio button ids and the vote positions.
			ArrayList<PollResultState> results = new ArrayList<>();
			for (BlockPollAnswer answer : pollBlock.getPollAnswers()) {
				PollResultState result = new PollResultState();
				result.setAnswerId(answer.getAnswerId());
				result.setLabel(answer.getLabel());
				result.setResultLabel(answer.getResultLabel());
				result.setResultValue(answer.getResultValue());
				results.add(result);
			}
			pollQuestionState.setPollAnswers(results);
			if (hasVoted) {
				// Stored as voted, so hasVoted stays true for this key.
				pollQuestionState.setActive(false);
				voteManager.insertUpdatePollState(context, pollQuestionState);
			}
		}
		// Runs on every path, so the active flag always reflects the block's state and the stored
		// vote.
		updatePollState();
	}

	@Override
	public void setDataBinding(ViewDataBinding dataBinding) {
		super.setDataBinding(dataBinding);
		if (dataBinding instanceof TimelineRowBlockPollBinding) {
			TimelineRowBlockPollBinding binding = (TimelineRowBlockPollBinding) dataBinding;
			binding.setHandler(this);
			// A new state is made for each binding. Without this, setData would dereference a null
			// pollQuestionState.
			pollQuestionState = new PollQuestionState();
			binding.setState(pollQuestionState);
		}
	}

	/**
	 * The poll is active only when the block is active and no vote is stored for the key. An
	 * active block with no vote gives true, and a closed block gives false whether or not a vote
	 * exists.
	 */
	private void updatePollState() {
		if (itemView == null || itemView.getContext() == null)
			return;

		boolean state = false;
		Context context = itemView.getContext();
		if (pollBlock.isActive()) {
			state = !voteManager.hasVoted(context, pollQuestionState.getKey());
		}
		setPollQuestionState(state);
	}

	private void setPollQuestionState(boolean newState) {
		pollQuestionState.setActive(newState);
	}

	/**
	 * position indexes getPollAnswers, so it must lie within that list's range.
	 */
	public void onVote(final RadioGroup radioGroup, int position) {
		if (!(getDataBinding() instanceof TimelineRowBlockPollBinding))
			return;

		final PollResultState result = pollQuestionState.getPollAnswers().get(position);

		final PollVoteManager pollVoteManager = new PollVoteManager();
		// Answers are disabled before the hasVoted check, so they stay disabled for a poll that
		// already has a vote.
		setPollAnswerState(radioGroup, false);

		boolean hasVoted = pollVoteManager.hasVoted(radioGroup.getContext(), pollQuestionState.getKey());
		// A stored vote ends the method here, so no second request is sent and nothing is tracked.
		if (hasVoted)
			return;

		LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getAnalyticsManagerInterface().get().trackPollVote(pollQuestionState.getKey());
		// The request is made on the io scheduler and its result is delivered on the main thread,
		// so both callbacks can touch views.
		RxExtensionsKt.dropBreadcrumb(
			LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getPollService().get().votePoll(
				pollQuestionState.getKey(),
				new PollVoteSubmit(result.getAnswerId())
			),
			new Exception()
		)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<PollResponse>() {
					@Override
					public void accept(PollResponse response) throws Exception {
						// Success needs a non-null response with empty detail; any detail text is
						// handled as a rejected vote.
						if (response != null && TextUtils.isEmpty(response.getDetail())) {
							pollQuestionState.setActive(false);
							// Storing the inactive state makes hasVoted true for this key, so the
							// next setData shows results.
							pollVoteManager.insertUpdatePollState(radioGroup.getContext(), pollQuestionState);
						} else {
							showPollVoteError(radioGroup);
						}
					}

				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Network and other errors take the same path as a rejected vote.
						showPollVoteError(radioGroup);
					}
				});
	}

	private Toast makeToast(RadioGroup radioGroup) {
		if (errorToast == null)
			errorToast = Toast.makeText(radioGroup.getContext(), R.string.timeline_block_poll_vote_error, Toast.LENGTH_SHORT);
		return errorToast;
	}

	/**
	 * Unchecks and re-enables the answers so the user can vote again, then shows the shared error
	 * toast.
	 */
	private void showPollVoteError(RadioGroup radioGroup) {
		resetPollAnswerState(radioGroup);
		setPollAnswerState(radioGroup, true);
		makeToast(radioGroup).show();
	}
}
