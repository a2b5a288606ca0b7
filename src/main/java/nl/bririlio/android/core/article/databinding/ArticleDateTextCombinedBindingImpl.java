/*
 * Turns a DateBlock into one line on a ConcatTextView. Part one is the creation date in the
 * pattern d MMMM yyyy H:mm. Part two is a prefixed last-update text, shown only when a
 * modification date exists and differs from the creation date. setBlock sets bit 0x1 and
 * invalidateAll sets 0x2 for the one-time separator, while executeBindings adds local bits 0x4 to
 * 0x20 within one pass to choose which values to compute.
 */
package nl.bririlio.android.core.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenravo.android.core.date.DateFormatter;

import java.util.Date;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.models.DateBlock;
import nl.bririlio.android.core.ui.ConcatTextView;

public class ArticleDateTextCombinedBindingImpl extends ArticleDateTextCombinedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The layout root itself, written only by this class, because the base class exposes no view
     * field.
     */
    @NonNull
    private final ConcatTextView mboundView0;

    private long mDirtyFlags = -1L;

    public ArticleDateTextCombinedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArticleDateTextCombinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConcatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x2 set, the first pass still computes both parts, since 0x2 & 0x3 !=
                // 0 and a null block yields null dates.
                mDirtyFlags = 0x2L;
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
        if (BR.block == variableId) {
            setBlock((DateBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable DateBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lastModifiedNull = false;
        Date textViewShowDateLastModified = null;
        Date textViewShowDateCreation = null;
        DateBlock block = mBlock;
        boolean lastModifiedNullOrUnchanged = false;
        String lastUpdateText = null;
        String textViewPartTwo = null;
        String textViewStr = null;

        // A null block leaves both dates null, so lastModifiedNull becomes true and part one gets
        // whatever formatDateForPattern returns for a null date.
        if ((dirtyFlags & 0x3L) != 0) {
            if (block != null) {
                // read block.lastModifiedDate()
                textViewShowDateLastModified = block.lastModifiedDate();
                // read block.creationDate()
                textViewShowDateCreation = block.creationDate();
            }

                // read textViewShowDateLastModified == null
                lastModifiedNull = (textViewShowDateLastModified) == (null);
            // Bit 0x10 marks a present modification date and 0x20 an absent one; only 0x10 leads
            // to the equals check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(lastModifiedNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read DateFormatter.formatDateForPattern("d MMMM yyyy H:mm", textViewShowDateCreation)
            textViewStr = DateFormatter.formatDateForPattern("d MMMM yyyy H:mm", textViewShowDateCreation);
        }

        // Equal dates count as unchanged: a block whose creation and modification dates are the
        // same instant makes this true and hides part two.
        if (((dirtyFlags & 0x10L) != 0)) {

            if (textViewShowDateLastModified != null) {
                // read textViewShowDateLastModified.equals(textViewShowDateCreation)
                lastModifiedNullOrUnchanged = textViewShowDateLastModified.equals(textViewShowDateCreation);
            }
        }
        // A missing modification date is also treated as unchanged. After this, 0x8 means the
        // update text is hidden and 0x4 means it must be formatted.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lastModifiedNull) {
                    lastModifiedNullOrUnchanged = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lastModifiedNullOrUnchanged) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Formatting runs only under 0x4, which is set only when the modification date is non-null
        // and differs from creation, so a null date is never formatted here.
        if (((dirtyFlags & 0x4L) != 0)) {
            // read DateFormatter.formatLastUpdateWithPrefix(getRoot().getContext(), textViewShowDateLastModified)
            lastUpdateText = DateFormatter.formatLastUpdateWithPrefix(getRoot().getContext(), textViewShowDateLastModified);
        }
        // the last update is only shown when it differs from the creation date
        if ((dirtyFlags & 0x3L) != 0 && !lastModifiedNullOrUnchanged) {
            textViewPartTwo = lastUpdateText;
        }

        // When the update is hidden, part two is set to null, which clears any update text left
        // from a previous block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setPartOne(textViewStr);
            this.mboundView0.setPartTwo(textViewPartTwo);
        }
        // The separator never changes, so it is set only on the setup pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setSeparator("  |  ");
        }
    }
}
