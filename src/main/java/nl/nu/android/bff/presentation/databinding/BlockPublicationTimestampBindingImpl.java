/*
 * Shows a publication timestamp block in a ConcatTextView root, in up to two parts joined by a
 * fixed separator. Part one is the published date in SIMPLE_TIMESTAMP format. Part two is a
 * prefixed last-update text, shown only when an update date exists and differs from the published
 * date. setBlock sets bit 0x1 and requests a rebind; executeBindings reads the bits once, derives
 * both dates through PublicationTimestampBlockExtKt, decides whether the update part is hidden,
 * then writes both parts. The separator is written only on full invalidation.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.bff.presentation.BR;

public class BlockPublicationTimestampBindingImpl extends BlockPublicationTimestampBinding  {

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
    private final nl.nu.android.ui.view.ConcatTextView mboundView0;

    public BlockPublicationTimestampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root ConcatTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlockPublicationTimestampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (nl.nu.android.ui.view.ConcatTextView) bindings[0];
        this.mboundView0.setTag(null);
setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is full invalidation; the 0x3 masks include it, so a full refresh rewrites
                // both parts as well as the separator.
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
            setBlock((nl.nu.performance.api.client.objects.PublicationTimestampBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.PublicationTimestampBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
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
        nl.nu.performance.api.client.objects.PublicationTimestampBlock block = mBlock;
        java.lang.String blockPublishedLastAt = null;
        java.util.Date blockPublishedLastAtDate = null;
        java.util.Date blockUpdatedLastAtDate = null;
        java.lang.String blockUpdatedAt = null;
        boolean blockUpdatedAtEqualsPublishedAtDate = false;
        boolean updateHidden = false;
        boolean isUpdatedAtNull = false;
        java.lang.String lastUpdateWithPrefix = null;

        // 0x3 is block or full invalidation; the block, possibly null, is passed as is to the
        // extension functions.
        if ((dirtyFlags & 0x3L) != 0) {
            // read nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.publishedAtDate(block)
            blockPublishedLastAtDate = nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.publishedAtDate(block);
            // read nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block)
            blockUpdatedLastAtDate = nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block);
            // read nl.nu.android.ui.formatting.dates.DateFormatter.formatDateForPattern(nl.nu.android.ui.formatting.dates.DateFormat.SIMPLE_TIMESTAMP, nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.publishedAtDate(block))
            blockPublishedLastAt = nl.nu.android.ui.formatting.dates.DateFormatter.formatDateForPattern(nl.nu.android.ui.formatting.dates.DateFormat.SIMPLE_TIMESTAMP, blockPublishedLastAtDate);


            // read (nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block)) == (null)
            isUpdatedAtNull = (blockUpdatedLastAtDate) == (null);
            // Bit 0x4 (update date present) gates the comparison below; 0x8 records the null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(isUpdatedAtNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when an update date exists, comparing it with the published date.
        if ((dirtyFlags & 0x4L) != 0) {
            if (block != null) {
                // read block.updatedAt
                blockUpdatedAt = block.getUpdatedAt();
            }

            // read nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block).equals(nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.publishedAtDate(block))
            blockUpdatedAtEqualsPublishedAtDate = blockUpdatedLastAtDate != null && blockUpdatedLastAtDate.equals(blockPublishedLastAtDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An update date that is null, or equal to the published date, hides part two. For
            // example, published 10:00 and updated 10:00 is hidden; updated 11:30 is shown.
            updateHidden = isUpdatedAtNull ? true : blockUpdatedAtEqualsPublishedAtDate;
            if((dirtyFlags & 0x3L) != 0) {
                if(updateHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x10 is set only when part two is shown, so the root context is used for formatting only
        // in that case.
        if ((dirtyFlags & 0x10L) != 0) {
            // read nl.nu.android.ui.formatting.dates.DateFormatter.formatLastUpdateWithPrefix(root.context, nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block))
            lastUpdateWithPrefix = nl.nu.android.ui.formatting.dates.DateFormatter.formatLastUpdateWithPrefix(getRoot().getContext(), blockUpdatedLastAtDate);
        }
        java.lang.String partTwo = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read updateHidden ? null : nl.nu.android.ui.formatting.dates.DateFormatter.formatLastUpdateWithPrefix(root.context, nl.nu.android.bff.presentation.views.blocks.ext.PublicationTimestampBlockExtKt.updatedAtDate(block))
            partTwo = (updateHidden) ? (null) : (lastUpdateWithPrefix);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setPartOne(blockPublishedLastAt);
            this.mboundView0.setPartTwo(partTwo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The separator does not depend on the block, so it is set only on full invalidation.
            this.mboundView0.setSeparator("  |  ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
        flag 2 (0x4L): PublicationTimestampBlockExtKt.updatedAtDate(block) != null
        flag 3 (0x8L): PublicationTimestampBlockExtKt.updatedAtDate(block) == null
        flag 4 (0x10L): !updateHidden
        flag 5 (0x20L): updateHidden
    flag mapping end*/
}
