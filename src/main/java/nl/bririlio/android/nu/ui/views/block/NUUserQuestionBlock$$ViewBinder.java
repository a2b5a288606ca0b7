/*
 * Binds the question block's title, text, three option buttons, progress indicator and status
 * image to the block's fields, and wires each button to the block's matching click method. Lookups
 * go through the finder against source and fail if an id is missing. unbind only nulls the fields
 * and leaves the click listeners on the views.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUUserQuestionBlock$$ViewBinder<T extends NUUserQuestionBlock> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.question_title, "field 'questionTitle'");
        target.questionTitle = finder.castView(view, R.id.question_title, "field 'questionTitle'");
        view = finder.findRequiredView(source, R.id.question_text, "field 'questionText'");
        target.questionText = finder.castView(view, R.id.question_text, "field 'questionText'");
        // The description names both the field and the method because this view feeds both; it
        // appears in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.first_button, "field 'firstButton' and method 'firstButtonClicked'");
        target.firstButton = finder.castView(view, R.id.first_button, "field 'firstButton'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
        // re-enable, so a quick double tap calls firstButtonClicked once; the other two buttons
        // repeat this pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.firstButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.second_button, "field 'secondButton' and method 'secondButtonClicked'");
        target.secondButton = finder.castView(view, R.id.second_button, "field 'secondButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.secondButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.third_button, "field 'thirdButton' and method 'thirdButtonClicked'");
        target.thirdButton = finder.castView(view, R.id.third_button, "field 'thirdButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.thirdButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_intermediate_progress_indicator, "field 'intermediateProgressIndicator'");
        // The progress indicator is kept as a plain View, so no cast is needed.
        target.intermediateProgressIndicator = view;
        view = finder.findRequiredView(source, R.id.dialog_status_indicator, "field 'statusIndicator'");
        target.statusIndicator = finder.castView(view, R.id.dialog_status_indicator, "field 'statusIndicator'");
    }

    @Override public void unbind(T target) {
        target.questionTitle = null;
        target.questionText = null;
        target.firstButton = null;
        target.secondButton = null;
        target.thirdButton = null;
        target.intermediateProgressIndicator = null;
        target.statusIndicator = null;
    }
}
