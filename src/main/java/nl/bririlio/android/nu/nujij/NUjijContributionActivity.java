/*
 * Screen for composing and sending a contribution, with the form itself held in a
 * NUjijContributionFragment. Every question dialog is shown with the name of a DialogShowing
 * constant as its fragment tag. The dialogShowing field records which one is current, so lookups,
 * back presses and button callbacks all switch on that single value. The value is also saved
 * across recreation. The send menu item leads either to login or to startSubmissionFlow. That flow
 * either asks for agreement to the terms or builds an upload request. The upload callbacks then
 * swap the uploading dialog for a success or failure dialog.
 */
package nl.bririlio.android.nu.nujij;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.account.pip.LoginEntryPoint;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.ui.widget.snackbar.SnackbarType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.model.user.Contribution;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUUserQuestionModel;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.service.upload.ContentAPIUploadRequest;
import nl.bririlio.android.nu.service.upload.S3UploadRequest;
import nl.bririlio.android.nu.service.upload.UploadInfo;
import nl.bririlio.android.nu.service.upload.UploadNotificationConfig;
import nl.bririlio.android.nu.service.upload.UploadRequest;
import nl.bririlio.android.nu.service.upload.UploadService;
import nl.bririlio.android.nu.service.upload.UploadStatusDelegate;
import nl.bririlio.android.nu.ui.views.QuestionDialog;
import nl.bririlio.android.nu.util.FragmentUtil;
import nl.bririlio.android.nu.util.NUFileUtil;
import nl.bririlio.android.nu.webview.HTML5IntentFactory;

import timber.log.Timber;

public class NUjijContributionActivity extends Hilt_NUjijContributionActivity implements UploadStatusDelegate, QuestionDialog.QuestionOptionListener {

    public static final String EXTRA_ARTICLE_ID = "article_id";

    public static final String KEY_DIALOG_WAS_SHOWING = "dialogWasShowing";

    // Identifies the switch case for the dialog that is showing
    private DialogShowing dialogShowing = DialogShowing.NONE;

    @Inject
    UserRepository userRepository;

    @Inject
    SnackbarFactory snackbarFactory;

    @Inject
    NUSettingsManager nuSettingsManager;

    /**
     * Inside this class, the simple name NUjijContributionEventTracker resolves to this field and
     * not to the type. Every tracker call below therefore goes to the injected instance.
     */
    @Inject
    NUjijContributionEventTracker NUjijContributionEventTracker;

    private NUjijContributionFragment contributeFragment;

    private static final String EXTRA_MEDIA_PATH_LIST = "media_path";

    /**
     * True only between onResume and onPause. The upload callbacks use it to skip showing dialogs
     * while the screen is not in the foreground.
     */
    private boolean isRunning = false;

    // Name the dialogs so we can search for them later when we rotate the activity
    protected enum DialogShowing {
        NONE, // No dialog is currently showing
        LEAVE, // Leave the page, remove all content?
        SEND, // Terms and conditions dialog
        STATUS_UPLOADING, // Upload in progress
        STATUS_SUCCESS, // Close this page dialog
        STATUS_FAILURE // Display an error message
    }

