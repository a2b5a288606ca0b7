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
import nl.bririlio.android.livetimeline.models.blocks.Block;

/**
 * Binding for timeline_row_block_corrupt. It only keeps the block variable, and the layout exposes
 * no views with ids.
 */
public abstract class TimelineRowBlockCorruptBinding extends ViewDataBinding {
    @Bindable
    protected Block mBlock;

    protected TimelineRowBlockCorruptBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes any Block, not one specific block type.
     */
    public abstract void setBlock(@Nullable Block block);

    @Nullable
    public Block getBlock() {
        return mBlock;
    }

    /**
     * The three overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static TimelineRowBlockCorruptBinding inflate(@NonNull LayoutInflater inflater,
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
    public static TimelineRowBlockCorruptBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimelineRowBlockCorruptBinding>inflateInternal(inflater, R.layout.timeline_row_block_corrupt, root, attachToRoot, component);
    }

    @NonNull
    public static TimelineRowBlockCorruptBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static TimelineRowBlockCorruptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineRowBlockCorruptBinding>inflateInternal(inflater, R.layout.timeline_row_block_corrupt, null, false, component);
    }

    @NonNull
    public static TimelineRowBlockCorruptBinding bind(@NonNull View view) {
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
    public static TimelineRowBlockCorruptBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineRowBlockCorruptBinding) bind(component, view, R.layout.timeline_row_block_corrupt);
    }
}
