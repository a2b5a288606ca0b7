/*
 * Fills the question dialog layout from a NUUserQuestionModel and forwards clicks on its four
 * buttons to a QuestionDialog handler. setQuestion and setHandler store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * the model once, and sets texts, visibilities, button drawables and the status image. Each text
 * view and button is shown only when its text is non-empty, so a partly filled model produces a
 * dialog with just the matching widgets. Clicks reach _internalCallbackOnClick through
 * OnClickListener objects with source ids 1 to 4, which read mHandler at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;

public class ViewUserQuestionBlockBindingImpl extends ViewUserQuestionBlockBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. All nine views, at indices 0 to 8, are found through
        // layout tags, and the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    // runtime flag to track dirty variables
    private long mDirtyFlags = -1L;

    public ViewUserQuestionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the ScrollView root at index 0 and the eight views passed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewUserQuestionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order fixes which index each view comes from:
        // cancelButton 8, progress bar 2, status image 1, firstButton 5, positiveButton 7,
        // questionText 4, questionTitle 3 and secondButton 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Throws when no binding component was given. executeBindings depends on this, because it
        // loads the status image through the component's ImageLoadingBindingAdapter.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.cancelButton.setTag(null);
        this.dialogIntermediateProgressIndicator.setTag(null);
        this.dialogStatusIndicator.setTag(null);
        this.firstButton.setTag(null);
        // The base class has no public field for the root ScrollView, so it is kept here only so
        // its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.positiveButton.setTag(null);
        this.questionText.setTag(null);
        this.questionTitle.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 2);
        // Source ids pick the switch case in _internalCallbackOnClick: 1 for the first button, 2
        // for the second, 3 for the positive button and 4 for cancel.
        mCallback1 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        mCallback4 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 4);
        mCallback3 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 3);
        // Comes after every field above is assigned, so the first rebind finds all views and
        // listeners in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-pass bit. Both branch masks, 0x4 and 0x5, include it, so the
                // listeners and every model-driven view are refreshed. Bit 0x1 marks a new
                // question and bit 0x2 a new handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The handler bit 0x2 also counts as pending, even though no view reads the handler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 selects the question and 14 the handler; the video row binding uses the same id 14
        // for its handler. Other ids return false and change nothing. A value of the wrong type
        // throws ClassCastException on the cast.
        if (27 == variableId) {
            setQuestion((nl.bririlio.android.nu.models.NUUserQuestionModel) variable);
        }
        else if (14 == variableId) {
            setHandler((nl.bririlio.android.nu.ui.views.QuestionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable nl.bririlio.android.nu.models.NUUserQuestionModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.ui.views.QuestionDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on the handler, because clicks read mHandler when they happen.
            // Replacing it therefore needs no view update, although a rebind is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a setter called during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean questionShouldShowIntermediateProgressIndicator = false;
        java.lang.String stringValueQuestionTitleCastTo = null;
        java.lang.String questionCancelButtonText = null;
        java.lang.String stringValueQuestionSecondButtonTextCastTo = null;
        int questionSecondButtonDrawableJavaLangIntegerCastTo = 0;
        int questionSecondButtonDrawableJavaLangObjectNull = 0;
        int questionFirstButtonDrawableJavaLangObjectNull = 0;
        int questionStatusDrawableJavaLangIntegerCastTo = 0;
        nl.bririlio.android.nu.models.NUUserQuestionModel question = mQuestion;
        java.lang.String stringValuePositiveButtonTextCastTo = null;
        java.lang.String stringValueFirstButtonTextCastTo = null;
        int questionShouldShowIntermediateProgressIndicatorViewVISIBLEViewGONE = 0;
        int stringValuePositiveButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String questionDescription = null;
        int stringValueFirstButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        nl.bririlio.android.nu.ui.views.QuestionDialog handler = mHandler;
        boolean stringValuePositiveButtonTextCastToJavaLangStringEmpty = false;
        int questionCancelButtonTextJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int stringValueQuestionTitleCastToJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean questionStatusDrawableJavaLangIntegerCastToInt0 = false;
        int questionStatusDrawableJavaLangIntegerCastToViewGONEViewVISIBLE = 0;
        int questionDescriptionJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int stringValueSecondButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean stringValueQuestionTitleCastToJavaLangStringEmpty = false;
        boolean stringValueSecondButtonTextCastToJavaLangStringEmpty = false;
        boolean stringValueFirstButtonTextCastToJavaLangStringEmpty1 = false;
        boolean questionCancelButtonTextJavaLangStringEmpty = false;
        boolean questionDescriptionJavaLangStringEmpty = false;

        // Runs for a new question (0x1) or on a full pass (0x4). With a null question every string
        // stays null, the status drawable stays 0 and the progress flag stays false. Every text
        // view and button is then GONE, and so are the progress bar and the status image.
        if ((dirtyFlags & 0x5L) != 0) {


                // Each model getter is read once here. When the question is null, the locals keep
                // their defaults.
                if (question != null) {
                    // read question.shouldShowIntermediateProgressIndicator()
                    questionShouldShowIntermediateProgressIndicator = question.shouldShowIntermediateProgressIndicator();
                    // read question.description
                    questionDescription = question.getDescription();
                    // read question.cancelButtonText
                    questionCancelButtonText = question.getCancelButtonText();
                    // read question.statusDrawable
                    questionStatusDrawableJavaLangIntegerCastTo = question.getStatusDrawable();
                    // read question.secondButtonText
                    stringValueQuestionSecondButtonTextCastTo = question.getSecondButtonText();
                    // read question.secondButtonDrawable
                    questionSecondButtonDrawableJavaLangIntegerCastTo = question.getSecondButtonDrawable();
                    // read (question.secondButtonDrawable)
                    questionSecondButtonDrawableJavaLangObjectNull = (questionSecondButtonDrawableJavaLangIntegerCastTo);
                    // read question.title
                    stringValueQuestionTitleCastTo = question.getTitle();
                    // read question.firstButtonText
                    stringValueFirstButtonTextCastTo = question.getFirstButtonText();
                    // read question.firstButtonDrawable
                    questionFirstButtonDrawableJavaLangObjectNull = question.getFirstButtonDrawable();
                    // read question.positiveButtonText
                    stringValuePositiveButtonTextCastTo = question.getPositiveButtonText();
                }


                // read (question.statusDrawable) > (0)
                questionStatusDrawableJavaLangIntegerCastToInt0 = (questionStatusDrawableJavaLangIntegerCastTo) > (0);
                // read ((question.statusDrawable) > (0)) ? (View.VISIBLE) : (View.GONE)
                questionStatusDrawableJavaLangIntegerCastToViewGONEViewVISIBLE = ((questionStatusDrawableJavaLangIntegerCastToInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(questionShouldShowIntermediateProgressIndicator) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(question.positiveButtonText)
                stringValuePositiveButtonTextCastToJavaLangStringEmpty = android.text.TextUtils.isEmpty(stringValuePositiveButtonTextCastTo);
                // read TextUtils.isEmpty(question.firstButtonText)
                stringValueFirstButtonTextCastToJavaLangStringEmpty1 = android.text.TextUtils.isEmpty(stringValueFirstButtonTextCastTo);
                // read TextUtils.isEmpty(question.description)
                questionDescriptionJavaLangStringEmpty = android.text.TextUtils.isEmpty(questionDescription);
            if((dirtyFlags & 0x5L) != 0) {
                if(questionStatusDrawableJavaLangIntegerCastToInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringValuePositiveButtonTextCastToJavaLangStringEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringValueFirstButtonTextCastToJavaLangStringEmpty1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(questionDescriptionJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(question.secondButtonText)
                stringValueSecondButtonTextCastToJavaLangStringEmpty = android.text.TextUtils.isEmpty(stringValueQuestionSecondButtonTextCastTo);
                // read TextUtils.isEmpty(question.title)
                stringValueQuestionTitleCastToJavaLangStringEmpty = android.text.TextUtils.isEmpty(stringValueQuestionTitleCastTo);
                // read TextUtils.isEmpty(question.cancelButtonText)
                questionCancelButtonTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(questionCancelButtonText);
            if((dirtyFlags & 0x5L) != 0) {
                if(stringValueSecondButtonTextCastToJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringValueQuestionTitleCastToJavaLangStringEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(questionCancelButtonTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (question.shouldShowIntermediateProgressIndicator()) ? (View.VISIBLE) : (View.GONE)
                questionShouldShowIntermediateProgressIndicatorViewVISIBLEViewGONE = ((questionShouldShowIntermediateProgressIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(question.description) ? (View.GONE) : (View.VISIBLE)
                questionDescriptionJavaLangStringEmptyViewGONEViewVISIBLE = ((questionDescriptionJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(question.secondButtonText) ? (View.GONE) : (View.VISIBLE)
                stringValueSecondButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = ((stringValueSecondButtonTextCastToJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(question.positiveButtonText) ? (View.GONE) : (View.VISIBLE)
                stringValuePositiveButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = ((stringValuePositiveButtonTextCastToJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(question.firstButtonText) ? (View.GONE) : (View.VISIBLE)
                stringValueFirstButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE = ((stringValueFirstButtonTextCastToJavaLangStringEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(question.title) ? (View.GONE) : (View.VISIBLE)
                stringValueQuestionTitleCastToJavaLangStringEmptyViewGONEViewVISIBLE = ((stringValueQuestionTitleCastToJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(question.cancelButtonText) ? (View.GONE) : (View.VISIBLE)
                questionCancelButtonTextJavaLangStringEmptyViewGONEViewVISIBLE = ((questionCancelButtonTextJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full pass. The four callback objects are created
            // once and never replaced, so later passes have nothing to redo.
            this.cancelButton.setOnClickListener(mCallback4);
            this.firstButton.setOnClickListener(mCallback1);
            this.positiveButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each text widget gets its text, then GONE when TextUtils.isEmpty holds and VISIBLE
            // otherwise. For example, a null or empty cancelButtonText hides cancelButton, and a
            // non-empty label shows it. GONE takes the widget out of the layout, so a hidden
            // button leaves no gap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, questionCancelButtonText);
            this.cancelButton.setVisibility(questionCancelButtonTextJavaLangStringEmptyViewGONEViewVISIBLE);
            // The progress bar follows shouldShowIntermediateProgressIndicator(): true gives
            // VISIBLE and false gives GONE.
            this.dialogIntermediateProgressIndicator.setVisibility(questionShouldShowIntermediateProgressIndicatorViewVISIBLEViewGONE);
            // The status image is shown only for a positive drawable value: 0 or a negative value
            // gives GONE.
            this.dialogStatusIndicator.setVisibility(questionStatusDrawableJavaLangIntegerCastToViewGONEViewVISIBLE);
            // The drawable value is passed as the fourth argument to the image loader even when
            // the status image has just been hidden.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.dialogStatusIndicator, null, null, questionStatusDrawableJavaLangIntegerCastTo, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, stringValueFirstButtonTextCastTo);
            this.firstButton.setVisibility(stringValueFirstButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE);
            // Both option buttons get their left drawable from the model's int values through
            // QuestionDialog.setDrawableLeft, whether or not the button is visible.
            nl.bririlio.android.nu.ui.views.QuestionDialog.setDrawableLeft(this.firstButton, questionFirstButtonDrawableJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, stringValuePositiveButtonTextCastTo);
            this.positiveButton.setVisibility(stringValuePositiveButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionDescription);
            this.questionText.setVisibility(questionDescriptionJavaLangStringEmptyViewGONEViewVISIBLE);
            // questionText shows the model's description and questionTitle shows its title; each
            // follows the same empty-hides rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, stringValueQuestionTitleCastTo);
            this.questionTitle.setVisibility(stringValueQuestionTitleCastToJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, stringValueQuestionSecondButtonTextCastTo);
            this.secondButton.setVisibility(stringValueSecondButtonTextCastToJavaLangStringEmptyViewGONEViewVISIBLE);
            nl.bririlio.android.nu.ui.views.QuestionDialog.setDrawableLeft(this.secondButton, questionSecondButtonDrawableJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local and calls it only when it is non-null, so a click
        // before setHandler, or after the handler is set to null, is ignored. The handler methods
        // take no arguments, so neither the question model nor the clicked view is passed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.ui.views.QuestionDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.firstButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.ui.views.QuestionDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.secondButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.ui.views.QuestionDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.positiveButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                nl.bririlio.android.nu.ui.views.QuestionDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // cancelButton clicks arrive here through mCallback4 with source id 4.
                    handler.cancelButtonClicked();
                }
                break;
            }
        }
    }
}
