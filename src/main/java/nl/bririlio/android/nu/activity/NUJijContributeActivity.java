/*
 * Runs the contribution screen: it hosts the contribution fragment and takes a post from the send
 * button to a finished upload. Pressing send logs the user in if needed and then calls
 * startSubmissionFlow. That method asks for terms-and-conditions agreement first, then uploads
 * through S3 when media are attached, or through the content API when none are. A status dialog
 * stays up during the upload, and the UploadStatusDelegate callbacks replace it with a success or
 * failure dialog. The single questionDialog and the dialogShowing state are shared by every path.
 * dialogShowing survives recreation, and onResume uses it to rebuild the leave and send dialogs.
 */
package nl.bririlio.android.nu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.gigya.socialize.GSObject;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUAccountModel;
import nl.bririlio.android.nu.models.NUUserQuestionModel;
import nl.bririlio.android.nu.service.upload.ContentAPIUploadRequest;
import nl.bririlio.android.nu.service.upload.S3UploadRequest;
import nl.bririlio.android.nu.service.upload.UploadInfo;
import nl.bririlio.android.nu.service.upload.UploadNotificationConfig;
import nl.bririlio.android.nu.service.upload.UploadRequest;
import nl.bririlio.android.nu.service.upload.UploadService;
import nl.bririlio.android.nu.service.upload.UploadStatusDelegate;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;
import nl.bririlio.android.nu.ui.views.QuestionDialog;
import nl.bririlio.android.nu.util.NUFileUtil;

import timber.log.Timber;

