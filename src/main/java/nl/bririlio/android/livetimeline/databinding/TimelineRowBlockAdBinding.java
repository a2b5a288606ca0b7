package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.models.blocks.BlockAd;

/**
 * Binding for timeline_row_block_ad. It exposes the ad holder and keeps the ad block variable.
 */
public abstract class TimelineRowBlockAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adHolder;
    @Bindable
    protected BlockAd mBlock;

    protected TimelineRowBlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout adHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHolder = adHolder;
    }

    /**
     * Implementations store the block. The views in this layout take nothing from it.
     */
    public abstract void setBlock(@Nullable BlockAd block);

    @Nullable
    public BlockAd getBlock() {
        return mBlock;
    }

    /**
     * The three overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static TimelineRowBlockAdBinding inflate(@NonNull LayoutInflater inflater,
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
    public static TimelineRowBlockAdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimelineRowBlockAdBinding>inflateInternal(inflater, R.layout.timeline_row_block_ad, root, attachToRoot, component);
    }

    @NonNull
    public static TimelineRowBlockAdBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static TimelineRowBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineRowBlockAdBinding>inflateInternal(inflater, R.layout.timeline_row_block_ad, null, false, component);
    }

    @NonNull
    public static TimelineRowBlockAdBinding bind(@NonNull View view) {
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
    public static TimelineRowBlockAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineRowBlockAdBinding) bind(component, view, R.layout.timeline_row_block_ad);
    }
}