    /**
     * mediaPath is cast to ArrayList to fit putStringArrayListExtra. Any other non-null List
     * implementation fails here with a ClassCastException.
     */
    public static void startActivity(
        final Context context,
        final String articleId,
        final List<String> mediaPath) {
        Intent intent = new Intent(context, NUjijContributionActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        intent.putStringArrayListExtra(EXTRA_MEDIA_PATH_LIST, (ArrayList<String>) mediaPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults apply when the intent carries no extras: no article id and an empty media
        // list.
        String articleId = null;
        ArrayList<String> mediaPath = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(NUjijContributionActivity.EXTRA_ARTICLE_ID)) {
                articleId = extras.getString(NUjijContributionActivity.EXTRA_ARTICLE_ID);
            }
            if (extras.containsKey(NUjijContributionActivity.EXTRA_MEDIA_PATH_LIST)) {
                mediaPath = extras.getStringArrayList(NUjijContributionActivity.EXTRA_MEDIA_PATH_LIST);
            }
        }

        // If savedInstanceState is not null, this is no first call
        if (savedInstanceState != null) {
            // Set the class loader before reading the serialized dialog state
            savedInstanceState.setClassLoader(NUjijContributionActivity.class.getClassLoader());

            dialogShowing = (NUjijContributionActivity.DialogShowing) savedInstanceState.getSerializable(KEY_DIALOG_WAS_SHOWING);
            contributeFragment = (NUjijContributionFragment) getSupportFragmentManager().findFragmentByTag(NUjijContributionFragment.class.getName());
            if (contributeFragment == null) {
                contributeFragment = NUjijContributionFragment.newInstance(articleId, mediaPath, null);
            }
        } else {
            contributeFragment = NUjijContributionFragment.newInstance(articleId, mediaPath, null);
        }

        FragmentUtil.replaceFragment(this, R.id.fragment_container, contributeFragment, NUjijContributionFragment.class.getName(), false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always call the superclass so it can save the view hierarchy state
        outState.putSerializable(KEY_DIALOG_WAS_SHOWING, dialogShowing);
    }

    /**
     * The first button ("send") saves agreement and restarts the submission flow. The second opens
     * the terms page, and the cancel button only dismisses; all of this is routed through the
     * option callbacks below.
     */
    private void showTermsAndConditions() {
        contributeFragment.hideKeyboard();

        NUUserQuestionModel model = new NUUserQuestionModel();
        model.setTitle(getString(R.string.nujij_contribution_send_popup_title));
        model.setDescription(getString(R.string.nujij_contribution_send_popup_description));
        model.setFirstButtonText(getString(R.string.nujij_contribution_popup_send));
        model.setSecondButtonText(getString(R.string.nujij_contribution_popup_conditions));
        model.setCancelButtonText(getString(R.string.nujij_contribution_popup_cancel));

        QuestionDialog dialog = QuestionDialog.newInstance(model, R.style.Theme_NU_MediaPartner_Dialog_Animation, true);
        // dialogShowing is set to SEND below even when the dialog was not shown because the
        // activity is finishing.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), DialogShowing.SEND.toString());
        }

        dialogShowing = DialogShowing.SEND;

        NUjijContributionEventTracker.showConfirmation();
    }

