/*
 * Binds a PollResultState to a poll-result row of four views: the root LinearLayout, a label
 * TextView, a bar View sized from the result value, and a result-label TextView. Calling setState
 * registers the state as observed field 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change on the observed state sets the same bit. executeBindings takes and clears
 * the flags under the lock. If bit 0x1 or 0x2 is set, it reads the label, value and result label
 * and pushes them to the views, using null text and 0 when the state is null.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.models.states.PollResultState;

public class TimelineBlockPollResultBindingImpl extends TimelineBlockPollResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views with ids, so mapBindings finds all four views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts at -1 (all bits set), so a bind is pending before the first pass. Bit 0x1 means the
     * state changed; bit 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1;

    public TimelineBlockPollResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views; indexes 0 to 3 of the array match mboundView0 to
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimelineBlockPollResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Slot 0 is the state, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 is dropped into 0x2. That is
            // harmless because executeBindings treats both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether from a state change or an invalidate, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the state variable is accepted; any other id returns false, so the caller knows it
        // was not handled.
        if (BR.state == variableId) {
            setState((PollResultState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable PollResultState State) {
        // Registration comes before the field is stored, so later changes on the new state, not
        // the old one, reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that state changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((PollResultState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(PollResultState State, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change to a single property
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen together under the lock. A change that arrives during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateResultPercentage = 0;
        String stateResultPercentageAppendPercent = null;
        String statePollResultLabel = null;
        PollResultState state = mState;

        // 0x3 covers both bits. For example, after setState only 0x1 is set and after
        // invalidateAll only 0x2, and either one enters here.
        if (((dirtyFlags & 0x3L) != 0)) {


            // With a null state the locals stay null and 0, so both texts are set to null and the
            // bar helper receives 0.
            if (state != null) {
                // read state.getLabel()
                stateResultPercentageAppendPercent = state.getLabel();
                // read state.getResultValue()
                stateResultPercentage = state.getResultValue();
                // read state.getResultLabel()
                statePollResultLabel = state.getResultLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateResultPercentageAppendPercent);
            // The bar is sized by a static helper on the poll view holder, which is given the
            // integer result value.
            RowTimelineBlockPollViewHolder.setProgressBarSize(this.mboundView2, stateResultPercentage);
            TextViewBindingAdapter.setText(this.mboundView3, statePollResultLabel);
        }
    }

}
