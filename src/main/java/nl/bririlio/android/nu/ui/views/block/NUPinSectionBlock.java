/*
 * A white, vertically stacked block that invites the user to pin a media partner's section, shown
 * either as a popup or inline. setData fills the logo, name and texts from the model and picks the
 * mode. In inline mode it also registers a scroll listener on the view tree, which sends a "shown"
 * analytics event each time the block comes into view. onAttachedToWindow moves that listener onto
 * the attached tree and onDetachedFromWindow removes it. Button clicks reach notInterested and
 * pinSection, which pass the model to the optional PinSectionClickListener and log analytics for
 * the current mode.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.articleblock.NUPinnedSectionPromotionModel;
import nl.bririlio.android.nu.util.NUUtil;

public class NUPinSectionBlock extends LinearLayout {

    /**
     * Callback for the two buttons. Each method receives the model from the last setData call that
     * had one, which is null if no such call happened.
     */
    public interface PinSectionClickListener {

        void notInterestedButtonClicked(NUPinnedSectionPromotionModel sectionPromotionModel);

        void pinSectionButtonClicked(NUPinnedSectionPromotionModel sectionPromotionModel);
    }

    /**
     * Set to true after the inline "shown" event is sent. It resets when the block leaves the
     * screen, so the next appearance reports again.
     */
    private boolean tracked;
    private PinSectionClickListener clickListener;
    private NUPinnedSectionPromotionModel pinnedSectionPromotionModel;
    @BindView(R.id.media_partner_logo)
    ImageView mediaPartnerLogo;
    @BindView(R.id.media_partner_name)
    TextView mediaPartnerName;
    @BindView(R.id.pin_text)
    TextView pinText;
    @BindView(R.id.pin_section_button)
    Button pinSectionButton;
    @BindView(R.id.not_interested_button)
    Button notInterestedButton;
    /**
     * Set by setData. It selects the popup or inline texts and analytics events, and decides
     * whether detach drops the click listener.
     */
    private boolean isPopup;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    /**
     * The observer the scroll listener was last added to. It is kept so the listener can be
     * removed from that same observer even after the view's tree observer has changed.
     */
    private ViewTreeObserver scrollObserver;

    public NUPinSectionBlock(Context context) {
        super(context);
        init();
    }

    public NUPinSectionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUPinSectionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NUPinSectionBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view and the fields are
     * bound before setData runs.
     */
    public void init() {
        View view = View.inflate(getContext(), R.layout.view_pin_section_block, this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.block_horizontal_padding),
                getResources().getDimensionPixelSize(R.dimen.block_padding_vertical),
                getResources().getDimensionPixelSize(R.dimen.block_horizontal_padding),
                getResources().getDimensionPixelSize(R.dimen.block_padding_vertical));
        setBackgroundColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this, view);

    }

    /**
     * A null model is ignored entirely, so the previous content, mode and scroll listener stay in
     * place.
     */
    public void setData(final NUPinnedSectionPromotionModel pinnedSectionPromotionModel, boolean isPopup) {
        if (pinnedSectionPromotionModel != null) {
            this.isPopup = isPopup;
            this.pinnedSectionPromotionModel = pinnedSectionPromotionModel;
            String logoMediaUrl = pinnedSectionPromotionModel.getImageUrl(NUUtil
                    .getClosestMediaFormatStd(getContext()));
            ImageLoader.getInstance().displayImage(
                    logoMediaUrl,
                    mediaPartnerLogo);

            mediaPartnerName.setText(pinnedSectionPromotionModel.getLabel());
            if (isPopup) {
                pinText.setText(pinnedSectionPromotionModel.getPinTextPopup());
                pinSectionButton.setText(getResources().getString(R.string.pin_section_button_text_popup));
            } else {
                pinText.setText(pinnedSectionPromotionModel.getPinTextInline());
                pinSectionButton.setText(getResources().getString(R.string.pin_section_button_text));
                // Inline mode hides the not-interested button and leaves only the pin button.
                notInterestedButton.setVisibility(GONE);
            }

            // In inline mode scroll changes on this view's tree drive the "shown" event. Before
            // attach the listener waits in the tree's floating observer.
            removeScrollChangedListener();
            // Cleared so that, in popup mode, a later attach finds no listener to register again.
            scrollChangedListener = null;
            if (!isPopup) {
                scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        int visiblePercent = getVisiblePercent();
                        // Example: scrolling from hidden to 30% visible sends the event once.
                        // Further scrolls at 60% send nothing until the block drops to 0 or -1 and
                        // then comes back.
                        if (visiblePercent > 0 && !tracked) {
                            NUAnalyticsManager.getInstance().getEventTracker().mediaPartnerInlineBlockShown(pinnedSectionPromotionModel.getSectionSlug());
                            tracked = true;
                        } else if (visiblePercent <= 0) {
                            tracked = false;
                        }
                    }
                };
                scrollObserver = getViewTreeObserver();
                scrollObserver.addOnScrollChangedListener(scrollChangedListener);
            }
        }
    }

    /**
     * Removes the listener from both the stored observer and the current one, because they differ
     * when the listener was added before attach. The isAlive checks matter because a dead
     * ViewTreeObserver throws IllegalStateException when a listener is removed.
     */
    private void removeScrollChangedListener() {
        if (scrollChangedListener == null) {
            return;
        }
        if (scrollObserver != null && scrollObserver.isAlive()) {
            scrollObserver.removeOnScrollChangedListener(scrollChangedListener);
        }
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollChangedListener);
        }
    }

    /**
     * Once attached, the view's tree observer belongs to the window, so the listener is moved from
     * whichever observer held it onto the current one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollChangedListener != null) {
            removeScrollChangedListener();
            scrollObserver = getViewTreeObserver();
            scrollObserver.addOnScrollChangedListener(scrollChangedListener);
        }
    }

    /**
     * Returns the share of this view's area that is visible, from 0 to 100, or -1 when the view is
     * not shown or isOnScreen rejects the rects. Example: a 1000x400 view with a 1000x100 global
     * visible rect gives 100000 * 100 / 400000 = 25.
     */
    public int getVisiblePercent() {

        Rect screen = new Rect();
        getHitRect(screen);
        getLocalVisibleRect(screen);

        if (isShown()) {
            Rect actual = new Rect();
            getGlobalVisibleRect(actual);
            if (isOnScreen(screen, actual)) {
                // % of area
                double sVisible = actual.width() * actual.height();
                double sTotal = getWidth() * getHeight();
                return (int) (sVisible * 100 / sTotal);
            }
        }
        return -1;

    }

    /**
     * True only when both rects exist and at least one edge differs between the local visible rect
     * and the global visible rect.
     */
    private boolean isOnScreen(Rect screen, Rect actual) {
        return (screen != null && actual != null) && (
                screen.left != actual.left
                || screen.right != actual.right
                || screen.top != actual.top
                || screen.bottom != actual.bottom);
    }



    public void setClickListener(PinSectionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The not-interested click is tracked only in popup mode, since inline mode hides this button.
     */
    @OnClick(R.id.not_interested_button)
    public void notInterested() {
        if (clickListener != null) {
            clickListener.notInterestedButtonClicked(pinnedSectionPromotionModel);
        }
        if (isPopup) {
            NUAnalyticsManager.getInstance().getEventTracker().mediaPartnerPopupNoClicked(pinnedSectionPromotionModel.getSectionSlug());
        }
    }
    /**
     * The listener is called first, then analytics sends a popup-yes or inline-click event
     * depending on the mode that setData chose.
     */
    @OnClick(R.id.pin_section_button)
    public void pinSection() {
        if (clickListener != null) {
            clickListener.pinSectionButtonClicked(pinnedSectionPromotionModel);
        }
        if (isPopup) {
            NUAnalyticsManager.getInstance().getEventTracker().mediaPartnerPopupYesClicked(pinnedSectionPromotionModel.getSectionSlug());
        } else {
            NUAnalyticsManager.getInstance().getEventTracker().mediaPartnerInlineButtonClicked(pinnedSectionPromotionModel.getSectionSlug());
        }
    }

    /**
     * Inline blocks also drop their click listener on detach, so it has to be set again after
     * reattach; popup blocks keep theirs.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeScrollChangedListener();
        if (!isPopup) {
            clickListener = null;
        }
    }

    public PinSectionClickListener getClickListener() {
        return clickListener;
    }
}
