/*
 * Keeps the slideshow header in step with the response and the position. The header has a counter
 * text built from the position and the slide count, a title taken from the response, and previous
 * and next arrows that report clicks. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes those bits under the lock and recomputes only what masks 0x26 and
 * 0x22 select. Both arrows call back into this object and are told apart by source id. The
 * recycler view is looked up but never bound here.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;

public class SlideshowBlockBindingImpl extends SlideshowBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view is found by its id and placed in slot 5. Slots 0 to 4 hold the views
        // whose values are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SlideshowBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root, the counter text, the two arrow images, the title text and
        // then the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlideshowBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.StatefulRecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 1);
        mCallback6 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so the counter, the title and both
                // arrow listeners are all refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // The value must be a non-null Integer, because it is unboxed into the int parameter
            // of setPosition.
            setPosition((java.lang.Integer) variable);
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
            // No mask tests 0x1, so a new handler changes no view; clicks read the field when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setResponse(@Nullable nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setTitle(@Nullable nl.bririlio.android.core.block.models.TitleBlock Title) {
        // Only stores the field: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mTitle = Title;
    }
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SlideshowBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x10 matches no mask, so a new block refreshes nothing; the block is read only
            // when an arrow is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setter that runs during
            // binding sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener handler = mHandler;
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse response = mResponse;
        int position = mPosition;
        int numberOfSlides = 0;
        nl.bririlio.android.core.block.models.SlideshowBlock block = mBlock;
        java.lang.String blockTitle = null;
        java.util.List<nl.bririlio.android.core.block.api2.model.Media> responseResponseSlides = null;
        java.lang.String stringPositionResponseResponseSlidesSizeMboundView1AndroidStringSlideshowPosition = null;
        nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer responseResponse = null;
        int positionInt1 = 0;

        // Mask 0x26 means the response, the position or a full rebind changed. For example,
        // setPosition(3) sets 0x4, so the counter is rebuilt with 4 and the slide count. Because
        // 0x4 & 0x22 is 0, the title is left as it was.
        if ((dirtyFlags & 0x26L) != 0) {


            if (response != null) {
                // read response.response
                responseResponse = response.response();
            }


            // read position + 1
            positionInt1 = (position) + (1);


            // The title is read only when the response changed or on a full rebind. A change to
            // the position alone skips it.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (responseResponse != null) {
                        // read response.response.title
                        blockTitle = responseResponse.title();
                    }
            }
            if (responseResponse != null) {
                // read response.response.slides
                responseResponseSlides = responseResponse.slides();
            }


            // read response.response.slides.size()
            numberOfSlides = responseResponseSlides != null ? responseResponseSlides.size() : 0;


            // read @string/slideshow_position
            stringPositionResponseResponseSlidesSizeMboundView1AndroidStringSlideshowPosition = mboundView1.getResources().getString(R.string.slideshow_position, positionInt1, numberOfSlides);
        }

        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringPositionResponseResponseSlidesSizeMboundView1AndroidStringSlideshowPosition);
        }
        // The arrow listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        // The text comes from response.response.title, not from the block or the title block. A
        // null response or container sets it to null.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blockTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the arrow in slot 2 and reports next; id 2 is the arrow in slot 3 and
        // reports previous.
        switch(sourceId) {
            case 1: {
                // handler
                nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener handler = mHandler;
                // response
                nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse response = mResponse;
                // position
                int position = mPosition;
                // block
                nl.bririlio.android.core.block.models.SlideshowBlock block = mBlock;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // response != null
                boolean responseJavaLangObjectNull = false;
                // response.response
                nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer responseResponse = null;
                // response.response != null
                boolean responseResponseJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                responseJavaLangObjectNull = (response) != (null);
                // The click does nothing unless the handler, the response and its container are
                // all non-null. The block may still be null when it is passed on.
                if (handlerJavaLangObjectNull && responseJavaLangObjectNull) {


                    responseResponse = response.response();

                    responseResponseJavaLangObjectNull = (responseResponse) != (null);
                    if (responseResponseJavaLangObjectNull) {





                        // The handler gets the stored zero-based position, not the one-based
                        // number shown in the counter.
                        handler.onSlideshowNextClicked(block, responseResponse.title(), position);
                    }
                }
                break;
            }
            case 2: {
                // handler
                nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener handler = mHandler;
                // response
                nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse response = mResponse;
                // position
                int position = mPosition;
                // block
                nl.bririlio.android.core.block.models.SlideshowBlock block = mBlock;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // response != null
                boolean responseJavaLangObjectNull = false;
                // response.response
                nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer responseResponse = null;
                // response.response != null
                boolean responseResponseJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                responseJavaLangObjectNull = (response) != (null);
                // The same checks apply as for the next arrow: the handler, the response and its
                // container must all be non-null.
                if (handlerJavaLangObjectNull && responseJavaLangObjectNull) {


                    responseResponse = response.response();

                    responseResponseJavaLangObjectNull = (responseResponse) != (null);
                    if (responseResponseJavaLangObjectNull) {





                        // The block, the container title and the stored position are passed on
                        // unchanged, the same as for next.
                        handler.onSlideshowPrevClicked(block, responseResponse.title(), position);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): response
        flag 2 (0x4L): position
        flag 3 (0x8L): title
        flag 4 (0x10L): block
        flag 5 (0x20L): null
    flag mapping end*/
}
