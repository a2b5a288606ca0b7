/*
 * Fills the activity_fue views from an FUEScreenModel and routes their clicks to an FUEActivity.
 * Setting the screen or handler sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits. When the screen bit or the initial bit is set, it reads every
 * screen field, hides views whose string is empty, and pushes texts, colours, a margin and the
 * image into the views. Four click listeners, each with its own source id, call back into
 * _internalCallbackOnClick, which reads the handler only at click time, so a handler change needs
 * no view update.
 */
package nl.bririlio.android.nu.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.fue.models.FUEScreenStyle;

public class ActivityFueBindingImpl extends ActivityFueBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the single view located by id instead of by binding tag: guideline1 goes to slot 12 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11; its visibility is the opposite of the skip button's.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Slot 3; only its arc height and minimum height are set, once, on the initial pass.
     */
    @NonNull
    private final nl.bririlio.android.nu.view.ArcLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, are filled from each view's binding tag or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view to this binding.
        this.animationView.setTag(null);
        this.constraintContainer.setTag(null);
        this.label.setTag(null);
        this.mainButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (nl.bririlio.android.nu.view.ArcLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.negativeButton.setTag(null);
        this.phoneImage.setTag(null);
        this.skipButton.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        mCallback42 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        mCallback44 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 3);
        mCallback45 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 4);
        // Runs last, so every view and listener exists before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4. Because 0x4 lies in both the 0x4 mask and the 0x6
                // mask, the next pass repeats the one-time setup and all screen bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.nu.fue.ui.FUEActivity) variable);
        }
        else if (BR.screen == variableId) {
            setScreen((nl.bririlio.android.nu.fue.models.FUEScreenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.nu.fue.ui.FUEActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a handler change alone
            // updates no view; the click dispatcher reads mHandler when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setScreen(@Nullable nl.bririlio.android.nu.fue.models.FUEScreenModel Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // Bit 0x2 selects the screen-dependent part of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.fue.ui.FUEActivity Handler = mHandler;
        nl.bririlio.android.nu.fue.models.FUEScreenModel Screen = mScreen;
        int screenImage = 0;
        java.lang.String screenSkipButton = null;
        java.lang.String screenText = null;
        java.lang.String screenNegativeButton = null;
        java.lang.String screenMainButton = null;
        boolean screenImageGt0 = false;
        boolean screenSkipButtonIsEmpty = false;
        boolean screenTextIsEmpty = false;
        float titleMarginTop = 0f;
        boolean screenNegativeButtonIsEmpty = false;
        int screenStyleMainButtonTextColor = 0;
        int screenSkipButtonIsEmptyViewVisibleViewGone = 0;
        int screenTitleIsEmptyViewGoneViewVisible = 0;
        int screenNegativeButtonIsEmptyViewGoneViewVisible = 0;
        FUEScreenStyle screenStyle = null;
        java.lang.String screenLabel = null;
        int screenStyleBackgroundColor = 0;
        boolean screenLabelIsEmpty = false;
        java.lang.String screenTitle = null;
        boolean screenTitleIsEmpty = false;
        Drawable screenImageDrawable = null;
        int screenSkipButtonIsEmptyViewGoneViewVisible = 0;
        int screenTextIsEmptyViewGoneViewVisible = 0;
        int screenStyleTextColor = 0;
        int screenStyleMainButtonBg = 0;
        int screenLabelIsEmptyViewGoneViewVisible = 0;
        int arcHeightPercent = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null screen every string stays null and the image id stays 0. Label, text,
            // title, negative button and skip button are then hidden, slot 11 is shown, no image
            // is set, and all colours are 0.
            if (Screen != null) {
                // read Screen.image
                screenImage = Screen.image();
                // read Screen.skipButton
                screenSkipButton = Screen.skipButton();
                // read Screen.text
                screenText = Screen.text();
                // read Screen.negativeButton
                screenNegativeButton = Screen.negativeButton();
                // read Screen.mainButton
                screenMainButton = Screen.mainButton();
                // read Screen.style
                screenStyle = Screen.style();
                // read Screen.label
                screenLabel = Screen.label();
                // read Screen.title
                screenTitle = Screen.title();
            }


            // read Screen.image > 0
            screenImageGt0 = (screenImage) > (0);
            // read TextUtils.isEmpty(Screen.skipButton)
            screenSkipButtonIsEmpty = android.text.TextUtils.isEmpty(screenSkipButton);
            // read TextUtils.isEmpty(Screen.text)
            screenTextIsEmpty = android.text.TextUtils.isEmpty(screenText);
            // read TextUtils.isEmpty(Screen.negativeButton)
            screenNegativeButtonIsEmpty = android.text.TextUtils.isEmpty(screenNegativeButton);
            // read TextUtils.isEmpty(Screen.label)
            screenLabelIsEmpty = android.text.TextUtils.isEmpty(screenLabel);
            // read TextUtils.isEmpty(Screen.title)
            screenTitleIsEmpty = android.text.TextUtils.isEmpty(screenTitle);
            // The higher bits only record which branch of each empty check was taken. Of these,
            // only 0x40000 (image id above 0) is read later, to decide whether to load the
            // drawable. For example, an image id of 0 sets 0x20000 instead, and nothing is loaded.
            if((dirtyFlags & 0x6L) != 0) {
                if(screenImageGt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(screenSkipButtonIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenNegativeButtonIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenLabelIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenTitleIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // With no style, both text colours, the background colour and the main button
            // background all stay 0.
            if (screenStyle != null) {
                // read Screen.style.getMainButtonTextColor()
                screenStyleMainButtonTextColor = screenStyle.getMainButtonTextColor();
                // read Screen.style.getMainButtonBg()
                screenStyleMainButtonBg = screenStyle.getMainButtonBg();
                // read Screen.style.getBackgroundColor()
                screenStyleBackgroundColor = screenStyle.getBackgroundColor();
                // read Screen.style.getTextColor()
                screenStyleTextColor = screenStyle.getTextColor();
            }
            // read TextUtils.isEmpty(Screen.skipButton) ? View.VISIBLE : View.GONE
            screenSkipButtonIsEmptyViewVisibleViewGone = ((screenSkipButtonIsEmpty) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(Screen.skipButton) ? View.GONE : View.VISIBLE
            screenSkipButtonIsEmptyViewGoneViewVisible = ((screenSkipButtonIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(Screen.text) ? View.GONE : View.VISIBLE
            screenTextIsEmptyViewGoneViewVisible = ((screenTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(Screen.negativeButton) ? View.GONE : View.VISIBLE
            screenNegativeButtonIsEmptyViewGoneViewVisible = ((screenNegativeButtonIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(Screen.label) ? View.GONE : View.VISIBLE
            screenLabelIsEmptyViewGoneViewVisible = ((screenLabelIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(Screen.label) ? @dimen/no_padding : @dimen/fue_title_margin_top
            titleMarginTop = title.getResources().getDimension((screenLabelIsEmpty) ? (R.dimen.no_padding) : (R.dimen.fue_title_margin_top));
            // read TextUtils.isEmpty(Screen.title) ? View.GONE : View.VISIBLE
            screenTitleIsEmptyViewGoneViewVisible = ((screenTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // arcHeightPercent is a dimension resource id, not a size; it is turned into pixels only
        // when the arc's minimum height is set.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @dimen/arc_height_percent
            arcHeightPercent = R.dimen.arc_height_percent;
        }
        // Loads the drawable with the root view's context, and only when the image id is above 0.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read drawable of Screen.image
            screenImageDrawable = ContextCompat.getDrawable(getRoot().getContext(), screenImage);
        }
        // Clears the drawable when the screen part did not run or the id is 0 or less, so
        // phoneImage is emptied instead of keeping an old image.
        if ((dirtyFlags & 0x6L) == 0 || !screenImageGt0) {
            screenImageDrawable = null;
        }

        // Click listeners and arc sizes are set only on the initial pass, not on every screen
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.animationView.setOnClickListener(mCallback42);
            this.mainButton.setOnClickListener(mCallback44);
            this.mboundView3.setArcHeight(this.mboundView3.getResources().getDimension(R.dimen.fue_arc_height));
            // The arc height comes from fue_arc_height as a float dimension, while the minimum
            // height comes from arc_height_percent as whole pixels.
            this.mboundView3.setMinimumHeight(this.mboundView3.getResources().getDimensionPixelSize(arcHeightPercent));
            this.negativeButton.setOnClickListener(mCallback43);
            this.skipButton.setOnClickListener(mCallback45);
        }
        // Every screen-driven view update runs together, whether or not a given value actually
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBlockDataBindingAdapter.setBackgroundColor(this.constraintContainer, screenStyleBackgroundColor);
            TextViewBindingAdapter.setText(this.label, screenLabel);
            this.label.setVisibility(screenLabelIsEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mainButton, screenMainButton);
            this.mainButton.setTextColor(screenStyleMainButtonTextColor);
            CustomBlockDataBindingAdapter.setCustomBackground(this.mainButton, screenStyleMainButtonBg);
            // Slot 11 is visible exactly when the skip button text is empty. For example, a null
            // skip text shows slot 11 and hides the skip button, and a non-empty text does the
            // reverse.
            this.mboundView11.setVisibility(screenSkipButtonIsEmptyViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.negativeButton, screenNegativeButton);
            this.negativeButton.setVisibility(screenNegativeButtonIsEmptyViewGoneViewVisible);
            // A null drawable here leaves phoneImage with no image.
            ImageViewBindingAdapter.setImageDrawable(this.phoneImage, screenImageDrawable);
            TextViewBindingAdapter.setText(this.skipButton, screenSkipButton);
            this.skipButton.setVisibility(screenSkipButtonIsEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.text, screenText);
            this.text.setVisibility(screenTextIsEmptyViewGoneViewVisible);
            this.text.setTextColor(screenStyleTextColor);
            // The title's top margin is the no_padding dimension when the label is empty and
            // fue_title_margin_top otherwise, so the title moves up when no label is shown.
            CustomBlockDataBindingAdapter.setLayoutMarginTop(this.title, titleMarginTop);
            TextViewBindingAdapter.setText(this.title, screenTitle);
            this.title.setVisibility(screenTitleIsEmptyViewGoneViewVisible);
            // Title and body text share the style's text colour, while the main button uses its
            // own colour.
            this.title.setTextColor(screenStyleTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, so clicks go to the latest handler set; with no
        // handler set, the click is ignored.
        nl.bririlio.android.nu.fue.ui.FUEActivity Handler = mHandler;
        // Handler != null
        boolean Handler_NotNull = false;



        // Source ids come from the constructor: 1 is the animation view, 2 the negative button, 3
        // the main button and 4 the skip button.
        switch(sourceId) {
            case 2: {
                // Handler != null
                Handler_NotNull = (Handler) != (null);
                // Handler != null
                if (Handler_NotNull) {


                    Handler.onActionNegativeButtonClicked();
                }
                break;
            }
            case 4: {
                // Handler != null
                Handler_NotNull = (Handler) != (null);
                // Handler != null
                if (Handler_NotNull) {


                    Handler.onSkipButtonClicked();
                }
                break;
            }
            case 3: {
                // Handler != null
                Handler_NotNull = (Handler) != (null);
                // Handler != null
                if (Handler_NotNull) {


                    Handler.onActionButtonClicked();
                }
                break;
            }
            case 1: {
                // Handler != null
                Handler_NotNull = (Handler) != (null);
                // Handler != null
                if (Handler_NotNull) {


                    Handler.onLottieAnimationClicked();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): screen
        flag 2 (0x4L): null
    flag mapping end*/
}