    /**
     * Offers only a second button, labelled cancel. In the STATUS_UPLOADING state that button
     * stops all uploads through secondOptionSelected.
     */
    private void showStatusDialog() {
        contributeFragment.hideKeyboard();

        NUUserQuestionModel model = new NUUserQuestionModel();
        model.setTitle(getString(R.string.nujij_contribution_popup_send_title));
        model.setDescription(getString(R.string.nujij_contribution_popup_send_description));
        model.setSecondButtonText(getString(R.string.nujij_contribution_popup_cancel));
        model.setShowIntermediateProgressIndicator(true);

        QuestionDialog dialog = QuestionDialog.newInstance(model, 0, false);
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), DialogShowing.STATUS_UPLOADING.toString());
        }

        dialogShowing = DialogShowing.STATUS_UPLOADING;
    }

    /**
     * With no content added the screen closes at once. Otherwise a yes/no dialog asks first, and
     * "yes" finishes through firstOptionSelected.
     */
    private void askToCancel() {
        contributeFragment.hideKeyboard();

        if (contributeFragment.isContentAdded()) {
            NUUserQuestionModel model = new NUUserQuestionModel();
            model.setDescription(getString(R.string.nujij_contribution_popup_goback_question));
            model.setFirstButtonText(getString(R.string.nujij_contribution_popup_yes));
            model.setSecondButtonText(getString(R.string.nujij_contribution_popup_no));

            QuestionDialog dialog = QuestionDialog.newInstance(
                    model,
                    dialogShowing == DialogShowing.NONE ? R.style.Theme_NU_MediaPartner_Dialog_Animation : 0,
                    true
            );
            if (!isFinishing()) {
                dialog.show(getSupportFragmentManager(), DialogShowing.LEAVE.toString());
            }

            dialogShowing = DialogShowing.LEAVE;

            NUjijContributionEventTracker.showLoseContentConfirmation();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.button_nujij_contribution_send) {
            // Records the tooltip click whatever the login state turns out to be.
            nuSettingsManager.nujijContributionTooltipClicked();

            NUjijContributionEventTracker.send();

            if (userRepository.isLoggedIn()) {
                startSubmissionFlow();
            } else {
                startLogin();
            }

            return true;
        } else if (id == android.R.id.home) {
            askToCancel();
            // close is tracked even when askToCancel only opens the leave dialog and the screen
            // stays open.
            NUjijContributionEventTracker.close();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showErrorSnackbar() {
        snackbarFactory.create(findViewById(R.id.container), SnackbarType.GenericError.INSTANCE);
    }

    protected void startLogin() {
        loginActivityLauncher.launch(LoginActivity.Companion.createIntent(this, LoginEntryPoint.ContributionsEntryPoint.INSTANCE));
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires. Only result code 2
     * gets a reaction. After a successful login nothing resumes automatically, and the user
     * presses send again.
     */
    private final ActivityResultLauncher<Intent> loginActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Result code 2 is reported when the login failed
        if (result.getResultCode() == 2) {
            showErrorSnackbar();
        }
    });

    /**
     * With no dialog open, back goes to askToCancel, and on the success dialog it closes the
     * screen. In every other state it only resets dialogShowing to NONE, without calling super or
     * dismissing anything, so the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (dialogShowing == DialogShowing.NONE) {
            askToCancel();
        } else if (dialogShowing == DialogShowing.STATUS_SUCCESS) {
            finish();

            NUjijContributionEventTracker.close();
        } else { // Do nothing
            dialogShowing = DialogShowing.NONE;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nujij_contribution;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these three request codes, and only with RESULT_OK, add media. A null path from
        // getPathFromUri is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                case 102:
                case 103: {

                    String mediaPath = getPathFromUri(data);
                    if (mediaPath != null) {
                        contributeFragment.addMedia(mediaPath);
                    }
                }
            }
        }
    }

    /**
     * The first call without prior agreement only shows the terms dialog. Choosing send there
     * saves the agreement and calls this method again, which then reaches the upload branch. An
     * empty user id ends the method silently.
     */
    private void startSubmissionFlow() {
        if (!nuSettingsManager.isTermsAndConditionsAgreed()) {
            showTermsAndConditions();
        } else {
            // TODO: Give user feedback when not logged?
            String userId = new LegacyPipTokensFetcher(userRepository).getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // A static flag, so the setting holds for every upload started after this point,
                // not just this request.
                UploadService.EXECUTE_IN_FOREGROUND = false;
                UploadRequest request;

                // One S3 request carries every media path. A contribution with no media goes
                // through a ContentAPIUploadRequest instead.
                if (!contributeFragment.getMediaPathList().isEmpty()) { // Upload media when there are any included
                    S3UploadRequest s3UploadRequest = new S3UploadRequest(this, null)
                        .setContribution(contributeFragment.getContribution())
                        .setGuid(userId);

                    request = s3UploadRequest;
                    for (String mediaPath : contributeFragment.getMediaPathList()) {
                        ((S3UploadRequest)request).addFileToUpload(mediaPath);
                    }
                } else {
                    request = new ContentAPIUploadRequest(this, null)
                            .setContribution(contributeFragment.getContribution())
                            .setGuid(userId);
                }

                request.setNotificationConfig(getNotificationConfig());
                // The status dialog is shown before startUpload. This ensures dialogShowing is
                // STATUS_UPLOADING by the time the callbacks on this delegate look it up.
                showStatusDialog();
                request.setDelegate(this).startUpload();
            }
        }
    }

    /**
     * Tapping the notification opens NUMainActivity, addressed by class name, and the notification
     * is cleared on that action. Progress, completion and error all use the same icon.
     */
    private UploadNotificationConfig getNotificationConfig() {
        Intent intent = new Intent();
        intent.setClassName(this, NUMainActivity.class.getName());

        return new UploadNotificationConfig()
                .setIcon(nl.bririlio.android.player.R.drawable.ic_stat_notify)
                .setCompletedIcon(nl.bririlio.android.player.R.drawable.ic_stat_notify)
                .setErrorIcon(nl.bririlio.android.player.R.drawable.ic_stat_notify)
                .setTitle(getString(R.string.nujij_contribution_notify_title))
                .setInProgressMessage(getString(R.string.nujij_contribution_notify_inprogress))
                .setCompletedMessage(getString(R.string.nujij_contribution_notify_success))
                .setErrorMessage(getString(R.string.nujij_contribution_notify_error))
                .setClickIntent(intent)
                .setClearOnAction(true);
    }

    // Retrieve current dialog by using the tag
    private QuestionDialog getQuestionDialog() {
        // Returns null when dialogShowing is NONE, or when the matching dialog was never shown
        // because isFinishing() skipped it.
        return (QuestionDialog) getSupportFragmentManager().findFragmentByTag(dialogShowing.toString());
    }

    private void dismissQuestionDialog() {
        QuestionDialog dialog = getQuestionDialog();
        if (dialog != null) {
            dialog.dismiss();
            // The state is reset only when a dialog was found. When no dialog is found,
            // dialogShowing keeps its old value.
            dialogShowing = DialogShowing.NONE;
        }
    }

    @Override
    public void onProgress(UploadInfo uploadInfo) {
        Timber.i("Progress upload: %s", uploadInfo.getUploadId());
    }

    @Override
    public void onError(UploadInfo uploadInfo, Exception exception) {
        Timber.i("Error upload: %s", uploadInfo.getUploadId());

        NUUserQuestionModel model;
        QuestionDialog dialog = getQuestionDialog();
        // Dismisses only a dialog that is actually on screen, and leaves dialogShowing unchanged
        // here.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }

        // On this early return dialogShowing still holds STATUS_UPLOADING even though that dialog
        // was dismissed. Back presses and option callbacks then act on that state.
        if (isFinishing() || !isRunning) { // Don't do anything without UI
            return;
        }

        contributeFragment.hideKeyboard();

        model = new NUUserQuestionModel();
        model.setStatusDrawable(R.drawable.ic_activity_cross);
        model.setTitle(getString(R.string.nujij_contribution_popup_send_failure_title));
        model.setDescription(getString(R.string.nujij_contribution_popup_send_failure_description));
        // The retry button leads to firstOptionSelected with STATUS_FAILURE, which runs
        // startSubmissionFlow again.
        model.setFirstButtonText(getString(R.string.retry_button));
        model.setSecondButtonText(getString(R.string.nujij_contribution_popup_action_back));
        model.setShowIntermediateProgressIndicator(false);

        dialog = QuestionDialog.newInstance(model, 0, true);
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), DialogShowing.STATUS_FAILURE.toString());
        }

        dialogShowing = DialogShowing.STATUS_FAILURE;
    }

    @Override
    public void onCompleted(UploadInfo uploadInfo) {
        Timber.i("Completed upload: %s", uploadInfo.getUploadId());

        NUUserQuestionModel model;
        // Unlike onError, this resets dialogShowing to NONE when the uploading dialog is found.
        dismissQuestionDialog();

        if (isFinishing() || !isRunning) { // Don't do anything without UI
            return;
        }

        // Chooses the button label. For example, an article id of "abc" gives "back to article",
        // while a null or empty id gives "back to section". Either button finishes the screen.
        boolean hasArticle = !TextUtils.isEmpty(contributeFragment.getContribution().articleId());

        contributeFragment.hideKeyboard();

        model = new NUUserQuestionModel();
        model.setStatusDrawable(R.drawable.ic_activity_checkmark);
        model.setTitle(getString(R.string.nujij_contribution_popup_send_successful_title));
        model.setDescription(getString(R.string.nujij_contribution_popup_send_successful_description));
        model.setFirstButtonText(getString(hasArticle ? R.string.nujij_contribution_popup_action_back_to_article : R.string.nujij_contribution_popup_action_back_to_section));
        model.setShowIntermediateProgressIndicator(false);

        QuestionDialog dialog = QuestionDialog.newInstance(model, 0, true);
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), DialogShowing.STATUS_SUCCESS.toString());
        }

        dialogShowing = DialogShowing.STATUS_SUCCESS;
    }

    @Override
    public void onCancelled(UploadInfo uploadInfo) {
        Timber.i("Cancelled upload: %s", uploadInfo.getUploadId());
        dismissQuestionDialog();

        // Display time elapsed upload
        int elapsedTimeSeconds = (int)(uploadInfo.getElapsedTime() / 1000);

        // Display total file sizes
        long totalSize = 0;
        Contribution contribution = contributeFragment.getContribution();
        // Sizes are summed only when there is a contribution and at least one media path.
        // Otherwise the logged total stays 0.
        if (contribution != null && contributeFragment.getMediaPathList() != null && contributeFragment.getMediaPathList().size() > 0) {
            for (String filePath : contributeFragment.getMediaPathList()) {
                totalSize += NUFileUtil.getFileSize(filePath);
            }
        }

        // These lines only log the cancellation; no dialog is shown afterwards.
        Timber.i("* Upload cancelled after %d seconds", elapsedTimeSeconds);
        Timber.i("* Succesfully uploaded %d files", uploadInfo.getSuccessfullyUploadedFiles().size());
        Timber.i("* Total upload size: %d bytes => %s", totalSize, NUFileUtil.humanReadableByteCount(totalSize));
    }

    // Listen to the options that the user selected
    @Override
    public void firstOptionSelected() {
        // Each case acts on the dialog currently recorded. STATUS_UPLOADING has no first button
        // and is ignored.
        switch (dialogShowing) {
            case LEAVE:
                NUjijContributionEventTracker.selectLostContentConfirmationOption("yes");
                dismissQuestionDialog();
                finish();
                break;
            case SEND:
                nuSettingsManager.saveTermsAndConditionsAgreed();
                NUjijContributionEventTracker.selectConfirmationOption("send");
                // The dialog is dismissed first, so dialogShowing is NONE before
                // startSubmissionFlow sets it to STATUS_UPLOADING through showStatusDialog.
                dismissQuestionDialog();
                startSubmissionFlow();
                break;
            case STATUS_UPLOADING:
                break;
            case STATUS_SUCCESS:
                dismissQuestionDialog();
                finish();
                break;
            case STATUS_FAILURE:
                dismissQuestionDialog();
                startSubmissionFlow();
                break;
        }
    }

    @Override
    public void positiveOptionSelected() {

    }

    @Override
    public void secondOptionSelected() {
        // STATUS_UPLOADING has no break and falls through to the empty STATUS_SUCCESS case. The
        // result is the same as stopping, dismissing and leaving the method.
        switch (dialogShowing) {
            case LEAVE:
                NUjijContributionEventTracker.selectLostContentConfirmationOption("no");
                dismissQuestionDialog();
                break;
            case SEND:
                // Opening the terms page does not save agreement. The next send therefore shows
                // the terms dialog again.
                Intent termsIntent = HTML5IntentFactory.createWithURL(this, getResources().getString(R.string.nujij_contribution_terms_and_conditions_url));
                startActivity(termsIntent);

                NUjijContributionEventTracker.selectConfirmationOption("open");

                dismissQuestionDialog();
                break;
            case STATUS_UPLOADING:
                UploadService.stopAllUploads();
                dismissQuestionDialog();
            case STATUS_SUCCESS:
                break;
            case STATUS_FAILURE:
                dismissQuestionDialog();
                break;
        }
    }

    @Override
    public void cancelOptionSelected() {
        // Only the SEND dialog reacts to cancel, by tracking the choice and dismissing. Every
        // other state leaves the dialog as it is.
        switch (dialogShowing) {
            case LEAVE:
                break;
            case SEND:
                NUjijContributionEventTracker.selectConfirmationOption("cancel");
                dismissQuestionDialog();
                break;
            case STATUS_UPLOADING:
                break;
            case STATUS_SUCCESS:
                break;
            case STATUS_FAILURE:
                break;
        }
    }
}
