/*
 * Builds and shows three question dialogs on a FragmentActivity: a settings login prompt, a
 * verified-expert validation prompt and an article login wall. Each public method fills an
 * NUUserQuestionModel with strings from resources or from the caller, then creates a
 * QuestionDialog with a fixed set of flags. It wires option and dismiss listeners that turn button
 * taps into the caller's lambdas, and passes everything to showQuestionDialog. That helper
 * attaches the listeners and then shows the dialog, or skips showing it when the activity is null
 * or finishing.
 */
package nl.bririlio.android.nu.ui.views

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import nl.nu.android.account.pip.LoginEntryPoint
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.consent.privacygate.registerActivityResultLauncher
import nl.bririlio.android.core.block.api2.model.article.LoginWallContext
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.models.NUUserQuestionModel

@Suppress("LongParameterList")
object QuestionDialogFactory {

    @JvmStatic
    fun showLoginDialog(
        activity: FragmentActivity?,
        originator: String,
        @StringRes title: Int,
        @StringRes description: Int,
        onLoginSuccess: () -> Unit,
        onLoginFailed: () -> Unit,
        onDissmissDialog: () -> Unit,
        onCancelDialog: () -> Unit
    ) {
        // The model is created even without an activity, so a null activity leaves its fields at
        // their defaults; showQuestionDialog then never shows the dialog.
        val nuUserQuestionModel = NUUserQuestionModel()
        activity?.let {
            nuUserQuestionModel.title = it.getString(title)
            nuUserQuestionModel.description = it.getString(description)
            nuUserQuestionModel.statusDrawable = R.drawable.ic_reviewrequest_heart
            nuUserQuestionModel.firstButtonText =
                it.getString(R.string.settings_login_dialog_button_login)
            nuUserQuestionModel.secondButtonText =
                it.getString(R.string.settings_login_dialog_button_cancel)
        }
        // Uses the same flag set as showValidateUserDialog; only the article login wall passes
        // isValidateUserLayout = true.
        val questionDialog: QuestionDialog = QuestionDialog.newInstance(
            model = nuUserQuestionModel,
            bitKey = 0,
            isBasicDialog = true,
            isBasicLayout = false,
            isValidateUserLayout = false
        )
        val questionOptionListener: QuestionDialog.QuestionOptionListener =
            object : QuestionDialog.QuestionOptionListener {
                // This dialog fills in firstButtonText and secondButtonText, so only the first and
                // second options carry behaviour; cancel and positive are left empty.
                @Suppress("EmptyFunctionBlock")
                override fun cancelOptionSelected() {
                }

                override fun firstOptionSelected() {
                    // The dialog is dismissed before the login screen starts. Its result reports
                    // the outcome: RESULT_OK is a login, anything else a failed one.
                    questionDialog.dismiss()
                    activity?.let {
                        // lateinit lets the result callback refer to the launcher it belongs to,
                        // so the launcher can unregister itself after its first result.
                        lateinit var loginLauncher: ActivityResultLauncher<Intent>
                        loginLauncher =
                            it.registerActivityResultLauncher(StartActivityForResult()) { result ->
                                loginLauncher.unregister()
                                if (result.resultCode == Activity.RESULT_OK) {
                                    onLoginSuccess()
                                } else {
                                    onLoginFailed()
                                }
                            }
                        loginLauncher.launch(
                            LoginActivity.createIntent(
                                it,
                                LoginEntryPoint.SettingsLoginEntryPoint
                            )
                        )
                    }
                }

                override fun secondOptionSelected() {
                    // The second button and the dialog's own cancel callback both call
                    // onCancelDialog, so the caller handles both routes the same way.
                    questionDialog.dismiss()
                    onCancelDialog()
                }

                @Suppress("EmptyFunctionBlock")
                override fun positiveOptionSelected() {
                }
            }

        val questionDismissListener = object : QuestionDialog.QuestionDismissListener {
            override fun onCancel() = onCancelDialog()

            override fun onDismiss() = onDissmissDialog()
        }

        showQuestionDialog(
            activity = activity,
            dialog = questionDialog,
            questionOptionListener = questionOptionListener,
            questionDismissListener = questionDismissListener
        )
    }

