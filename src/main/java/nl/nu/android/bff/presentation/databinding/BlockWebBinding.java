package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings for {@link nl.nu.android.bff.presentation.R.layout#block_web}
 * @see nl.nu.android.bff.presentation.BR
 * @see nl.nu.android.bff.presentation.databinding.BlockWebBindingImpl
**/
public abstract class BlockWebBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the Impl's bindings slot 0, which is the layout root.
     */
    @NonNull
    public final android.widget.FrameLayout webContainer;


    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    public static BlockWebBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // Takes the default component DataBindingUtil holds at call time, so a component set later
        // does not reach bindings already created.
        return inflate(layoutInflater, container, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    public static BlockWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no container and attachToParent false, so no parent layout params are
        // applied to the root.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWebBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null container and attachToParent false.
        return inflate(layoutInflater, null, false, bindingComponent);
    }

    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWebBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent,
                                                     @Nullable Object bindingComponent) {
        // The layout id decides which binding inflateInternal builds. It must stay block_web, or
        // the result will not be an instance of this class.
        return ViewDataBinding.<BlockWebBinding>inflateInternal(layoutInflater, nl.nu.android.bff.presentation.R.layout.block_web, container, attachToParent, bindingComponent);
    }


    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    public static BlockWebBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new tree, using the current
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockWebBinding} for each XML Tree of {@code <block_web>}
    * @see BlockWebBinding#inflate(LayoutInflater)
    * @see BlockWebBinding#inflate(LayoutInflater,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockWebBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockWebBinding#bind(View)
    * @see BlockWebBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from block_web. A view from any other layout
        // yields a different binding type.
        return (BlockWebBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_web);
    }


    /**
     * The Impl passes 0 for _localFieldCount, so no observable fields are watched.
     */
    protected BlockWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
    }
}
