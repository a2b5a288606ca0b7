/*
 * Declares the common shape of the question dialog binding: eight public view references, two
 * bindable variables (a NUUserQuestionModel and a QuestionDialog handler), and static factories
 * that inflate or bind the view_user_question_block layout. Subclasses implement the two setters,
 * and the getters return whatever value was last stored.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.models.NUUserQuestionModel;
import nl.bririlio.android.nu.ui.views.QuestionDialog;

public abstract class ViewUserQuestionBlockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    public final android.widget.ProgressBar dialogIntermediateProgressIndicator;
    @NonNull
    public final ImageView dialogStatusIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton positiveButton;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    // variables
    @Bindable
    protected NUUserQuestionModel mQuestion;
    @Bindable
    protected QuestionDialog mHandler;

    /**
     * Receives views that were already found in the inflated layout and stores them in a fixed
     * parameter order, which a subclass must match when it passes its bindings array.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ViewUserQuestionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton, android.widget.ProgressBar dialogIntermediateProgressIndicator, ImageView dialogStatusIndicator, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton positiveButton, android.widget.TextView questionText, android.widget.TextView questionTitle, androidx.appcompat.widget.AppCompatButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.dialogIntermediateProgressIndicator = dialogIntermediateProgressIndicator;
        this.dialogStatusIndicator = dialogStatusIndicator;
        this.firstButton = firstButton;
        this.positiveButton = positiveButton;
        this.questionText = questionText;
        this.questionTitle = questionTitle;
        this.secondButton = secondButton;
    }
    /**
     * The implementation stores the model and schedules a rebind; it does not update the views
     * right away.
     */
    public abstract void setQuestion(@Nullable nl.bririlio.android.nu.models.NUUserQuestionModel Question);
    @Nullable
    public nl.bririlio.android.nu.models.NUUserQuestionModel getQuestion() {
        return mQuestion;
    }
    public abstract void setHandler(@Nullable nl.bririlio.android.nu.ui.views.QuestionDialog Handler);
    @Nullable
    public nl.bririlio.android.nu.ui.views.QuestionDialog getHandler() {
        return mHandler;
    }

    /**
     * Inflates with DataBindingUtil's default component. When attachToRoot is true the new view is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewUserQuestionBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly. It must not be null, because
     * ViewUserQuestionBlockBindingImpl checks for one when it is built.
     */
    @NonNull
    @Deprecated
    public static ViewUserQuestionBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewUserQuestionBlockBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.view_user_question_block, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned view is attached to no view group.
     */
    @NonNull
    public static ViewUserQuestionBlockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUserQuestionBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewUserQuestionBlockBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.view_user_question_block, null, false, component);
    }
    /**
     * Binds a view that was already inflated from view_user_question_block, using the default
     * component.
     */
    @NonNull
    public static ViewUserQuestionBlockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUserQuestionBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUserQuestionBlockBinding)bind(component, view, nl.bririlio.android.nu.R.layout.view_user_question_block);
    }
}