    @JvmStatic
    fun showValidateUserDialog(
        activity: FragmentActivity?,
        onValidateUser: () -> Unit,
        closePopup: () -> Unit
    ) {
        // With a null activity every string below is null, and only the drawable is set.
        val userQuestionModel = NUUserQuestionModel()

        userQuestionModel.statusDrawable = nl.bririlio.android.core.block.R.drawable.ic_badge_verified_dialog
        userQuestionModel.title = activity?.getString(R.string.nujij_expert_label_dialog_title)
        userQuestionModel.description =
            activity?.getString(R.string.nujij_expert_label_dialog_description)
        userQuestionModel.positiveButtonText =
            activity?.getString(R.string.nujij_expert_label_dialog_button)
        userQuestionModel.cancelButtonText =
            activity?.getString(R.string.nujij_expert_label_dialog_cancel)

        val questionDialog: QuestionDialog = QuestionDialog.newInstance(
            model = userQuestionModel,
            bitKey = 0,
            isBasicDialog = true,
            isBasicLayout = false,
            isValidateUserLayout = false
        )

        val questionOptionListener = object : QuestionDialog.QuestionOptionListener {
            // onValidateUser runs before the dialog is dismissed, so the caller's work starts
            // while the dialog is still attached.
            override fun positiveOptionSelected() {
                onValidateUser()
                questionDialog.dismiss()
            }

            override fun cancelOptionSelected() {
                closePopup()
                questionDialog.dismiss()
            }

            @Suppress("EmptyFunctionBlock")
            override fun firstOptionSelected() {
            }

            @Suppress("EmptyFunctionBlock")
            override fun secondOptionSelected() {
            }
        }

        // The cancel button and both dismiss-listener callbacks all call closePopup, so the caller
        // should not depend on it running only once.
        val questionDismissListener = object : QuestionDialog.QuestionDismissListener {
            override fun onCancel() {
                closePopup()
            }

            override fun onDismiss() {
                closePopup()
            }
        }

        showQuestionDialog(
            activity = activity,
            dialog = questionDialog,
            questionOptionListener = questionOptionListener,
            questionDismissListener = questionDismissListener
        )
    }

    @JvmStatic
    fun showRequiredLoginArticleDialog(
        activity: FragmentActivity?,
        activityLauncher: ActivityResultLauncher<Intent>,
        loginWallContext: LoginWallContext?,
        onLoginButtonClicked: () -> Unit,
        onCancel: () -> Unit,
        articleId: String
    ): QuestionDialog {
        // Resource strings are the defaults. When loginWallContext is non-null, all three are
        // replaced by its title, body and button label. For example, a null context gives the
        // article_required_login_dialog_* texts, and a non-null one gives the server-supplied
        // texts. The cancel text always comes from resources.
        var title = activity?.getString(R.string.article_required_login_dialog_title)
        var description = activity?.getString(R.string.article_required_login_dialog_description)
        var positiveButtonText = activity?.getString(R.string.article_required_login_dialog_button)

        loginWallContext?.let {
            title = it.title()
            description = it.body()
            positiveButtonText = it.buttonLabel()
        }

        val userQuestionModel = NUUserQuestionModel()
        userQuestionModel.title = title
        userQuestionModel.description = description
        userQuestionModel.positiveButtonText = positiveButtonText
        userQuestionModel.cancelButtonText =
            activity?.getString(R.string.article_required_login_dialog_cancel)

        // This is the only factory method that sets isBasicDialog = false and isValidateUserLayout
        // = true.
        val questionDialog = QuestionDialog.newInstance(
            model = userQuestionModel,
            bitKey = 0,
            isBasicDialog = false,
            isBasicLayout = false,
            isValidateUserLayout = true
        )

        val questionOptionListener = object : QuestionDialog.QuestionOptionListener {
            // Unlike showLoginDialog, this path does not dismiss the dialog and does not register
            // its own launcher. The login result goes to the activityLauncher that the caller
            // registered, and the caller handles it there.
            override fun positiveOptionSelected() {
                onLoginButtonClicked.invoke()
                activity?.let {
                    activityLauncher.launch(
                        LoginActivity.createIntent(
                            it,
                            LoginEntryPoint.ArticleLoginWallEntryPoint(articleId)
                        )
                    )
                }
            }

            // onCancel can come from three routes: the cancel button, the dialog's cancel callback
            // and the back listener below.
            override fun cancelOptionSelected() {
                onCancel.invoke()
            }

            @Suppress("EmptyFunctionBlock")
            override fun firstOptionSelected() {
            }

            @Suppress("EmptyFunctionBlock")
            override fun secondOptionSelected() {
            }
        }

        val questionDismissListener = object : QuestionDialog.QuestionDismissListener {
            override fun onCancel() = onCancel.invoke()

            @Suppress("EmptyFunctionBlock")
            override fun onDismiss() {
            }
        }

        // Only this method passes a back listener; the other two rely on showQuestionDialog's null
        // default.
        val backListener = QuestionDialog.QuestionOnBackListener {
            onCancel.invoke()
        }

        showQuestionDialog(
            activity = activity,
            dialog = questionDialog,
            questionOptionListener = questionOptionListener,
            questionDismissListener = questionDismissListener,
            onBackListener = backListener
        )
        // The dialog is returned so the caller can keep a reference to it, for example to dismiss
        // it after the login result arrives through activityLauncher.
        return questionDialog
    }

    private fun showQuestionDialog(
        activity: FragmentActivity?,
        dialog: QuestionDialog,
        questionOptionListener: QuestionDialog.QuestionOptionListener,
        questionDismissListener: QuestionDialog.QuestionDismissListener,
        onBackListener: QuestionDialog.QuestionOnBackListener? = null
    ) {
        // The listeners are attached before show is called.
        dialog.setQuestionOptionListener(questionOptionListener)
        dialog.setQuestionDismissListener(questionDismissListener)
        // The back listener is optional, and with null the dialog's own back handling is left
        // unchanged.
        onBackListener?.let {
            dialog.setQuestionOnBackListener(it)
        }

        activity?.let {
            // With a null or finishing activity, the dialog is built and wired but never shown.
            // Every dialog is shown under the same fragment tag.
            if (!it.isFinishing) dialog.show(it.supportFragmentManager, "tag")
        }
    }
}
