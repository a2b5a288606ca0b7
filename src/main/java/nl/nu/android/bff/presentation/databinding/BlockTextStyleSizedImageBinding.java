package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings for {@link nl.nu.android.bff.presentation.R.layout#block_text_style_sized_image}
 * @see nl.nu.android.bff.presentation.BR
 * @see nl.nu.android.bff.presentation.databinding.BlockTextStyleSizedImageBindingImpl
**/
public abstract class BlockTextStyleSizedImageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the Impl's bindings slot 2 and never reassigned.
     */
    @NonNull
    public final nl.nu.android.ui.view.label.LabelViewContainer labelViewContainer;
    /**
     * Set once in the constructor from the Impl's bindings slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout prefixImageContainer;
    /**
     * Set once in the constructor from the Impl's bindings slot 3. The root container in slot 0 is
     * not exposed here.
     */
    @NonNull
    public final android.widget.FrameLayout suffixImageContainer;


    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    public static BlockTextStyleSizedImageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent) {
        // Takes the default component DataBindingUtil holds at call time, so a component set later
        // does not reach bindings already created.
        return inflate(layoutInflater, container, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    public static BlockTextStyleSizedImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no container and attachToParent false, so no parent layout params are
        // applied to the root.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockTextStyleSizedImageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null container and attachToParent false.
        return inflate(layoutInflater, null, false, bindingComponent);
    }

    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @param layoutInflater the LayoutInflater that Binding Classes would use to inflate the XML tree
    * @param container The container that should be used to attach to the parsed XML tree, only accept {@link ViewGroup} types
    * @param attachToParent Whether the inflated hierarchy should be attached to the container
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockTextStyleSizedImageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attachToParent,
                                                     @Nullable Object bindingComponent) {
        // The layout id decides which binding inflateInternal builds. It must stay
        // block_text_style_sized_image, or the result will not be an instance of this class.
        return ViewDataBinding.<BlockTextStyleSizedImageBinding>inflateInternal(layoutInflater, nl.nu.android.bff.presentation.R.layout.block_text_style_sized_image, container, attachToParent, bindingComponent);
    }


    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    public static BlockTextStyleSizedImageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new tree, using the current
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Use this method to instantiate {@link BlockTextStyleSizedImageBinding} for each XML Tree of {@code <block_text_style_sized_image>}
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean,Object)
    * @see BlockTextStyleSizedImageBinding#inflate(LayoutInflater,ViewGroup,boolean)
    * @see BlockTextStyleSizedImageBinding#bind(View)
    * @see BlockTextStyleSizedImageBinding#bind(View,Object)
    */
    @Deprecated
    public static BlockTextStyleSizedImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from block_text_style_sized_image. A view from
        // any other layout yields a different binding type.
        return (BlockTextStyleSizedImageBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_text_style_sized_image);
    }


    /**
     * Parameter order is label, prefix, suffix, which differs from the slot order 2, 1, 3. Keep
     * the Impl's casts in step with it. _localFieldCount is 0 from the Impl.
     */
    protected BlockTextStyleSizedImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , nl.nu.android.ui.view.label.LabelViewContainer labelViewContainer
        , android.widget.FrameLayout prefixImageContainer
        , android.widget.FrameLayout suffixImageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelViewContainer = labelViewContainer;
        this.prefixImageContainer = prefixImageContainer;
        this.suffixImageContainer = suffixImageContainer;
    }
}
