/*
 * Connects the slide-show layout to eight variables. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the lock, and requests a rebind. executeBindings later snapshots and
 * clears the flags, then pushes only the affected values into the views. Arrow visibility depends
 * on both currentPage and totalSlides, so those two bits share one mask (0x124), and the result of
 * totalSlides > 1 decides whether the page comparisons are computed at all. Click handlers are
 * attached through reusable wrapper listeners held in fields rather than directly.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class ActivitySlideShowBindingImpl extends ActivitySlideShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need a reference but carry no expression are mapped here: pager, exit
        // button, toolbar and text container at slots 7 to 10. Slots 1 to 6 hold the views driven
        // by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slide_show_view_pager, 7);
        sViewsWithIds.put(R.id.navigate_exit, 8);
        sViewsWithIds.put(R.id.slide_show_toolbar, 9);
        sViewsWithIds.put(R.id.slide_show_text_container, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNavigateBackHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySlideShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0, expression views at 1 to 6, and id views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySlideShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds and the expression views; for example navigateBack is
        // slot 1, navigateForward slot 2 and navigateExit slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the tags the layout placed on the expression views once each has been located.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.navigateBack.setTag(null);
        this.navigateForward.setTag(null);
        this.slideShowContainer.setTag(null);
        this.slideShowTextContainerLoading.setTag(null);
        this.slideShowToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit. Every view mask in executeBindings includes it, so
                // the next pass refreshes all views at once.
                mDirtyFlags = 0x100L;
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
        // Routes a value by its BR id to the typed setter. An unknown id returns false, so a
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((nl.nu.performance.api.client.interfaces.Image) variable);
        }
        else if (BR.navigateBackHandler == variableId) {
            setNavigateBackHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.currentPage == variableId) {
            setCurrentPage((java.lang.Integer) variable);
        }
        else if (BR.indexSlide == variableId) {
            setIndexSlide((java.lang.String) variable);
        }
        else if (BR.navigateForwardHandler == variableId) {
            setNavigateForwardHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.totalSlides == variableId) {
            setTotalSlides((java.lang.Integer) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable nl.nu.performance.api.client.interfaces.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 marks the image. It is merged under the lock because executeBindings reads
            // and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setNavigateBackHandler(@Nullable android.view.View.OnClickListener NavigateBackHandler) {
        this.mNavigateBackHandler = NavigateBackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigateBackHandler);
        super.requestRebind();
    }
    @Override
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            // currentPage has no view of its own; its bit 0x4 only feeds the arrow mask 0x124.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPage);
        super.requestRebind();
    }
    @Override
    public void setIndexSlide(@Nullable java.lang.String IndexSlide) {
        this.mIndexSlide = IndexSlide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.indexSlide);
        super.requestRebind();
    }
    @Override
    public void setNavigateForwardHandler(@Nullable android.view.View.OnClickListener NavigateForwardHandler) {
        this.mNavigateForwardHandler = NavigateForwardHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigateForwardHandler);
        super.requestRebind();
    }
    @Override
    public void setTotalSlides(int TotalSlides) {
        this.mTotalSlides = TotalSlides;
        synchronized(this) {
            // 0x20 appears in two masks: 0x124 for the arrows and 0x120 for the toolbar title
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.totalSlides);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter called during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied to locals so the whole pass works on one consistent set even if a
        // setter runs meanwhile.
        nl.nu.performance.api.client.interfaces.Image image = mImage;
        android.view.View.OnClickListener navigateBackHandler = mNavigateBackHandler;
        int currentPage = mCurrentPage;
        java.lang.String indexSlide = mIndexSlide;
        android.view.View.OnClickListener navigateForwardHandler = mNavigateForwardHandler;
        int totalSlides = mTotalSlides;
        java.lang.String description = mDescription;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String imageTitle = null;
        OnClickListenerImpl1 navigateBackHandlerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl navigateForwardHandlerOnClickAndroidViewViewOnClickListener = null;
        int totalSlidesInt1 = 0;
        boolean totalSlidesGt1 = false;
        boolean currentPageGt0 = false;
        boolean currentPageLtTotalSlidesInt1 = false;
        boolean descriptionIsEmpty = false;
        boolean isLoadingBoolean = false;
        int slideShowToolbarTitleVisibility = 0;
        int descriptionVisibility = 0;
        int isLoadingVisibility = 0;
        int navigateBackVisibility = 0;
        int navigateForwardVisibility = 0;

        // 0x101 means the image bit or the full-rebind bit. A null image leaves imageTitle null,
        // which empties the text.
        if ((dirtyFlags & 0x101L) != 0) {
            if (image != null) {
                // read image.getTitle()
                imageTitle = image.getTitle();
            }
        }
        // With a null handler the wrapper is skipped and the local stays null, so the back arrow's
        // listener is removed further down.
        if ((dirtyFlags & 0x102L) != 0 && navigateBackHandler != null) {
            // read (navigateBackHandler)::onClick
            if (mNavigateBackHandlerOnClickAndroidViewViewOnClickListener == null) {
                mNavigateBackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            navigateBackHandlerOnClickAndroidViewViewOnClickListener = mNavigateBackHandlerOnClickAndroidViewViewOnClickListener.setValue(navigateBackHandler);
        }
        if ((dirtyFlags & 0x110L) != 0 && navigateForwardHandler != null) {
            // read (navigateForwardHandler)::onClick
            if (mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener == null) {
                mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            navigateForwardHandlerOnClickAndroidViewViewOnClickListener = mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener.setValue(navigateForwardHandler);
        }
        // 0x124 covers currentPage, totalSlides and full rebind. totalSlides > 1 is computed first
        // because it gates both arrow comparisons.
        if ((dirtyFlags & 0x124L) != 0) {
            // read (totalSlides) > (1)
            totalSlidesGt1 = (totalSlides) > (1);
            if((dirtyFlags & 0x124L) != 0) {
                if(totalSlidesGt1) {
                        // 0x410000 contains 0x400000 and 0x10000, which enable the two page
                        // comparisons below. The other bits added in these branches are not read
                        // later in this method.
                        dirtyFlags |= 0x410000L;
                }
                else {
                        // With one slide or none, neither comparison bit is set, so currentPage is
                        // never compared.
                        dirtyFlags |= 0x208000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(totalSlidesGt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The toolbar title shows only when there is more than one slide; for example,
            // totalSlides 1 gives GONE. 0x120 leaves out currentPage because the title does not
            // depend on it.
            if((dirtyFlags & 0x120L) != 0) {
                // read ((totalSlides) > (1)) ? (View.VISIBLE) : (View.GONE)
                slideShowToolbarTitleVisibility = ((totalSlidesGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read TextUtils.isEmpty(description)
            descriptionIsEmpty = android.text.TextUtils.isEmpty(description);
            if((dirtyFlags & 0x140L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
            descriptionVisibility = ((descriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // safeUnbox turns a null Boolean into false, so the loading bar stays hidden until
            // isLoading is set to true.
            isLoadingBoolean = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingVisibility = ((isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Back-arrow test, reached only when there is more than one slide.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read (currentPage) > (0)
            currentPageGt0 = (currentPage) > (0);
        }
        // Forward-arrow test against the last index. For example, totalSlides 3 gives 2, so pages
        // 0 and 1 show the forward arrow and page 2 hides it.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read (currentPage) < ((totalSlides) - (1))
            totalSlidesInt1 = (totalSlides) - (1);
            currentPageLtTotalSlidesInt1 = (currentPage) < (totalSlidesInt1);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // navigation arrows only show when there is more than one slide
            if (!totalSlidesGt1) {
                currentPageGt0 = false;
                currentPageLtTotalSlidesInt1 = false;
            }
            if((dirtyFlags & 0x124L) != 0) {
                if(currentPageGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x124L) != 0) {
                if(currentPageLtTotalSlidesInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Worked cases: totalSlides 1 with page 0 hides both arrows; totalSlides 3 with page 0
            // shows only forward; page 1 shows both.
            navigateBackVisibility = ((currentPageGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            navigateForwardVisibility = ((currentPageLtTotalSlidesInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // A null imageTitle clears any previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, imageTitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, description);
            this.mboundView5.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Runs even when the local is null, which detaches any earlier listener.
            this.navigateBack.setOnClickListener(navigateBackHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // Both arrows are updated together because their visibility shares the 0x124 mask.
            this.navigateBack.setVisibility(navigateBackVisibility);
            this.navigateForward.setVisibility(navigateForwardVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.navigateForward.setOnClickListener(navigateForwardHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.slideShowTextContainerLoading.setVisibility(isLoadingVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // indexSlide goes into the title unchanged; the title's visibility is set separately,
            // from totalSlides.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slideShowToolbarTitle, indexSlide);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.slideShowToolbarTitle.setVisibility(slideShowToolbarTitleVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forward-arrow wrapper. It is replaced by each setValue call while the
         * wrapper instance stays the same.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the wrapper is attached only after setValue has
            // returned this.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same forwarding wrapper, used for the back-arrow handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): navigateBackHandler
        flag 2 (0x4L): currentPage
        flag 3 (0x8L): indexSlide
        flag 4 (0x10L): navigateForwardHandler
        flag 5 (0x20L): totalSlides
        flag 6 (0x40L): description
        flag 7 (0x80L): isLoading
        flag 8 (0x100L): null
    flag mapping end*/
}
