/*
 * Shows a question with up to three answer buttons, an optional progress indicator and an optional
 * status icon, and forwards button taps to a listener. init inflates and styles the block and
 * binds its views. setData fills the views from a model and hides any text view whose text is
 * empty. The binder routes taps to the three click methods, which call the listener set through
 * setClickListener. When the block leaves its window, the listener is dropped unless the last
 * setData marked the block as a popup.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUUserQuestionModel;

public class NUUserQuestionBlock extends LinearLayout {

    @BindView(R.id.question_title)
    TextView questionTitle;

    @BindView(R.id.question_text)
    TextView questionText;

    @BindView(R.id.first_button)
    Button firstButton;

    @BindView(R.id.second_button)
    Button secondButton;

    @BindView(R.id.third_button)
    Button thirdButton;

    @BindView(R.id.dialog_intermediate_progress_indicator)
    View intermediateProgressIndicator;

    @BindView(R.id.dialog_status_indicator)
    ImageView statusIndicator;

    private boolean tracked;
    /**
     * Set only by setData with a non-null model; it decides whether onDetachedFromWindow keeps the
     * listener.
     */
    private boolean isPopup;

    /**
     * May be null; each click method checks it first, so taps then do nothing.
     */
    private QuestionOptionListener clickListener;

    public NUUserQuestionBlock(Context context) {
        super(context);
        init();
    }

    public NUUserQuestionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUUserQuestionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public NUUserQuestionBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        final View containerView = View.inflate(getContext(), R.layout.view_user_question_block, this);
        // The block's own layout is set in code: vertical, centered horizontally, the same padding
        // on left and right and on top and bottom, and a white background.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.block_horizontal_padding),
                getResources().getDimensionPixelSize(R.dimen.block_padding_vertical),
                getResources().getDimensionPixelSize(R.dimen.block_horizontal_padding),
                getResources().getDimensionPixelSize(R.dimen.block_padding_vertical));
        setBackgroundColor(getResources().getColor(R.color.white));
        ButterKnife.bind(this, containerView);
    }

    public void setData(NUUserQuestionModel userQuestionModel, boolean isPopup) {
        // A null model leaves every view and the popup flag as they were.
        if (userQuestionModel != null) {
            this.isPopup = isPopup;

            setViewTextOrHide(questionTitle, userQuestionModel.getTitle());
            setViewTextOrHide(questionText, userQuestionModel.getDescription());
            setViewTextOrHide(firstButton, userQuestionModel.getFirstButtonText());
            setViewTextOrHide(secondButton, userQuestionModel.getSecondButtonText());
            setViewTextOrHide(thirdButton, userQuestionModel.getThirdButtonText());

            intermediateProgressIndicator.setVisibility(userQuestionModel.shouldShowIntermediateProgressIndicator() ? View.VISIBLE : View.GONE);

            //hide or show status indicator
            if (userQuestionModel.getStatusDrawable() > 0) {
                statusIndicator.setImageResource(userQuestionModel.getStatusDrawable());
                statusIndicator.setVisibility(View.VISIBLE);
            } else {
                statusIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty or null text hides the view. Otherwise the view is shown again before its text is set,
     * because an earlier call may have hidden it. This works for the buttons too, since Button is
     * a TextView.
     */
    private void setViewTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            view.setText(text);
        }
    }

    public void setClickListener(QuestionOptionListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick(R.id.first_button)
    public void firstButtonClicked() {
        if (clickListener != null) {
            clickListener.firstOptionSelected();
        }
    }

    @OnClick(R.id.second_button)
    public void secondButtonClicked() {
        if (clickListener != null) {
            clickListener.secondOptionSelected();
        }
    }

    @OnClick(R.id.third_button)
    public void thirdButtonClicked() {
        if (clickListener != null) {
            clickListener.thirdOptionSelected();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        /**
         * clear the listener reference that might lead to a memory leak,
         * except when configured as a popup, which keeps its listener.
         */
        if (!isPopup) {
            clickListener = null;
        }
    }

    /**
     * Returns null after a non-popup block has been detached, until a listener is set again.
     */
    public QuestionOptionListener getClickListener() {
        return clickListener;
    }

    public interface QuestionOptionListener {
        void firstOptionSelected();

        void secondOptionSelected();

        void thirdOptionSelected();
    }

    public interface QuestionDismissListener {

        void onDismiss();

        void onCancel();
    }
}
