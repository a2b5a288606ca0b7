package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings for {@link nl.nu.android.bff.presentation.R.layout#block_unsupported}
 * @see nl.nu.android.bff.presentation.BR
 * @see nl.nu.android.bff.presentation.databinding.BlockUnsupportedBindingImpl
**/
public abstract class BlockUnsupportedBinding extends ViewDataBinding {


    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // Takes the default component DataBindingUtil holds at call time, so a component set later
        // does not reach bindings already created.
        return inflate(layoutInflater, container, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no container and attachToParent false, so no parent layout params are
        // applied to the root.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null container and attachToParent false.
        return inflate(layoutInflater, null, false, bindingComponent);
    }

    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockUnsupportedBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent,
                                                     @Nullable Object bindingComponent) {
        // The layout id decides which binding inflateInternal builds. It must stay
        // block_unsupported, or the result will not be an instance of this class.
        return ViewDataBinding.<BlockUnsupportedBinding>inflateInternal(layoutInflater, nl.nu.android.bff.presentation.R.layout.block_unsupported, container, attachToParent, bindingComponent);
    }


    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    public static BlockUnsupportedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new tree, using the current
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockUnsupportedBinding} for each XML Tree of {@code <block_unsupported>}
    * @see BlockUnsupportedBinding#inflate(LayoutInflater)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockUnsupportedBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockUnsupportedBinding#bind(View)
    * @see BlockUnsupportedBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockUnsupportedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from block_unsupported. A view from any other
        // layout yields a different binding type.
        return (BlockUnsupportedBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_unsupported);
    }


    /**
     * No view fields are exposed. The Impl keeps the root text view privately, and it passes 0 for
     * _localFieldCount.
     */
    protected BlockUnsupportedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
