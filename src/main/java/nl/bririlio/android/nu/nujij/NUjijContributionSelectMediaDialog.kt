/*
 * Shows a list dialog for taking or picking a photo or video for a contribution, and its options
 * depend on a Filter passed in the arguments. A tapped row index is mapped to a create or select
 * action. That action either starts the camera or gallery intent straight away or first asks for
 * the matching permission. When a permission is asked for, the dialog is only hidden, and the
 * photo or video choice is kept in isPhotoRequest. The permission callback then re-runs the same
 * action and closes the dialog. The camera and gallery results go to the host activity, which also
 * receives the output file URI through FileListener when it implements it.
 */
package nl.bririlio.android.nu.nujij

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import nl.bririlio.android.core.util.DeviceUtil
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.manager.NUPermissionManager
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker
import nl.bririlio.android.nu.ui.views.CustomDialogFragment
import nl.bririlio.android.nu.util.NUFileUtil
import timber.log.Timber

/**
 * Permission request codes passed to the permission manager and compared again in
 * onRequestPermissionResult.
 */
private const val CAMERA_PERMISSION_REQUEST = 0x0F
private const val READ_STORGE_PERMISSION_REQUEST = 0x0E

@AndroidEntryPoint
class NUjijContributionSelectMediaDialog : CustomDialogFragment(),
    DialogInterface.OnClickListener, NUPermissionManager.NUPermissionResponseListener {

    @Inject
    lateinit var nujijContributionEventTracker: NUjijContributionEventTracker

    private val permissionManager = NUPermissionManager()
    /**
     * Read from the arguments in onCreateDialog and used later by onClick to map a row index to an
     * action.
     */
    private var filter: Filter = Filter.ALL
    /**
     * Keeps the photo-or-video choice while a permission request is pending, so the callback can
     * repeat the same action.
     */
    private var isPhotoRequest = false

    interface FileListener {
        fun onFileCreated(uri: Uri)
        fun onNewPickerDialog()
    }

    enum class Filter {
        // filter camera intents only
        CAMERA,

        // filter media intents only (i.e. only files will be shown, no camera stuff)
        MEDIA,

        // return all
        ALL
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = ArrayList<String>()
        var titleRes = R.string.nujij_contribution_add_media

        // If the arguments hold no Filter, this cast throws, so every caller must put one under
        // ARG_FILTER.
        filter = arguments?.getSerializable(ARG_FILTER) as Filter

        // Row order matters because handleOnClick maps positions. For ALL, rows 0 and 1 create a
        // photo or video, and rows 2 and 3 select a photo or video.
        when (filter) {
            Filter.CAMERA -> {
                titleRes = R.string.nujij_contribution_option_item_create_media
                options.add(getString(R.string.nujij_contribution_popup_option_create_photo))
                options.add(getString(R.string.nujij_contribution_popup_option_create_video))
            }

            Filter.MEDIA -> {
                titleRes = R.string.nujij_contribution_option_item_select_media
                options.add(getString(R.string.nujij_contribution_popup_option_photo))
                options.add(getString(R.string.nujij_contribution_popup_option_video))
            }

            Filter.ALL -> {
                options.add(getString(R.string.nujij_contribution_popup_option_create_photo))
                options.add(getString(R.string.nujij_contribution_popup_option_create_video))
                options.add(getString(R.string.nujij_contribution_popup_option_select_photo))
                options.add(getString(R.string.nujij_contribution_popup_option_select_video))
            }
        }

        // Registered before any request can be made, so permission results come back to this
        // dialog.
        permissionManager.setListener(this)
        val context = activity

        if (context != null) {
            val alertDialog = AlertDialog.Builder(context).setTitle(titleRes)
                .setAdapter(
                    ArrayAdapter(context, R.layout.list_item_alert_dialog, options),
                    null
                ).create()

            // Clicks are handled on the list view because setAdapter got no listener. The dialog
            // is hidden, not dismissed, so the fragment stays attached while a permission request
            // is pending. The handlers and permission callbacks dismiss it later.
            alertDialog.listView.setOnItemClickListener { _, _, which, _ ->
                onClick(alertDialog, which)
                alertDialog.hide()
            }

            return alertDialog
        } else {
            // Without a host activity, falls back to the parent's dialog.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * An empty label means the index matched no row or the device has no camera. Otherwise the
     * event goes to a different tracker method for ALL than for CAMERA or MEDIA.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val option = handleOnClick(filter, which)
        if (option.isNotEmpty()) {
            Timber.i("* Clicked option item: %s", option)
            if (filter == Filter.ALL) {
                nujijContributionEventTracker.selectMediaOption(option)
            } else {
                nujijContributionEventTracker.selectMediaDialogOption(option)
            }
        } else {
            Timber.w(IllegalArgumentException("Invalid option selected in contribution"))
        }
    }

    /**
     * Examples: MEDIA at 0 selects a photo, CAMERA at 1 captures a video, and ALL at 2 selects a
     * photo. Indices 2 and 3 only exist in the ALL list.
     */
    private fun handleOnClick(filter: Filter?, selectedOption: Int): String {
        return when (selectedOption) {
            0 -> if (filter == Filter.MEDIA) {
                handleSelectMedia(true)
            } else {
                handleCreateMedia(true)
            }

            1 -> if (filter == Filter.MEDIA) {
                handleSelectMedia(false)
            } else {
                handleCreateMedia(false)
            }

            2 -> handleSelectMedia(true)
            3 -> handleSelectMedia(false)
            else -> ""
        }
    }

    /**
     * Returns the tracking label even while permission is still pending. It returns an empty
     * string only when the device has no camera, after showing a toast.
     */
    private fun handleCreateMedia(isPhotoIntent: Boolean): String {
        if (!DeviceUtil.hasCamera(activity)) {
            activity?.let {
                Toast.makeText(it, R.string.error_device_does_not_have_camera, Toast.LENGTH_SHORT)
                    .show()
            }
            return ""
        }

        isPhotoRequest = isPhotoIntent

        // With permission the capture starts and the dialog closes. Without it, the dialog stays
        // hidden until the permission callback runs.
        if (hasPermission(CAMERA_PERMISSION_REQUEST)) {
            if (isPhotoIntent) createCameraIntentForImage() else createCameraIntentForVideo()
            dismiss()
        } else {
            permissionManager.requestPermission(this, CAMERA_PERMISSION_REQUEST)
        }

        return if (isPhotoIntent) "take-photo" else "take-video"
    }

    private fun handleSelectMedia(isPhotoIntent: Boolean): String {
        isPhotoRequest = isPhotoIntent

        if (hasPermission(READ_STORGE_PERMISSION_REQUEST)) {
            if (isPhotoIntent) createPickerIntent("image/*") else createPickerIntent("video/*")
            dismiss()
        } else {
            permissionManager.requestPermission(this, READ_STORGE_PERMISSION_REQUEST)
        }

        return if (isPhotoIntent) "select-photo" else "select-video"
    }

    /**
     * Returns false when the fragment has no context. It returns true on OS levels without runtime
     * permissions, and otherwise asks the manager about the given request code.
     */
    private fun hasPermission(permissionRequestCode: Int): Boolean {
        val context = context
        return context != null && (!permissionManager.doesOSSupportPermissions() || (permissionManager.doesOSSupportPermissions() && permissionManager.hasPermissions(
            context,
            permissionRequestCode
        )))
    }

    /**
     * A MIME type starting with video picks from the video store, and any other type picks from
     * the images store. The result goes to the activity under request code 101, not to this
     * fragment.
     */
    private fun createPickerIntent(parameters: String) {
        val pickerIntent = Intent(Intent.ACTION_PICK)
        pickerIntent.setDataAndType(if (parameters.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, parameters)
        pickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        activity?.startActivityForResult(pickerIntent, 101)
    }

    /**
     * Gets a file URI from NUFileUtil for the given name and sets it as the capture output. It
     * then passes the URI to the activity if the activity implements FileListener, and grants the
     * receiving app read and write access. On IOException the error is only logged, and the intent
     * is started without an output URI.
     */
    private fun addExtraOutput(intent: Intent, fileName: String) {
        try {
            val uri = NUFileUtil.getFileUri(context, fileName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            (activity as? FileListener)?.onFileCreated(uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } catch (e: IOException) {
            Timber.d(e)
        }
    }

    private fun createCameraIntentForVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        addExtraOutput(intent, "mp4")
        // Started from the activity, so the result arrives there with request code 103.
        activity?.startActivityForResult(intent, 103)
    }

    private fun createCameraIntentForImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        addExtraOutput(intent, "jpg")
        // Started from the activity, so the result arrives there with request code 102.
        activity?.startActivityForResult(intent, 102)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the raw result to the permission manager, whose listener is this dialog, before
        // the dialog is dismissed.
        permissionManager.onRequestPermissionsResult(
            this, requestCode, permissions, grantResults
        )
        dismiss()
    }

    override fun onRequestPermissionResult(
        permissionRequestCode: Int,
        grantedValues: BooleanArray,
        isPermissionGranted: Boolean
    ) {
        // Checks the permission again instead of relying on isPermissionGranted, then repeats the
        // stored choice. In every case the dialog is dismissed afterwards.
        if (permissionRequestCode == CAMERA_PERMISSION_REQUEST && hasPermission(
                CAMERA_PERMISSION_REQUEST
            )
        ) {
            handleCreateMedia(isPhotoRequest)
        } else if (permissionRequestCode == READ_STORGE_PERMISSION_REQUEST && hasPermission(
                READ_STORGE_PERMISSION_REQUEST
            )
        ) {
            handleSelectMedia(isPhotoRequest)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is only known once the fragment is attached, so a new dialog tells it here.
        if (savedInstanceState == null) {
            (activity as? FileListener)?.onNewPickerDialog()
        }
    }

    /**
     * The tracking event fires on every show call, before the fragment is added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        nujijContributionEventTracker.showSelectMediaDialog()
        Timber.i("* Showing select media dialog")
        super.show(manager, tag)
    }

    /**
     * Runs only on a user cancel, such as back or a tap outside, and not when the handlers call
     * dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        nujijContributionEventTracker.cancelSelectMediaDialog()
        Timber.i("* Cancelling select media dialog")
        super.onCancel(dialog)
    }

    companion object {
        /**
         * Arguments key that must hold a Filter before the dialog is shown.
         */
        const val ARG_FILTER = "arg_filter"
    }
}
