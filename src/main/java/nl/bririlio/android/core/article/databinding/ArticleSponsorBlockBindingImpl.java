/*
 * Binds a SponsorBlock to a sponsor row made of a caption text view and a logo image. setBlock and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, derives every shown value from the current block and pushes all of them to
 * the views. A missing block, section, partner or media leaves the values taken from it at their
 * defaults, so even a null block binds: it shows the sponsored-row string and no logo.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;

public class ArticleSponsorBlockBindingImpl extends ArticleSponsorBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and has no views found by id
        // alone, so mapBindings locates the three views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final nl.bririlio.android.core.ui.FallbackTextView mboundView1;

    /**
     * Bit 0x1 marks a new block and 0x2 a full rebind; the constructor's call to invalidateAll
     * replaces the start value of -1 with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ArticleSponsorBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: index 0 is the root LinearLayout, 1
        // the caption text and 2 the logo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleSponsorBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed up to become the sponsorLogo field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nl.bririlio.android.core.ui.FallbackTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sponsorLogo.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first bind fill the views with defaults, the
        // fallback string and a hidden logo, even if setBlock is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because bit 0x2 alone passes every 0x3 check in
                // executeBindings, so every output is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside an already-set SponsorBlock reaches the views
        // only when setBlock or invalidateAll is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the block variable is known; any other id returns false and changes nothing.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.SponsorBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.SponsorBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a block set during a bind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.article.models.SponsorBlock block = mBlock;
        boolean blockBooleanShowLogo = false;
        java.lang.String blockPartnerCaptionShort = null;
        java.lang.String blockSectionPartnerCaptionLong = null;
        nl.bririlio.android.core.block.models.Partner blockPartner = null;
        nl.bririlio.android.core.block.models.Section blockSection = null;
        nl.bririlio.android.core.block.api2.model.Media blockSectionPartnerMedia = null;
        java.lang.String blockPartnerMediaId = null;
        boolean blockSectionPartnerCaptionShortEmpty = false;
        boolean blockSectionPartnerCaptionLongEmpty = false;
        boolean sponsorLogoVisible = false;
        int sponsorLogoVisibility = 0;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {



                if (block != null) {
                    // read block.section
                    blockSection = block.section();
                }


                // blockBooleanShowLogo first holds hideLogo and is inverted just below, so a
                // missing block or section ends as true and does not force the logo off.
                if (blockSection != null) {
                    // read block.section.hideLogo
                    blockBooleanShowLogo = blockSection.hideLogo();
                    // read block.section.partner
                    blockPartner = blockSection.partner();
                }
                // read !block.section.hideLogo
                blockBooleanShowLogo = !blockBooleanShowLogo;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 records that the logo may show, and it later gates the media-id check;
                // 0x10 marks the opposite case.
                if(blockBooleanShowLogo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null partner leaves both captions and the media null, and the checks below
                // turn the null captions into the default string.
                if (blockPartner != null) {
                    // read block.section.partner.captionShort
                    blockPartnerCaptionShort = blockPartner.captionShort();
                    // read block.section.partner.media
                    blockSectionPartnerMedia = blockPartner.media();
                    // read block.section.partner.captionLong
                    blockSectionPartnerCaptionLong = blockPartner.captionLong();
                }


                // read TextUtils.isEmpty(block.section.partner.captionShort)
                blockSectionPartnerCaptionShortEmpty = android.text.TextUtils.isEmpty(blockPartnerCaptionShort);
                // read TextUtils.isEmpty(block.section.partner.captionLong)
                blockSectionPartnerCaptionLongEmpty = android.text.TextUtils.isEmpty(blockSectionPartnerCaptionLong);
            if((dirtyFlags & 0x3L) != 0) {
                if(blockSectionPartnerCaptionShortEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blockSectionPartnerCaptionLongEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Without media the id stays null, which hides the logo and is still handed to the
                // image loader.
                if (blockSectionPartnerMedia != null) {
                    // read block.section.partner.media.id
                    blockPartnerMediaId = blockSectionPartnerMedia.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(block.section.partner.captionLong) ? @string/article_sponsored_row : block.section.partner.captionLong
                if (blockSectionPartnerCaptionLongEmpty) {
                    // Example: a captionLong of "" makes the main text the article_sponsored_row
                    // string, read from the caption view's resources.
                    blockSectionPartnerCaptionLong = mboundView1.getResources().getString(R.string.article_sponsored_row);
                }
                // read TextUtils.isEmpty(block.section.partner.captionShort) ? @string/article_sponsored_row : block.section.partner.captionShort
                if (blockSectionPartnerCaptionShortEmpty) {
                    blockPartnerCaptionShort = mboundView1.getResources().getString(R.string.article_sponsored_row);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // read !TextUtils.isEmpty(block.section.partner.media.id)
                sponsorLogoVisible = !android.text.TextUtils.isEmpty(blockPartnerMediaId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With hideLogo true the 0x20 branch never ran, and this keeps sponsorLogoVisible
            // false.
            if(!blockBooleanShowLogo) {

                    // read false
                    sponsorLogoVisible = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sponsorLogoVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read sponsorLogoVisible ? View.VISIBLE : View.GONE
                sponsorLogoVisibility = ((sponsorLogoVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: hideLogo false, captionLong "", captionShort "Ad" and media id "m1"
            // give the default string as the main text, "Ad" as the fallback, and a VISIBLE logo
            // loaded for "m1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockSectionPartnerCaptionLong);
            this.mboundView1.setFallbackText(blockPartnerCaptionShort);
            this.sponsorLogo.setVisibility(sponsorLogoVisibility);
            // Only the view, the media id and the literal "wd" carry data; the other arguments are
            // zeros, false and nulls, and no URL is given.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.sponsorLogo, 0.0f, 0.0f, 0, blockPartnerMediaId, "wd", (java.lang.String)null, 0, 0, 0.0f, false, false, 0.0f, false, false, null);
        }
    }

}
