/*
 * Binds a slideshow screen's views to seven variables: back and forward click handlers, current
 * and total page counts, a toolbar title, a toolbar top padding and a slide media. Each setter
 * stores its value in a field of SlideshowBinding, sets one bit in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears all bits at once and writes
 * only the views whose bits are set. The page counts decide whether the back button, forward
 * button and toolbar title are shown, and the slide fills two text views with its title and
 * caption.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;

public class SlideshowBindingImpl extends SlideshowBinding  {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions, so they fill slots 6 to 9 of the
        // bindings array, after the six views in slots 0 to 5; that makes the ten slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideshow_pager, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    /**
     * Text views with no id that receive the slide's title and caption.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Wrapper listeners are created the first time a non-null handler is bound and are then
     * reused, so only their delegate changes between passes.
     */
    @Nullable
    private OnClickListenerImpl1 mNavigateBackHandlerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener;

    public SlideshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views in the root and returns them in a ten-slot array, in the
        // order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SlideshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (nl.bririlio.android.nu.slideshow.LockableImageViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // mapBindings has already located these views, so the tags it used to find them are
        // cleared.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.navigateBack.setTag(null);
        this.navigateForward.setTag(null);
        this.toolbarTitle.setTag(null);
        this.viewGroup.setTag(null);
        // invalidateAll must come last, once every view field is set, so that the first pass can
        // write each view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so the next pass rewrites every view. The assignment replaces any bits that
                // were already set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit that a setter set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // changes nothing and returns false.
        if (32 == variableId) {
            setNavigateBackHandler((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            // The int variables unbox an Integer in the cast, so they need a non-null value.
            setCurrentPage((int) variable);
        }
        else if (33 == variableId) {
            setNavigateForwardHandler((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setToolBarTopPadding((int) variable);
        }
        else if (47 == variableId) {
            setTotalPage((int) variable);
        }
        else if (44 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setSlide((nl.bririlio.android.core.block.api2.model.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigateBackHandler(@Nullable android.view.View.OnClickListener NavigateBackHandler) {
        // All seven setters follow this pattern: store the value, set the variable's bit, notify
        // observers of its id, then request a rebind. Bits: 0x1 back handler, 0x2 current page,
        // 0x4 forward handler, 0x8 top padding, 0x10 total page, 0x20 title, 0x40 slide.
        this.mNavigateBackHandler = NavigateBackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNavigateForwardHandler(@Nullable android.view.View.OnClickListener NavigateForwardHandler) {
        this.mNavigateForwardHandler = NavigateForwardHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setToolBarTopPadding(int ToolBarTopPadding) {
        this.mToolBarTopPadding = ToolBarTopPadding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSlide(@Nullable nl.bririlio.android.core.block.api2.model.Media Slide) {
        this.mSlide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slideTitle = null;
        android.view.View.OnClickListener navigateBackHandler = mNavigateBackHandler;
        int currentPage = mCurrentPage;
        android.view.View.OnClickListener navigateForwardHandler = mNavigateForwardHandler;
        int toolBarTopPadding = mToolBarTopPadding;
        int totalPage = mTotalPage;
        java.lang.String title = mTitle;
        OnClickListenerImpl1 navigateBackHandlerOnClick = null;
        boolean totalPageGt1 = false;
        java.lang.String slideMediaDescription = null;
        OnClickListenerImpl navigateForwardHandlerOnClick = null;
        boolean showNavigateBack = false;
        boolean showNavigateForward = false;
        nl.bririlio.android.core.block.api2.model.Media slide = mSlide;
        int toolbarTitleVisibility = 0;
        int navigateBackVisibility = 0;
        int navigateForwardVisibility = 0;

        // 0x81 means the back handler changed or a full rebind is due. A null handler leaves
        // navigateBackHandlerOnClick null, so the button's listener is cleared further down.
        if ((dirtyFlags & 0x81L) != 0 && navigateBackHandler != null) {
            if (mNavigateBackHandlerOnClickAndroidViewViewOnClickListener == null) {
                mNavigateBackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            navigateBackHandlerOnClick = mNavigateBackHandlerOnClickAndroidViewViewOnClickListener.setValue(navigateBackHandler);
        }
        if ((dirtyFlags & 0x84L) != 0 && navigateForwardHandler != null) {
            if (mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener == null) {
                mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            navigateForwardHandlerOnClick = mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener.setValue(navigateForwardHandler);
        }
        // 0x92 covers a change to the current page, the total page or a full rebind, all of which
        // can change button visibility.
        if ((dirtyFlags & 0x92L) != 0) {
            // totalPage > 1
            totalPageGt1 = totalPage > 1;
            if (totalPageGt1) {
                // 0x2000 and 0x8000 are bits local to this pass that allow the forward and back
                // comparisons below; 0x5000 marks the single-page case and allows neither.
                dirtyFlags |= 0xa000L;
            }
            else {
                dirtyFlags |= 0x5000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                // 0x90 leaves out the current page, so the title's visibility is worked out again
                // only when the total page changes. For example, totalPage 1 gives GONE and
                // totalPage 3 gives VISIBLE.
                dirtyFlags |= totalPageGt1 ? 0x20000L : 0x10000L;
                // the toolbar title is hidden for a single page
                toolbarTitleVisibility = totalPageGt1 ? View.VISIBLE : View.GONE;
            }
        }
        // With a null slide, the title and caption stay null and both text views are set to null
        // text.
        if ((dirtyFlags & 0xc0L) != 0 && slide != null) {
            slideTitle = slide.getTitle();
            slideMediaDescription = slide.getCaption();
        }
        // 0x8000 is set only when totalPage > 1 in this pass. For example, with totalPage 3 and
        // currentPage 0, back is false and forward is 0 < 2, which is true. With currentPage 2,
        // back is true and forward is 2 < 2, which is false.
        if ((dirtyFlags & 0xa000L) != 0 && (dirtyFlags & 0x8000L) != 0) {
            // currentPage > 0
            showNavigateBack = currentPage > 0;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // currentPage < totalPage - 1
            showNavigateForward = currentPage < totalPage - 1;
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // A total of 1 or less hides both buttons whatever the current page.
            if (!totalPageGt1) {
                showNavigateForward = false;
                showNavigateBack = false;
            }
            dirtyFlags |= showNavigateForward ? 0x200L : 0x100L;
            dirtyFlags |= showNavigateBack ? 0x800L : 0x400L;
            navigateForwardVisibility = showNavigateForward ? View.VISIBLE : View.GONE;
            navigateBackVisibility = showNavigateBack ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, slideTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, slideMediaDescription);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Receives the reused wrapper, or null when no handler is set.
            this.navigateBack.setOnClickListener(navigateBackHandlerOnClick);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.navigateBack.setVisibility(navigateBackVisibility);
            this.navigateForward.setVisibility(navigateForwardVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.navigateForward.setOnClickListener(navigateForwardHandlerOnClick);
        }
        // 0xa0 means the title changed or a full rebind is due; the toolbar title text is updated
        // even while it is hidden.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toolbarTitle.setVisibility(toolbarTitleVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Only the top padding changes; the other sides keep their values.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.viewGroup, toolBarTopPadding);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the back handler. setValue returns null for a null delegate so the result
     * can go straight to setOnClickListener, and onClick needs a delegate to have been set.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same forwarding wrapper, used for the forward button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
