/*
 * Turns a HeaderBlock plus logo, icon and theme colour into view state for the header layout. Each
 * setter except setHandler stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, derives visibilities and
 * texts only for the dirty groups, and then applies them to the views. invalidateAll sets bit
 * 0x20, which every mask in executeBindings includes, so the first pass after construction
 * refreshes every group. The lock guards only the flag word; the variable fields are read outside
 * it.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.performance.api.client.objects.HeaderBlock;

public class BlockHeaderBindingImpl extends BlockHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // header_title is found by id rather than by binding tag and lands in slot 7, the last of
        // the eight slots mapBindings fills.
        sViewsWithIds.put(R.id.header_title, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public BlockHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlockHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null after mapping; headerTitle, located by id, is
        // left alone.
        this.headerIcon.setTag(null);
        this.headerLogo.setTag(null);
        this.headerSectionPin.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: this replaces any pending bits with 0x20 alone, which
                // every executeBindings mask (0x21, 0x22, 0x28, 0x30) contains, so all groups
                // rebind.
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
        // Dispatches by BR id to the typed setters. An unknown id returns false, a value of the
        // wrong type throws ClassCastException at the cast, and a null themeColor throws when
        // unboxed.
        if (BR.logo == variableId) {
            setLogo((String) variable);
        }
        else if (BR.block == variableId) {
            setBlock((HeaderBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((HeaderBlockViewHolder) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.themeColor == variableId) {
            setThemeColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogo(@Nullable String Logo) {
        this.mLogo = Logo;
        synchronized(this) {
            // Bit 0x1 marks the logo group. For example, setLogo("") leaves the flags at 0x1, so
            // only the 0x21 group in executeBindings runs and the logo becomes GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable HeaderBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable HeaderBlockViewHolder Handler) {
        // Only stores the handler: there is no dirty bit, property notification or rebind, and
        // executeBindings never reads mHandler.
        this.mHandler = Handler;
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setThemeColor(int ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized(this) {
            // Bit 0x10 pairs with the 0x30 mask, the only group that reads themeColor.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then zeroed under the lock, so a setter running during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logo = mLogo;
        nl.nu.performance.api.client.objects.HeaderBlock block = mBlock;
        java.lang.String icon = mIcon;
        int themeColor = mThemeColor;
        boolean blockHeaderStylePINNABLE = false;
        boolean logoEmpty = false;
        nl.nu.performance.api.client.objects.StyledText blockTitle = null;
        nl.nu.performance.api.client.enums.HeaderStyle blockHeaderStyle = null;
        java.lang.String blockSubtitleText = null;
        nl.nu.performance.api.client.objects.StyledText blockSubtitle = null;
        boolean blockSubtitleEmpty = false;
        boolean iconEmpty = false;
        int logoVisibility = 0;
        int headerSectionPinVISIBLEGONE = 0;
        int headerIconVISIBLEGONE = 0;
        int headerSubtitleVISIBLEGONE1 = 0;

        // Mask 0x21 means logo or full invalidation; a null or empty logo string hides the logo
        // view, and any other value shows it.
        if ((dirtyFlags & 0x21L) != 0) {



                // read TextUtils.isEmpty(logo)
                logoEmpty = android.text.TextUtils.isEmpty(logo);
            if((dirtyFlags & 0x21L) != 0) {
                if(logoEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(logo) ? View.GONE : View.VISIBLE
                logoVisibility = ((logoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null block the style, title and subtitle stay null, so the pin and the
                // subtitle are both GONE and both texts are applied with null.
                if (block != null) {
                    // read block.getHeaderStyle()
                    blockHeaderStyle = block.getHeaderStyle();
                    // read block.getTitle()
                    blockTitle = block.getTitle();
                    // read block.getSubtitle()
                    blockSubtitle = block.getSubtitle();
                }


                // read block.getHeaderStyle() == HeaderStyle.PINNABLE
                blockHeaderStylePINNABLE = (blockHeaderStyle) == (nl.nu.performance.api.client.enums.HeaderStyle.PINNABLE);
            if((dirtyFlags & 0x22L) != 0) {
                if(blockHeaderStylePINNABLE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Guards the chained getText, so a block without a subtitle yields null text,
                // which TextUtils.isEmpty treats as empty.
                if (blockSubtitle != null) {
                    // read block.getSubtitle().getText()
                    blockSubtitleText = blockSubtitle.getText();
                }


                // read block.getHeaderStyle() == HeaderStyle.PINNABLE ? View.VISIBLE : View.GONE
                headerSectionPinVISIBLEGONE = ((blockHeaderStylePINNABLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(block.getSubtitle().getText())
                blockSubtitleEmpty = android.text.TextUtils.isEmpty(blockSubtitleText);
            if((dirtyFlags & 0x22L) != 0) {
                if(blockSubtitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(block.getSubtitle().getText()) ? View.GONE : View.VISIBLE
                headerSubtitleVISIBLEGONE1 = ((blockSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x28 means icon or full invalidation; the icon follows the same empty-means-GONE
        // rule as the logo.
        if ((dirtyFlags & 0x28L) != 0) {



                // read TextUtils.isEmpty(icon)
                iconEmpty = android.text.TextUtils.isEmpty(icon);
            if((dirtyFlags & 0x28L) != 0) {
                if(iconEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE
                headerIconVISIBLEGONE = ((iconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Setting phase: each group is written only if its own bit or 0x20 was dirty, using the
        // values computed above for that same mask.
        if ((dirtyFlags & 0x28L) != 0) {

            this.headerIcon.setVisibility(headerIconVISIBLEGONE);
            // Called even when the icon is hidden, so an empty URL still reaches the image loader.
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.headerIcon, icon);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.headerLogo.setVisibility(logoVisibility);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.headerLogo, logo);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.headerSectionPin.setVisibility(headerSectionPinVISIBLEGONE);
            // Subtitle text and visibility are applied together, so a StyledText whose text is
            // empty is still set but stays hidden.
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.headerSubtitle, blockSubtitle);
            this.headerSubtitle.setVisibility(headerSubtitleVISIBLEGONE1);
            nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.headerTitleText, blockTitle);
        }
        // Mask 0x30 means theme colour or full invalidation; the colour int is wrapped in a
        // ColorStateList to tint the LinearLayout background.
        if ((dirtyFlags & 0x30L) != 0) {
            // background tint needs API 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
