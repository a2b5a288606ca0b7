package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings for {@link nl.nu.android.bff.presentation.R.layout#block_widget_bar}
 * @see nl.nu.android.bff.presentation.BR
 * @see nl.nu.android.bff.presentation.databinding.BlockWidgetBarBindingImpl
**/
public abstract class BlockWidgetBarBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned. No binding expression in this class writes
     * to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blockWidgetBarList;


    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    public static BlockWidgetBarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // Takes the default component DataBindingUtil holds at call time, so a component set later
        // does not reach bindings already created.
        return inflate(layoutInflater, container, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    public static BlockWidgetBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no container and attachToParent false, so no parent layout params are
        // applied to the root.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWidgetBarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null container and attachToParent false.
        return inflate(layoutInflater, null, false, bindingComponent);
    }

    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWidgetBarBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent,
                                                     @Nullable Object bindingComponent) {
        // The layout id decides which binding inflateInternal builds. It must stay
        // block_widget_bar, or the result will not be an instance of this class.
        return ViewDataBinding.<BlockWidgetBarBinding>inflateInternal(layoutInflater, nl.nu.android.bff.presentation.R.layout.block_widget_bar, container, attachToParent, bindingComponent);
    }


    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    public static BlockWidgetBarBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new tree, using the current
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWidgetBarBinding} for each XML Tree of {@code <block_widget_bar>}
    * @see BlockWidgetBarBinding#inflate(LayoutInflater)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWidgetBarBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockWidgetBarBinding#bind(View)
    * @see BlockWidgetBarBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWidgetBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from block_widget_bar. A view from any other
        // layout yields a different binding type.
        return (BlockWidgetBarBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_widget_bar);
    }


    /**
     * _localFieldCount sets how many observable fields the base class can track for this binding.
     */
    protected BlockWidgetBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView blockWidgetBarList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockWidgetBarList = blockWidgetBarList;
    }
}
