/*
 * Writes a title style and a subtitle style into two text views of the toggle-styled link layout.
 * Each setter ORs its bit into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then refreshes only the matching view. The icon and the toggle
 * are located by id, but nothing is bound to them here.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;

public class BlockLinkStyleToggleBindingImpl extends BlockLinkStyleToggleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and toggle go into slots 3 and 4; the other slots hold the root container, the
        // title and the subtitle.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.toggle, 4);
    }

    /**
     * Bits: 0x1 title style, 0x2 subtitle style, 0x4 full invalidation. It is -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;


    public BlockLinkStyleToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlockLinkStyleToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (nl.nu.android.ui.view.ImageAnimationView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks, 0x5 and 0x6, so a full invalidation rebinds the title and
            // the subtitle.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.titleStyle == variableId) {
            setTitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        } else if (BR.subtitleStyle == variableId) {
            setSubtitleStyle((nl.nu.performance.api.client.objects.StyledText) variable);
        } else {
            // Ids this layout does not declare return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    public void setSubtitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText SubtitleStyle) {
        this.mSubtitleStyle = SubtitleStyle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a style set mid-bind keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.StyledText titleStyle = mTitleStyle;
        nl.nu.performance.api.client.objects.StyledText subtitleStyle = mSubtitleStyle;

        // Example: setTitleStyle alone gives 0x1, which matches 0x5 but not 0x6, so only the title
        // is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.title, titleStyle, false, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same subtitle style, which may be null, goes to hideIfNull first and then to
            // applyStyledText.
            nl.nu.android.utility.extensions.ViewKt.hideIfNull(this.subtitle, subtitleStyle);
            nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText(this.subtitle, subtitleStyle, false, null, null);
        }
    }
}
