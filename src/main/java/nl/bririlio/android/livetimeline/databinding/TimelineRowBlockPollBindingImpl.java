/*
 * Binds a poll question to its row: question text, answer radio group, results layout, header and
 * vote listener. Setters OR bits into mDirtyFlags and request a rebind; the PollQuestionState is
 * also observed, so its property notifications set narrower bits for question, active and
 * pollAnswers. executeBindings snapshots the bits and runs only the blocks whose masks they hit:
 * active switches between showing the radio group and the results, pollAnswers refills both from
 * one list, and the handler provides the radio group's onVote listener. The included header is
 * invalidated, rebound and given the lifecycle owner along with this row.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nl.bririlio.android.livetimeline.BR;

public class TimelineRowBlockPollBindingImpl extends TimelineRowBlockPollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views; the LinearLayout in slot 1 includes timeline_row_header, whose binding
        // is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {5},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnCheckedChangeListenerImpl mHandlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener;

    public TimelineRowBlockPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 card, 1 linear layout, 2 question text, 3 radio group, 4 results layout, 5
        // header. The one observed local field is the state.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[5];
        // The header is not an observed field here; it is refreshed through executeBindingsOn
        // instead.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowTimelineBlockPollRadioGroup.setTag(null);
        this.rowTimelineBlockPollResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so the first pass and any
                // later invalidateAll rebind all views.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this row.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder) variable);
        }
        else if (BR.state == variableId) {
            setState((nl.bririlio.android.livetimeline.models.states.PollQuestionState) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockPoll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x42, so the next pass points the vote listener at the new
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setState(@Nullable nl.bririlio.android.livetimeline.models.states.PollQuestionState State) {
        // Stops observing the previous state and starts observing this one; a null state just ends
        // observation.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is in masks 0x49, 0x51 and 0x61, so a new state refreshes question,
            // visibility and answers together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockPoll Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x44, which rebinds only the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included header observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((nl.bririlio.android.livetimeline.models.states.PollQuestionState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(nl.bririlio.android.livetimeline.models.states.PollQuestionState State, int fieldId) {
        // Each property gets its own bit; for example BR.active sets 0x10, which hits mask 0x51
        // but not 0x49 or 0x61, so only visibility and the answer state are redone. Unlisted
        // property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.question) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pollAnswers) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during this pass set fresh
            // bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.states.PollQuestionState state = mState;
        int stateActiveVisibilityVisibleGone = 0;
        boolean stateActive = false;
        int stateActiveVisibilityGoneVisible = 0;
        java.util.ArrayList<nl.bririlio.android.livetimeline.models.states.PollResultState> statePollAnswers = null;
        java.lang.String stateQuestion = null;
        nl.bririlio.android.livetimeline.models.blocks.BlockPoll block = mBlock;
        android.widget.RadioGroup.OnCheckedChangeListener handlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // With a null handler the listener stays null, so the radio group is left with no vote
        // listener.
        if ((dirtyFlags & 0x42L) != 0) {



                if (handler != null) {
                    // read (handler::onVote)::null

                    handlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener = ((mHandlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mHandlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(handler);
                }
        }
        // 0x79 is the union of every bit that reads the state.
        if ((dirtyFlags & 0x79L) != 0) {


            if((dirtyFlags & 0x49L) != 0) {
                if(state != null) {
                    // read state.question
                    stateQuestion = state.getQuestion();
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(state != null) {
                    // read state.active
                    stateActive = state.isActive();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(stateActive) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Active shows the radio group and hides the results; inactive, or a null
                    // state where stateActive stays false, does the reverse, so true gives VISIBLE
                    // and GONE, false gives GONE and VISIBLE.
                    stateActiveVisibilityVisibleGone = ((stateActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    stateActiveVisibilityGoneVisible = ((stateActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(state != null) {
                    // read state.pollAnswers
                    statePollAnswers = state.getPollAnswers();
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView11.setBlock(block);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.mboundView2, stateQuestion);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The radio group's visibility is animated before setPollAnswerState receives the
            // active flag, then the results' visibility is animated.
            nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder.animateVisibilty(this.rowTimelineBlockPollRadioGroup, stateActiveVisibilityVisibleGone);
            nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder.setPollAnswerState(this.rowTimelineBlockPollRadioGroup, stateActive);
            nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder.animateVisibilty(this.rowTimelineBlockPollResult, stateActiveVisibilityGoneVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same answers list, null when the state is null, fills both the radio group and
            // the results layout.
            nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder.addPollAnswers(this.rowTimelineBlockPollRadioGroup, statePollAnswers);
            nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder.addPollResults(this.rowTimelineBlockPollResult, statePollAnswers);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // With no InverseBindingListener, the checked button is not written back to any
            // variable; onVote is the only receiver of changes.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rowTimelineBlockPollRadioGroup, handlerOnVoteAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the header's pending bindings after this row's on every pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        private nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder value;
        public OnCheckedChangeListenerImpl setValue(nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder value) {
            this.value = value;
            // Returns null for a null handler so callers install no listener; in this class it is
            // only called with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is non-null here, since this object is only handed out after setValue received
            // a non-null handler.
            this.value.onVote(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handler
        flag 2 (0x4L): block
        flag 3 (0x8L): question
        flag 4 (0x10L): active
        flag 5 (0x20L): pollAnswers
        flag 6 (0x40L): null
        flag 7 (0x80L): state.active false
        flag 8 (0x100L): state.active true
        flag 9 (0x200L): state.active false
        flag 10 (0x400L): state.active true
    flag mapping end*/
}
