/*
 * Connects the slideshow section layout to its data. A TextView shows the current position and the
 * slide count, two ImageViews forward next and previous clicks, and an included title binding is
 * fed from the title property. Each setter ORs one bit into mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears the bits under the object's lock, then updates only the views
 * whose inputs changed. Clicks reach _internalCallbackOnClick through two listeners with source
 * ids 1 and 2, and that method reads handler, response, position and block at click time.
 * Invalidation, pending state and the lifecycle owner are passed on to the included binding.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;

public class SlideshowBlockOnSectionBindingImpl extends SlideshowBlockOnSectionBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indexes 0 to 3 are the tagged views, 4 is the included title layout
        // and 5 is the recyclerview, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0 and its binding goes to slot 4, which the
        // private constructor casts to TitleBlockBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_block"},
            new int[] {4},
            new int[] {nl.bririlio.android.core.block.R.layout.title_block});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.bririlio.android.core.block.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SlideshowBlockOnSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlideshowBlockOnSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (nl.bririlio.android.core.ui.StatefulRecyclerView) bindings[5]
            , (nl.bririlio.android.core.block.databinding.TitleBlockBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.slideshowTitle);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        mCallback8 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit, and every mask tested in executeBindings includes it, so
                // the next pass rewrites each view.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
        slideshowTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (slideshowTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener) variable);
        }
        else if (BR.response == variableId) {
            setResponse((nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null value for BR.position throws
            // NullPointerException and a value of another type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((nl.bririlio.android.core.block.models.TitleBlock) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.SlideshowBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x2 is part of no mask in executeBindings. The handler is read only
            // when a click arrives, so changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setResponse(@Nullable nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // 0x4 is part of mask 0x4c, so a new response rebuilds the position text with the new
            // slide count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 is also in mask 0x4c; a new position rebuilds the same text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setTitle(@Nullable nl.bririlio.android.core.block.models.TitleBlock Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x10 is in mask 0x50, which hands the new title to the included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SlideshowBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Like the handler, the block only marks the binding dirty; it is read at click time
            // and passed to the handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this binding.
        slideshowTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlideshowTitle((nl.bririlio.android.core.block.databinding.TitleBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideshowTitle(nl.bririlio.android.core.block.databinding.TitleBlockBinding SlideshowTitle, int fieldId) {
        // Only a change reported for all of the included binding's properties sets bit 0x1, and
        // other field ids return false. The bit keeps hasPendingBindings true until the next pass
        // clears it, and the included binding itself is refreshed on every pass through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener handler = mHandler;
        // response
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse response = mResponse;
        // position
        int position = mPosition;
        // title
        nl.bririlio.android.core.block.models.TitleBlock title = mTitle;
        // block
        nl.bririlio.android.core.block.models.SlideshowBlock block = mBlock;
        // response.response()
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer responseResponse = null;
        // response != null
        boolean responseJavaLangObjectNull = false;
        // position + 1
        int positionPlusOne = 0;
        // response.response() != null
        boolean responseResponseJavaLangObjectNull = false;
        // android.content.res.Resources mboundView1.getResources()
        android.content.res.Resources mboundView1Res = null;
        // response.response().slides()
        java.util.List<nl.bririlio.android.core.block.api2.model.Media> responseResponseSlides = null;
        // response.response().slides() != null
        boolean responseResponseSlidesJavaLangObjectNull = false;
        // context, position + 1, response.response().slides() != null ? response.response().slides().size() : 0
        java.lang.String contextPositionPlus1Response1 = null;
        // response.response().slides() != null ? response.response().slides().size() : 0
        int responseResponseSlidesNullResponseResponseSlidesSize0 = 0;

        // 0x4c is response (0x4), position (0x8) and all (0x40). Each step of
        // response.response().slides() is null-checked, and a missing response, container or list
        // counts as 0 slides.
        if ((dirtyFlags & 0x4cL) != 0) {
            responseJavaLangObjectNull = (response) != (null);
            if (responseJavaLangObjectNull) {
                responseResponse = response.response();
            }
            if(responseJavaLangObjectNull) {
                responseResponseJavaLangObjectNull = (responseResponse) != (null);
            }
            // Example: with position 2 and a list of 7 slides, 3 and 7 are passed to the
            // slideshow_position string; with a null response, 3 and 0 are passed.
            positionPlusOne = (position) + (1);
            if (responseResponseJavaLangObjectNull) {
                responseResponseSlides = responseResponse.slides();
            }
            mboundView1Res = mboundView1.getResources();
            responseResponseSlidesJavaLangObjectNull = (responseResponseSlides) != (null);
            if (responseResponseSlidesJavaLangObjectNull) {
                responseResponseSlidesNullResponseResponseSlidesSize0 = responseResponseSlides.size();
            }

            // Resources.getString formats the slideshow_position string with the shown position
            // and the slide count as its two arguments.
            contextPositionPlus1Response1 = mboundView1Res.getString(nl.bririlio.android.core.block.R.string.slideshow_position, positionPlusOne,responseResponseSlidesNullResponseResponseSlidesSize0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full pass, such as the one requested by
            // invalidateAll from the constructor.
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        // 0x50 is title (0x10) plus all (0x40); the title block is handed to the included binding,
        // which schedules its own rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            this.slideshowTitle.setBlock(title);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contextPositionPlus1Response1);
        }
        // Lets the included binding run its own pending bindings at the end of every pass, whether
        // or not any bit was set here.
        executeBindingsOn(slideshowTitle);
    }
    /**
     * Receives clicks from both image listeners, and sourceId picks next (1) or previous (2). The
     * fields are copied to locals first, so one click works on a single snapshot of the values.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener handler = mHandler;
        // response
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse response = mResponse;
        // position
        int position = mPosition;
        // block
        nl.bririlio.android.core.block.models.SlideshowBlock block = mBlock;
        // response.response().title()
        java.lang.String responseResponseTitle = null;
        // response.response()
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer responseResponse = null;
        // response != null
        boolean responseJavaLangObjectNull = false;
        // response.response() != null
        boolean responseResponseJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // The handler is called only when the handler, the response and
                // response.response() are all non-null; otherwise the click is dropped. The title
                // from the container may still be null, and the block is passed as it is, possibly
                // null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        responseResponse = response.response();
                        responseResponseJavaLangObjectNull = (responseResponse) != (null);
                        if (responseResponseJavaLangObjectNull) {
                            responseResponseTitle = responseResponse.title();

                            // position is the zero-based value last set, not the position + 1
                            // shown in the text.
                            handler.onSlideshowNextClicked(block, responseResponseTitle, position);
                        }
                    }
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        responseResponse = response.response();
                        responseResponseJavaLangObjectNull = (responseResponse) != (null);
                        if (responseResponseJavaLangObjectNull) {
                            responseResponseTitle = responseResponse.title();

                            handler.onSlideshowPrevClicked(block, responseResponseTitle, position);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slideshowTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): response
        flag 3 (0x8L): position
        flag 4 (0x10L): title
        flag 5 (0x20L): block
        flag 6 (0x40L): null
    flag mapping end*/
}
