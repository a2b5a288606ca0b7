/*
 * Shows a dialog that asks the user whether to pin a section, builds it from the pin-section
 * binding with this fragment as click handler, and reports the answer on the default EventBus. The
 * section and an optional window animation style travel through the fragment arguments:
 * newInstance sets them and onCreate reads them back before onCreateDialog binds them. Pin,
 * decline and cancel each post a PinDialogOptionSelectedEvent carrying the option, the section
 * name and the section id as slug.
 */
package nl.bririlio.android.nu.ui;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.util.BaseUtil;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.databinding.ViewPinSectionBlockBinding;
import nl.bririlio.android.nu.ui.views.CustomDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class PinSectionDialog extends CustomDialogFragment {

    public static final String ARG_PINNED_SECTION_MODEL = "pinned_section_model";
    public static final String ARG_ANIMATION_STYLE = "animation_style";

    private Section section;
    private int animationStyleId;

    public static PinSectionDialog newInstance(Section section, int animationStyleResourceId) {
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so the section is stored there as a Parcelable
        // rather than only in a field.
        args.putParcelable(ARG_PINNED_SECTION_MODEL, section);
        args.putInt(ARG_ANIMATION_STYLE, animationStyleResourceId);

        PinSectionDialog fragment = new PinSectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            section = arguments.getParcelable(ARG_PINNED_SECTION_MODEL);
            // A missing animation key reads as 0, which onStart treats as no animation.
            animationStyleId = arguments.getInt(ARG_ANIMATION_STYLE);
        }
        setCancelable(true);
        // Retaining the instance keeps section and animationStyleId across configuration changes
        // without rereading the arguments.
        setRetainInstance(true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel, from back press or, as enabled in onStart, a touch outside the dialog, reports
        // CANCEL with the section's name and id.
        EventBus.getDefault().post(new PinDialogOptionSelectedEvent(PinDialogOptionSelectedEvent.Option.CANCEL, section.name(), section.id()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflation uses a context themed with the style the dialogStyle attribute resolves to, so
        // the block's views pick up the dialog styling.
        ContextThemeWrapper theme = new ContextThemeWrapper(getContext(), BaseUtil.attrToStyle(getContext(), R.attr.dialogStyle));
        LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(theme);

        ViewPinSectionBlockBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_pin_section_block, null, false);
        binding.setSection(section);
        // Passing this as handler lets the binding call onAddPinnedSectionClicked or
        // pinnedSectionNotInterestedButtonClicked when a button is clicked.
        binding.setHandler(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        // show() both creates and displays the dialog, and the shown dialog is returned for the
        // fragment to manage.
        return builder.show();
    }

    /**
     * Reports whether this fragment currently holds a dialog, not whether its window is visible.
     */
    public boolean isShowing() {
        return getDialog() != null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With an animation style set, touches are blocked while the enter animation runs and
        // accepted again after 1000 ms; the delayed task skips the reset if the dialog or the
        // activity is gone by then.
        if (animationStyleId > 0) {
            if (getDialog() == null) {
                return;
            }
            getDialog().getWindow().setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
            getDialog().getWindow().setWindowAnimations(animationStyleId);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // accept touches again once the enter animation has had time to finish
                    if (getDialog() != null && getActivity() != null) {
                        getDialog().getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
                    }
                }
            }, 1000);
        }
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // For a retained instance, the dialog's dismiss message is cleared before the view is
            // destroyed so that it is not sent during this teardown.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public void onAddPinnedSectionClicked(String name, String slug) {
        // The dialog is dismissed before the event is posted, and the event carries the name and
        // slug the binding passed, not this fragment's section field.
        dismiss();
        EventBus.getDefault().post(new PinDialogOptionSelectedEvent(PinDialogOptionSelectedEvent.Option.YES, name, slug));
    }

    public void pinnedSectionNotInterestedButtonClicked(String name, String slug) {
        dismiss();
        EventBus.getDefault().post(new PinDialogOptionSelectedEvent(PinDialogOptionSelectedEvent.Option.DECLINE, name, slug));
    }

    /**
     * Immutable result posted on the EventBus; subscribers tell the choice apart by getOption and
     * identify the section by name and slug.
     */
    public static class PinDialogOptionSelectedEvent {

        @NonNull
        private final Option option;
        @NonNull
        private final String slug;
        @NonNull
        private final String name;

        public enum Option {
            YES, DECLINE, CANCEL
        }

        public PinDialogOptionSelectedEvent(@NonNull Option option, @NonNull String name, @NonNull String slug) {
            this.option = option;
            this.slug = slug;
            this.name = name;
        }

        @NonNull
        public Option getOption() {
            return option;
        }

        @NonNull
        public String getSlug() {
            return slug;
        }

        @NonNull
        public String getName() {
            return name;
        }
    }
}