public class NUJijContributeActivity extends NUToolbarActivity implements UploadStatusDelegate,
        NUjijContributionSelectMediaDialog.FileListener {

    /**
     * Reset to false before each login attempt and set to true only after the login success
     * callback has saved the account and started the submission flow.
     */
    public static boolean gigyaSuccessEventAlreadyHandled = false;

    /**
     * Which question dialog the screen is in. LEAVE and SEND are rebuilt by onResume when their
     * dialog is gone, STATUS_SUCCESS makes back finish the screen, and NONE makes back ask to
     * leave.
     */
    protected enum DialogShowing {
        NONE,
        LEAVE,
        SEND,
        STATUS_UPLOADING,
        STATUS_SUCCESS,
        STATUS_FAILURE
    }

    /**
     * Written to the saved state under "dialogWasShowing" and read back in onCreate, so a dialog
     * the user had open can be rebuilt after recreation.
     */
    private DialogShowing dialogShowing = DialogShowing.NONE;
    /**
     * True only between onResume and onPause; the upload result callbacks build their dialogs only
     * while it is true.
     */
    private boolean isRunning = false;
    /**
     * The one dialog currently in use; every method that shows a dialog replaces this reference
     * and shows it under the tag "tag".
     */
    private QuestionDialog questionDialog;
    /**
     * Holds the text and media the user entered; the upload request, the cancel check and the
     * media results all read or write it.
     */
    private NUjijContributionFragment contributeFragment;

    /**
     * The camera's output file, which the media dialog reports before the camera starts; read when
     * the camera returns no URI.
     */
    private String captureFileName;

    /**
     * Stores the camera output file as a path so onActivityResult can still find the picture when
     * the result intent has no URI.
     */
    @Override
    public void onFileCreated(Uri uri) {
        captureFileName = NUFileUtil.getPath(this, uri);
    }

    @Override
    public void onNewPickerDialog() {
        // Cleared for each new picker so that a path from an earlier camera session is never added
        // by a later result.
        captureFileName = null;
    }

    private static final String EXTRA_MEDIA_PATH_LIST = "media_path";
    private static final String EXTRA_ARTICLE_ID = "article_id";

    public static void startActivity(Context context, long articleId, ArrayList<String> mediaPaths) {
        Intent intent = new Intent(context, NUJijContributeActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        intent.putStringArrayListExtra(EXTRA_MEDIA_PATH_LIST, mediaPaths);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        ArrayList<String> mediaList = new ArrayList<>();
        // Boxed so that a missing extra reaches the fragment as a null id rather than as 0.
        Long articleId = null;
        if (extras != null) {
            if (extras.containsKey(EXTRA_ARTICLE_ID)) {
                articleId = extras.getLong(EXTRA_ARTICLE_ID);
            }
            if (extras.containsKey(EXTRA_MEDIA_PATH_LIST)) {
                mediaList = extras.getStringArrayList(EXTRA_MEDIA_PATH_LIST);
            }
        }

        if (savedInstanceState != null) {
            // Needed so that getSerializable can rebuild the DialogShowing enum from the saved
            // bundle.
            savedInstanceState.setClassLoader(NUJijContributeActivity.class.getClassLoader());
            dialogShowing = (DialogShowing) savedInstanceState.getSerializable("dialogWasShowing");
            // Reuses the fragment the FragmentManager restored, keeping the user's content; a new
            // one is built only when none is found.
            contributeFragment = (NUjijContributionFragment) getSupportFragmentManager().findFragmentByTag(NUjijContributionFragment.class.getName());
            if (contributeFragment == null) {
                contributeFragment = NUjijContributionFragment.newInstance(articleId != null ? articleId.toString() : null, mediaList, null);
            }
        } else {
            contributeFragment = NUjijContributionFragment.newInstance(articleId != null ? articleId.toString() : null, mediaList, null);
            questionDialog = (QuestionDialog) getSupportFragmentManager().findFragmentByTag("tag");
        }

        // Uses the class name as the tag so the lookup above finds this fragment after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, contributeFragment, NUjijContributionFragment.class.getName()).commit();

        NUAnalyticsManager.getInstance().getEventTracker().nujijContributeScreenAppeared();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("dialogWasShowing", dialogShowing);
    }

    /**
     * First button stores the agreement and calls startSubmissionFlow again, which now passes the
     * check and uploads. Second button opens the terms page and dismisses the dialog but leaves
     * dialogShowing at SEND. When the user comes back, the dialog is no longer added, so onResume
     * calls this method again.
     */
    private void showTermsAndConditions() {
        contributeFragment.hideKeyboard();
        NUUserQuestionModel dialogOptions = new NUUserQuestionModel();
        dialogOptions.setTitle(getString(R.string.nujij_send_popup_title));
        dialogOptions.setDescription(getString(R.string.nujij_send_popup_description));
        dialogOptions.setFirstButtonText(getString(R.string.nujij_popup_send));
        dialogOptions.setSecondButtonText(getString(R.string.nujij_popup_conditions));
        dialogOptions.setCancelButtonText(getString(R.string.nujij_popup_cancel));
        questionDialog = QuestionDialog.newInstance(dialogOptions, R.style.Theme_NU_MediaPartner_Dialog_Animation, true);
        questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
            @Override
            public void firstOptionSelected() {
                // user agree
                new NUSettingsManager(NUJijContributeActivity.this).saveTermsAndConditionsAgreed();
                NUAnalyticsManager.getInstance().getEventTracker().nujijTermsAndConditionsAgreed();
                questionDialog.dismiss();
                dialogShowing = DialogShowing.NONE;
                startSubmissionFlow();
            }

            @Override
            public void secondOptionSelected() {
                // user opens T&C
                NUInternalWebViewActivity.startActivity(NUJijContributeActivity.this, getResources().getString(R.string.nujij_terms_and_conditions_url));
                NUAnalyticsManager.getInstance().getEventTracker().nujijTermsAndConditionsOpened();
                questionDialog.dismiss();
            }

            @Override
            public void positiveOptionSelected() {
            }

            @Override
            public void cancelOptionSelected() {
                NUAnalyticsManager.getInstance().getEventTracker().nujijTermsAndConditionsCancelled();
                dialogShowing = DialogShowing.NONE;
                questionDialog.dismiss();
            }
        });
        // Showing is skipped while finishing, but the state is still set to SEND below, so a
        // resumed screen would rebuild the dialog.
        if (!isFinishing()) {
            questionDialog.show(getSupportFragmentManager(), "tag");
        }
        dialogShowing = DialogShowing.SEND;
        NUAnalyticsManager.getInstance().getEventTracker().nujijTermsAndConditionsDialogShown();
    }

    /**
     * Progress dialog shown while an upload runs; its second button stops all uploads and closes
     * the dialog. It sets STATUS_UPLOADING, which onResume does not rebuild.
     */
    private void showStatusDialog() {
        contributeFragment.hideKeyboard();
        NUUserQuestionModel dialogOptions = new NUUserQuestionModel();
        dialogOptions.setTitle(getString(R.string.nujij_popup_send_title));
        dialogOptions.setDescription(getString(R.string.nujij_popup_send_description));
        dialogOptions.setSecondButtonText(getString(R.string.nujij_popup_cancel));
        dialogOptions.setShowIntermediateProgressIndicator(true);
        questionDialog = QuestionDialog.newInstance(dialogOptions, 0, false);
        questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
            @Override
            public void firstOptionSelected() {
                // not used
            }

            @Override
            public void secondOptionSelected() {
                UploadService.stopAllUploads();
                questionDialog.dismiss();
            }

            @Override
            public void positiveOptionSelected() {
            }

            @Override
            public void cancelOptionSelected() {
                // not used
            }
        });

        if (!isFinishing()) {
            questionDialog.show(getSupportFragmentManager(), "tag");
        }
        dialogShowing = DialogShowing.STATUS_UPLOADING;
    }

    /**
     * Logs the cancel event on every call, even if the user then chooses to stay. It finishes at
     * once when the fragment reports no added content; otherwise it asks first.
     */
    private void askToCancel() {
        contributeFragment.hideKeyboard();
        NUAnalyticsManager.getInstance().getEventTracker().nujijContributeScreenCancelled();
        if (contributeFragment.isContentAdded()) {
            NUUserQuestionModel dialogOptions = new NUUserQuestionModel();
            dialogOptions.setDescription(getString(R.string.nujij_popup_goback_question));
            dialogOptions.setFirstButtonText(getString(R.string.nujij_popup_yes));
            dialogOptions.setSecondButtonText(getString(R.string.nujij_popup_no));
            // Animated only when no dialog was up; a rebuild from onResume runs with dialogShowing
            // already at LEAVE and so gets style 0.
            questionDialog = QuestionDialog.newInstance(dialogOptions, dialogShowing == DialogShowing.NONE ? R.style.Theme_NU_MediaPartner_Dialog_Animation : 0, true);
            questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
                @Override
                public void firstOptionSelected() {
                    NUAnalyticsManager.getInstance().getEventTracker().nujijLoseContentDialogPressedYes();
                    questionDialog.dismiss();
                    dialogShowing = DialogShowing.NONE;
                    finish();
                }

                @Override
                public void secondOptionSelected() {
                    NUAnalyticsManager.getInstance().getEventTracker().nujijLoseContentDialogPressedNo();
                    questionDialog.dismiss();
                    dialogShowing = DialogShowing.NONE;
                }

                @Override
                public void positiveOptionSelected() {
                }

                @Override
                public void cancelOptionSelected() {
                }
            });
            if (!isFinishing()) {
                questionDialog.show(getSupportFragmentManager(), "tag");
            }
            dialogShowing = DialogShowing.LEAVE;
            NUAnalyticsManager.getInstance().getEventTracker().nujijLoseContentDialogShown();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                askToCancel();
                break;
            case R.id.button_nujij_send:
                NUSettingsManager.tooltipClicked(this);
                NUAnalyticsManager.getInstance().getEventTracker().nujijContributeScreenSendButtonPressed();
                // A logged-in user goes straight to the flow; otherwise the flow starts from the
                // login success callback.
                if (NULoginManager.getInstance(this).isUserLoggedIn()) {
                    startSubmissionFlow();
                } else {
                    gigyaSuccessEventAlreadyHandled = false;
                    NULoginManager.getInstance(this).login(this, new GigyaLoginManager.LoginListener() {

                        @Override
                        public void onLoginSuccess(GSObject gsObject, AccountsLoginResponse accountsLoginResponse) {

                            // Defaults to false when the login response is not an NUAccountModel.
                            boolean odc = false;
                            if (accountsLoginResponse instanceof NUAccountModel) {
                                odc = ((NUAccountModel) accountsLoginResponse).odcPermissionGiven();
                            }

                            // The account must be stored before startSubmissionFlow, which looks
                            // the user up by the saved account user name; without a user it does
                            // nothing.
                            NUSettingsManager.setLoggedInWithNuAccount(NUJijContributeActivity.this,
                                    accountsLoginResponse.getProfile().getEmail(),
                                    accountsLoginResponse.getUID(),
                                    accountsLoginResponse.getUIDSignature(),
                                    accountsLoginResponse.getSignatureTimestamp(),
                                    accountsLoginResponse.getThumbnailURL(),
                                    odc);

                            startSubmissionFlow();

                            gigyaSuccessEventAlreadyHandled = true;
                        }

                        // A failed login is ignored: no dialog and no state change, so the user
                        // stays on the form.
                        @Override
                        public void failure(Throwable throwable) {
                        }
                    });
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * NONE asks to leave and STATUS_SUCCESS closes the screen. Any other state is cleared and the
     * dialog reference dropped, so onResume will not rebuild that dialog.
     */
    @Override
    public void onBackPressed() {
        if (dialogShowing == DialogShowing.NONE) {
            askToCancel();
        } else if (dialogShowing == DialogShowing.STATUS_SUCCESS) {
            finish();
        } else {
            dialogShowing = DialogShowing.NONE;
            questionDialog = null;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nujij_contribute;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed because a dialog fragment should not stay attached across pause. dialogShowing
        // is kept, so onResume can show or rebuild it.
        if (questionDialog != null && questionDialog.getDialog() != null && questionDialog.getDialog().isShowing()) {
            questionDialog.dismiss();
        }
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;

        // A dialog still attached is shown again as it is. Otherwise only LEAVE and SEND are
        // rebuilt from the state; the upload status dialogs are not.
        if (dialogShowing != DialogShowing.NONE && questionDialog != null && !isFinishing() && questionDialog.isAdded()) {
            questionDialog.show(getSupportFragmentManager(), "tag");
        } else {
            switch (dialogShowing) {
                case LEAVE:
                    askToCancel();
                    break;
                case SEND:
                    showTermsAndConditions();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The three request codes are handled the same way, and only successful results are
            // used.
            switch (requestCode) {
                case 101:
                case 102:
                case 103:
                    String filePath;
                    // A picker result carries a URI in the intent. When the intent or its URI is
                    // missing, the camera path reported earlier through onFileCreated is used. A
                    // null path adds nothing.
                    if(data != null && data.getData() != null) {
                        filePath = NUFileUtil.getPath(this, data.getData());
                    } else {
                        filePath = captureFileName;
                    }
                    if(filePath != null) {
                        contributeFragment.addMedia(filePath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Without agreement it only shows the terms dialog, whose agree button calls back here. If no
     * user matches the saved account name, nothing happens.
     */
    private void startSubmissionFlow() {
        if (!new NUSettingsManager(this).isTermsAndConditionsAgreed()) {
            showTermsAndConditions();
        } else {
            UploadRequest uploadRequest;
            User user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(this));
            if (user != null) {
                // Set on the shared UploadService before the request is built and started.
                UploadService.EXECUTE_IN_FOREGROUND = false;

                // With at least one media path the S3 request is used and every path is added to
                // it. With an empty list the contribution goes through the content API request.
                if (!contributeFragment.getMediaPathList().isEmpty()) {
                    uploadRequest = new S3UploadRequest(this, null)
                            .setContribution(contributeFragment.getContribution())
                            .setGuid(user.getGuid());

                    for (String path : contributeFragment.getMediaPathList()) {
                        ((S3UploadRequest) uploadRequest).addFileToUpload(path);
                    }
                } else {
                    // no media selected
                    uploadRequest = new ContentAPIUploadRequest(this, null)
                            .setContribution(contributeFragment.getContribution())
                            .setGuid(user.getGuid());
                }

                // Resolve correct activity intent for notification
                uploadRequest.setNotificationConfig(getNotificationConfig(getContributionArticleId()));
                // The status dialog is shown before startUpload so that it is already up when a
                // delegate callback dismisses it.
                showStatusDialog();
                uploadRequest.setDelegate(this).startUpload();
            }
        }
    }

    /**
     * The contribution's article id as a number; null when it has none.
     */
    private Long getContributionArticleId() {
        // Long.valueOf throws NumberFormatException for text that is not a number; "123" gives
        // 123L.
        final String articleId = contributeFragment.getContribution().articleId();
        return articleId != null ? Long.valueOf(articleId) : null;
    }

    /**
     * A null or non-positive id opens the main activity from the notification, while a positive id
     * opens the article detail with that id in "articleId". For example, 0 goes to main and 42
     * goes to article 42.
     */
    private UploadNotificationConfig getNotificationConfig(Long articleId) {
        Intent config = new Intent();
        if (articleId == null || articleId <= 0) {
            config.setClassName(this, NUMainActivity.class.getName());
        } else {
            config.setClassName(this, NUArticleDetailActivity.class.getName());
            config.putExtra("articleId", articleId);
        }

        return new UploadNotificationConfig()
                .setIcon(R.drawable.ic_stat_notify)
                .setCompletedIcon(R.drawable.ic_stat_notify)
                .setErrorIcon(R.drawable.ic_stat_notify)
                .setTitle(getString(R.string.nujij_notify_title))
                .setInProgressMessage(getString(R.string.nujij_notify_inprogress))
                .setCompletedMessage(getString(R.string.nujij_notify_success))
                .setErrorMessage(getString(R.string.nujij_notify_error))
                .setClickIntent(config)
                .setClearOnAction(true);
    }

    @Override
    public void onProgress(UploadInfo uploadInfo) {
        // Progress is only logged; the status dialog shows an indeterminate indicator and no
        // percentage.
        Timber.i("Progress upload: %s", uploadInfo.getUploadId());
    }

    @Override
    public void onError(UploadInfo uploadInfo, Exception e) {
        Timber.i("Error upload: %s", uploadInfo.getUploadId());
        // Closes the status dialog first. If the screen is paused or finishing, no failure dialog
        // appears and dialogShowing stays at STATUS_UPLOADING.
        if (questionDialog != null && questionDialog.getDialog() != null && questionDialog.getDialog().isShowing()) {
            questionDialog.dismiss();
        }

        if (!isFinishing() && isRunning) {
            contributeFragment.hideKeyboard();
            NUUserQuestionModel dialogOptions = new NUUserQuestionModel();
            dialogOptions.setStatusDrawable(R.drawable.ic_activity_cross);
            dialogOptions.setTitle(getString(R.string.nujij_popup_send_failure_title));
            dialogOptions.setDescription(getString(R.string.nujij_popup_send_failure_description));
            dialogOptions.setFirstButtonText(getString(R.string.nujij_popup_action_try_again));
            dialogOptions.setSecondButtonText(getString(R.string.nujij_popup_action_back));
            dialogOptions.setShowIntermediateProgressIndicator(false);
            questionDialog = QuestionDialog.newInstance(dialogOptions, 0, true);
            questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
                @Override
                public void firstOptionSelected() {
                    // Retry runs the whole flow again, including the terms check and a new status
                    // dialog.
                    questionDialog.dismiss();
                    startSubmissionFlow();
                    dialogShowing = DialogShowing.NONE;
                    NUAnalyticsManager.getInstance().getEventTracker().nujijUploadFailedRetry();
                }

                @Override
                public void secondOptionSelected() {
                    questionDialog.dismiss();
                    dialogShowing = DialogShowing.NONE;
                }

                @Override
                public void positiveOptionSelected() {
                }

                @Override
                public void cancelOptionSelected() {
                }
            });
            if (!isFinishing()) {
                questionDialog.show(getSupportFragmentManager(), "tag");
            }
            dialogShowing = DialogShowing.STATUS_FAILURE;
            NUAnalyticsManager.getInstance().getEventTracker().nujijUploadFailedContentDialogShown();
        }
    }

    @Override
    public void onCompleted(UploadInfo uploadInfo) {
        Timber.i("Completed upload: %s", uploadInfo.getUploadId());
        if (questionDialog != null && questionDialog.getDialog() != null && questionDialog.getDialog().isShowing()) {
            questionDialog.dismiss();
        }

        if (!isFinishing() && isRunning) {
            // Picks the button label. An article id of "42" gives the back-to-article text, while
            // a null or "0" id gives the back-to-section text.
            boolean isArticle = getContributionArticleId() != null
                    && getContributionArticleId() > 0;

            contributeFragment.hideKeyboard();
            NUUserQuestionModel dialogOptions = new NUUserQuestionModel();
            dialogOptions.setStatusDrawable(R.drawable.ic_activity_checkmark);
            dialogOptions.setTitle(getString(R.string.nujij_popup_send_successful_title));
            dialogOptions.setDescription(getString(R.string.nujij_popup_send_successful_description));
            dialogOptions.setFirstButtonText(getString(isArticle ? R.string.nujij_popup_action_back_to_article : R.string.nujij_popup_action_back_to_section));
            dialogOptions.setShowIntermediateProgressIndicator(false);
            questionDialog = QuestionDialog.newInstance(dialogOptions, 0, true);
            questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
                @Override
                public void firstOptionSelected() {
                    questionDialog.dismiss();
                    finish();
                }

                @Override
                public void secondOptionSelected() {
                }

                @Override
                public void positiveOptionSelected() {
                }

                @Override
                public void cancelOptionSelected() {
                }
            });
            if (!isFinishing()) {
                questionDialog.show(getSupportFragmentManager(), "tag");
            }
            // With this state, the back button closes the screen, like the dialog's only button.
            dialogShowing = DialogShowing.STATUS_SUCCESS;
        }
    }

    @Override
    public void onCancelled(UploadInfo uploadInfo) {
        Timber.i("Cancelled upload: %s", uploadInfo.getUploadId());
        if (questionDialog != null && questionDialog.getDialog() != null && questionDialog.getDialog().isShowing()) {
            questionDialog.dismiss();
        }

        // Elapsed milliseconds are truncated to whole seconds, so 2999 ms reports 2.
        int duration = (int) (uploadInfo.getElapsedTime() / 1000);
        long size = 0;
        // Sums the sizes of all selected media files, however many were actually uploaded; with no
        // media the size stays 0.
        if (contributeFragment.getContribution() != null && contributeFragment.getMediaPathList() != null && contributeFragment.getMediaPathList().size() > 0) {
            for (String path : contributeFragment.getMediaPathList()) {
                size += NUFileUtil.getFileSize(path);
            }
        }

        Timber.i("* Upload cancelled after %d seconds", duration);
        NUAnalyticsManager.getInstance().getEventTracker().nujijContributeCancelDuration(duration);
        Timber.i("* Succesfully uploaded %d files", uploadInfo.getSuccessfullyUploadedFiles().size());
        Timber.i("* Total upload size: %d bytes => %s", size, NUFileUtil.humanReadableByteCount(size));
        NUAnalyticsManager.getInstance().getEventTracker().nujijContributeCancelSize(NUFileUtil.humanReadableByteCount(size));
    }
}
