/*
 * Copies the AppUpdateInfo title and text into their views and wires the update button to the
 * handler. Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then refreshes only the views
 * those bits cover. An empty or null string hides its text view. Clicks go through mCallback11 to
 * whichever handler is set at click time.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMandatoryUpdateBindingImpl extends ActivityMandatoryUpdateBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityMandatoryUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor reads: index 0 the root
        // LinearLayout, 1 the title, 2 the text and 3 the update button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMandatoryUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x4 set, so the first executeBindings sets the texts,
        // the visibilities and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending handler or update bits are dropped; the 0x4
                // bit alone already makes executeBindings refresh every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 49 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable, and a value of the
        // wrong type fails the cast.
        if (18 == variableId) {
            setHandler((nl.bririlio.android.nu.update.MandatoryUpdateActivity) variable);
        }
        else if (49 == variableId) {
            setUpdate((nl.bririlio.android.nu.config.data.AppUpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.update.MandatoryUpdateActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. executeBindings has no branch for this bit alone, because
            // the click callback reads mHandler only when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUpdate(@Nullable nl.bririlio.android.nu.config.data.AppUpdateInfo Update) {
        this.mUpdate = Update;
        synchronized(this) {
            // Bit 0x2 marks the update, which the 0x6 mask in executeBindings picks up to refresh
            // title and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter running meanwhile then
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.update.MandatoryUpdateActivity handler = mHandler;
        java.lang.String updateText = null;
        java.lang.String updateTitle = null;
        nl.bririlio.android.nu.config.data.AppUpdateInfo update = mUpdate;
        int updateTitleVisibility = 0;
        int updateTextVisibility = 0;
        boolean updTextEmpty = false;
        boolean updTitleEmpty = false;

        // Mask 0x6 matches either a new update (0x2) or a full refresh (0x4). For example,
        // setUpdate alone yields 0x2: title and text refresh, while the button listener stays as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null update both strings stay null, so both views end up GONE.
                if (update != null) {
                    // read update.getTitle()
                    updateTitle = update.getTitle();
                    // read update.getText()
                    updateText = update.getText();
                }

                // read TextUtils.isEmpty(updateTitle)
                updTitleEmpty = android.text.TextUtils.isEmpty(updateTitle);
                // read TextUtils.isEmpty(updateText)
                updTextEmpty = android.text.TextUtils.isEmpty(updateText);
            if((dirtyFlags & 0x6L) != 0) {
                if(updTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(updTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(updateTitle) ? View.GONE : View.VISIBLE
                updateTitleVisibility = ((updTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(updateText) ? View.GONE : View.VISIBLE
                updateTextVisibility = ((updTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Text and visibility are applied in the same pass, so a field that becomes empty is
        // hidden as its text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            this.text.setVisibility(updateTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, updateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, updateTitle);
            this.title.setVisibility(updateTitleVisibility);
        }
        // The listener is set only on a full refresh; mCallback11 is created once and reads the
        // handler when clicked, so a handler change needs no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.updateButton.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.nu.update.MandatoryUpdateActivity handler = mHandler;

        // With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.appUpdateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): update
        flag 2 (0x3L): null
        flag 3 (0x4L): TextUtils.isEmpty(updateText) ? View.GONE : View.VISIBLE
        flag 4 (0x5L): TextUtils.isEmpty(updateText) ? View.GONE : View.VISIBLE
        flag 5 (0x6L): TextUtils.isEmpty(updateTitle) ? View.GONE : View.VISIBLE
        flag 6 (0x7L): TextUtils.isEmpty(updateTitle) ? View.GONE : View.VISIBLE
    */
    //end
}
