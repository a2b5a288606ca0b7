package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.models.states.PollResultState;

/**
 * Binding for timeline_block_poll_result. It holds the state variable, and the subclass writes it
 * to the views.
 */
public abstract class TimelineBlockPollResultBinding extends ViewDataBinding {
    @Bindable
    protected PollResultState mState;

    protected TimelineBlockPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations also register the state for change notifications and request a rebind.
     */
    public abstract void setState(@Nullable PollResultState state);

    @Nullable
    public PollResultState getState() {
        return mState;
    }

    /**
     * The three overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static TimelineBlockPollResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TimelineBlockPollResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimelineBlockPollResultBinding>inflateInternal(inflater, R.layout.timeline_block_poll_result, root, attachToRoot, component);
    }

    @NonNull
    public static TimelineBlockPollResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TimelineBlockPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineBlockPollResultBinding>inflateInternal(inflater, R.layout.timeline_block_poll_result, null, false, component);
    }

    @NonNull
    public static TimelineBlockPollResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static TimelineBlockPollResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineBlockPollResultBinding) bind(component, view, R.layout.timeline_block_poll_result);
    }
}
