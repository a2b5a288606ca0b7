/*
 * Binds a PublicationTimestampBlock to the ConcatTextView at the layout root. Part one shows the
 * formatted publication time, part two shows a prefixed last-update text when a distinct update
 * time exists, and a fixed separator sits between them. setBlock or setVariable stores the block
 * and raises dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then takes and clears
 * those bits under the object lock before writing to the view. The shared state is the dirty-flag
 * word, guarded by synchronized(this), and the mBlock field held by the superclass.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.Date;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt;
import nl.nu.android.ui.formatting.dates.DateFormat;
import nl.nu.android.ui.formatting.dates.DateFormatter;
import nl.nu.performance.api.client.objects.PublicationTimestampBlock;

public class BlockPublicationTimestampBindingImpl
        extends BlockPublicationTimestampBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views

    private final nl.nu.android.ui.view.ConcatTextView timestampView;

    // state

    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a one-slot array from the root's view tags, with no included layouts and
     * no id-only views, and the private constructor consumes that array.
     */
    public BlockPublicationTimestampBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BlockPublicationTimestampBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself; its tag is cleared after mapping, since the tag was only
        // needed to find the view.
        this.timestampView = (nl.nu.android.ui.view.ConcatTextView) bindings[0];
        this.timestampView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone triggers a full rebind because every view update
            // checks either 0x3 or 0x2.
            mDirtyFlags = 0x2L;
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

    @SuppressWarnings(value = "unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.block is accepted and any other id returns false; a non-null object of another
        // type would fail the cast.
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.PublicationTimestampBlock) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlock(
            @Nullable nl.nu.performance.api.client.objects.PublicationTimestampBlock Block) {
        // The block is stored before bit 0x1 is raised, so the rebind that the flag schedules
        // reads this block.
        this.mBlock = Block;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBlock arriving mid-bind raises a fresh
            // flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicationTimestampBlock block = mBlock;
        Date publishedAt = null;
        Date updatedAt = null;
        String timestampDate = null;
        boolean updatedNull = false;
        boolean hideUpdated = false;
        String timestampUpdated = null;

        // Bits 0x4 through 0x20 live only in this local copy and route the later steps of this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            publishedAt = PublicationTimestampBlockExtKt.publishedAtDate(block);
            updatedAt = PublicationTimestampBlockExtKt.updatedAtDate(block);
            timestampDate = DateFormatter.formatDateForPattern(DateFormat.SIMPLE_TIMESTAMP, publishedAt);
            updatedNull = updatedAt == null;
            // 0x8: no update time, 0x4: update time present
            if (updatedNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // Example: a publication time of 10:00 and an update time of 10:00 are equal, so the
        // update part is hidden; an update time of 11:30 keeps it shown.
        if ((dirtyFlags & 0x4L) != 0) {
            // an update at the publication time is not shown
            hideUpdated = updatedAt != null && updatedAt.equals(publishedAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (updatedNull) {
                hideUpdated = true;
            }
            // 0x20: update part hidden, 0x10: update part shown
            if (hideUpdated) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // Runs only when the update part is shown (0x10), which implies updatedAt is non-null, so
        // no null date is formatted here.
        if ((dirtyFlags & 0x10L) != 0) {
            timestampUpdated = DateFormatter.formatLastUpdateWithPrefix(getRoot().getContext(), updatedAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.timestampView.setPartOne(timestampDate);
            // Hidden cases pass null for part two rather than leaving earlier text in place.
            this.timestampView.setPartTwo(hideUpdated ? null : timestampUpdated);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The separator is constant, so it is written only on full invalidation (0x2), not on
            // each block change.
            this.timestampView.setSeparator("  |  ");
        }
    }
}
