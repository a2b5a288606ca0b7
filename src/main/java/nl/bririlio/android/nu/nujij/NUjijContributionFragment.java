/*
 * Lets the user compose a tip from text plus up to ten media files. The text is kept in a
 * Contribution that is rebuilt through its builder on every change, while the media paths live in
 * a separate list that backs the thumbnail adapter. Initial state comes from the fragment
 * arguments, otherwise from saved instance state, otherwise from an empty Contribution, and a
 * non-empty article id is then written into it. Every change to the text or the list recomputes
 * sendEnabled, which takes effect when the options menu is rebuilt. Adding media checks the count
 * limit and then a permission, and a granted permission re-enters addMedia.
 */
package nl.bririlio.android.nu.nujij;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.ui.decorators.HorizontalSpaceItemDecoration;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api2.model.user.Contribution;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.models.NUUserQuestionModel;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.views.CustomDialogFragment;
import nl.bririlio.android.nu.ui.views.QuestionDialog;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUTheme;

/**
 * Acts as its own permission listener and as the click listener for thumbnails, so permission
 * results and thumbnail taps return to this instance.
 */
public class NUjijContributionFragment extends Hilt_NUjijContributionFragment implements NUFragmentThemeInterface, NUPermissionManager.NUPermissionResponseListener, NUjijContributionMediaThumbnailViewHolder.ThumbnailClickListener {

    /**
     * These keys are used both for fragment arguments and for saved instance state, so both
     * sources are read the same way.
     */
    public static final String ARG_ARTICLE_ID = "article_id";
    public static final String ARG_MEDIA_PATH_LIST = "media_path";
    public static final String ARG_CONTRIBUTION = "contribution";

    @Inject NUjijContributionEventTracker NUjijContributionEventTracker;

    EditText nujijContributionTipText;
    RecyclerView thumbnailPreview;
    TextView addLocation;
    TextView addMedia;

    /**
     * Only read by onCreateOptionsMenu. It is changed only through enableSendButton and
     * disableSendButton, and both of those invalidate the menu.
     */
    private boolean sendEnabled = false;
    private NUjijContributionMediaThumbnailAdapter adapter;
    /**
     * Newest path first. It must be an ArrayList because it is cast to one when it is saved.
     */
    private List<String> mediaPathList = new ArrayList<>();

    private final NUPermissionManager permissionManager = new NUPermissionManager();
    private Contribution contribution = null;
    private String articleId = null;

    /**
     * A null argument is left out of the bundle, so onCreate's containsKey checks keep the field
     * defaults. mediaPath must be an ArrayList because it is cast before it is stored.
     */
    public static NUjijContributionFragment newInstance(String articleId, List<String> mediaPath, Contribution contribution) {
        final Bundle bundle = new Bundle();
        if (articleId != null) {
            bundle.putString(ARG_ARTICLE_ID, articleId);
        }
        if (mediaPath != null) {
            bundle.putStringArrayList(ARG_MEDIA_PATH_LIST, (ArrayList<String>) mediaPath);
        }
        if (contribution != null) {
            bundle.putParcelable(ARG_CONTRIBUTION, contribution);
        }
        final NUjijContributionFragment nUjijContributionFragment = new NUjijContributionFragment();
        nUjijContributionFragment.setArguments(bundle);
        return nUjijContributionFragment;
    }

    public List<String> getMediaPathList() {
        return mediaPathList;
    }

    /**
     * Null paths and paths already in the list are ignored, so the same file never shows as two
     * thumbnails. Both the thumbnails and the send button are refreshed after the list changes.
     */
    public void addMedia(String mediaPath) {
        if (mediaPath == null) {
            return;
        }
        if (mediaPathList.contains(mediaPath)) {
            return;
        }
        // Inserting at index 0 puts the newest media first, for example [b] becomes [a, b] after
        // adding a.
        mediaPathList.add(0, mediaPath);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSendButtonState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Replaces the default empty list with the passed list, so later additions and
            // deletions change that list.
            if (arguments.containsKey(ARG_MEDIA_PATH_LIST)) {
                mediaPathList = arguments.getStringArrayList(ARG_MEDIA_PATH_LIST);
            }
            if (arguments.containsKey(ARG_CONTRIBUTION)) {
                contribution = arguments.getParcelable(ARG_CONTRIBUTION);
            }
            if (arguments.containsKey(ARG_ARTICLE_ID)) {
                articleId = arguments.getString(ARG_ARTICLE_ID);
            }
        }
        // Saved state is read only when the arguments carried no contribution, so a contribution
        // passed in the arguments takes precedence on every recreation.
        if (contribution == null) {
            if (savedInstanceState != null) {
                contribution = savedInstanceState.getParcelable(ARG_CONTRIBUTION);
                articleId = savedInstanceState.getString(ARG_ARTICLE_ID);
                mediaPathList = savedInstanceState.getStringArrayList(ARG_MEDIA_PATH_LIST);
            }
            // Falls back to an empty Contribution so that the text watcher can always call
            // toBuilder on it.
            if (contribution == null) {
                contribution = Contribution.builder().build();
            }
        }
        // The article id is applied after either source is chosen, so it overrides any article id
        // that the chosen contribution already held.
        if (!TextUtils.isEmpty(articleId)) {
            contribution = contribution.toBuilder().articleId(articleId).build();
        }
        // Runs in every onCreate, including re-creation after a configuration change.
        NUjijContributionEventTracker.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_CONTRIBUTION, contribution);
        outState.putStringArrayList(ARG_MEDIA_PATH_LIST, (ArrayList<String>) mediaPathList);
        outState.putString(ARG_ARTICLE_ID, articleId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nujij_contribution, container, false);
        nujijContributionTipText = (EditText) view.findViewById(R.id.tipText);
        thumbnailPreview = (RecyclerView) view.findViewById(R.id.thumbnails);
        addLocation = (TextView) view.findViewById(R.id.add_location);
        addMedia = (TextView) view.findViewById(R.id.add_media);
        // Calls the no-argument addMedia, which handles the limit and the permission check, not
        // addMedia(String).
        addMedia.setOnClickListener(v -> addMedia());
        // Needed so that onCreateOptionsMenu is called for this fragment and the send item
        // appears.
        setHasOptionsMenu(true);
        setupLayout();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the menu before inflating, so only this fragment's tip menu
        // is shown.
        menu.clear();
        inflater.inflate(R.menu.nujij_contribution_tip, menu);
        MenuItem item = menu.findItem(R.id.button_nujij_contribution_send);
        if(item != null) {
            // Applies the flag last stored by enableSendButton or disableSendButton, because
            // invalidateOptionsMenu leads back here.
            item.setEnabled(sendEnabled);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupLayout() {
        nujijContributionTipText.requestFocus();
        // Sets the initial button state before the watcher is attached, so media passed in the
        // arguments can enable sending before any typing.
        updateSendButtonState();
        nujijContributionTipText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the contribution on every text change, so getContribution always
                // returns the current text.
                contribution = contribution.toBuilder().text(s.toString()).build();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after each edit. Clearing all text with no media attached disables
                // sending again.
                updateSendButtonState();
            }
        });

        nujijContributionTipText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard only when focus is lost, not when it is gained.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });

        adapter = new NUjijContributionMediaThumbnailAdapter(mediaPathList);
        adapter.setListener(this);
        // Spacing between thumbnails comes from a dimension resource converted to whole pixels.
        thumbnailPreview.addItemDecoration(new HorizontalSpaceItemDecoration((int) getActivity().getResources().getDimension(R.dimen.nujij_contribution_media_thumbnail_padding)));
        thumbnailPreview.setAdapter(adapter);
        // With no item animator, insertions and removals apply at once.
        thumbnailPreview.setItemAnimator(null);
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, so this requires the fragment to be attached to an
        // activity.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    private void updateSendButtonState() {
        if (isContentAdded()) {
            enableSendButton();
        } else {
            disableSendButton();
        }
    }

    public boolean isContentAdded() {
        // True if there is any text or at least one media path. For example, empty text with one
        // photo gives true, and empty text with no media gives false.
        return !TextUtils.isEmpty(nujijContributionTipText.getText().toString()) || !mediaPathList.isEmpty();
    }

    private void disableSendButton() {
        sendEnabled = false;
        // invalidateOptionsMenu rebuilds the menu through onCreateOptionsMenu, which then reads
        // the new sendEnabled value.
        getActivity().invalidateOptionsMenu();
    }

    private void enableSendButton() {
        sendEnabled = true;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is themed before the title is set.
        setToolbarTheme();
        setToolbarTitle();
    }

    @Override
    public void setToolbarTheme() {
        FragmentActivity activity = getActivity();
        // Applies only when the host is an NUToolbarActivity. Any other host keeps its own toolbar
        // untouched.
        if (activity instanceof NUToolbarActivity) {
            NUToolbarActivity nuToolbarActivity = (NUToolbarActivity) activity;
            nuToolbarActivity.themeToolbar(NUTheme.getDefaultTheme(), false);
            ActionBar supportActionBar = nuToolbarActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(true);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setIcon(null);
                nuToolbarActivity.<Toolbar>findViewById(R.id.toolbar).setTitleTextColor(ContextCompat.getColor(activity, R.color.transparent_general_text_color));
            }
        }
    }

    @Override
    public void setToolbarTitle() {
        final String title = getString(R.string.actionbar_send_tip);
        FragmentActivity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            NUToolbarActivity nuToolbarActivity = (NUToolbarActivity) activity;
            nuToolbarActivity.setToolbarTitle(title);
        }
    }

    @Override
    public void setToolbarSubTitle() {}

    @Override
    public boolean shouldStyleToolbar() {
        return true;
    }

    protected void addMedia() {
        // Ten is the cap. With ten paths the popup is shown and nothing is added, while with nine
        // the method goes on to the permission check.
        if (mediaPathList.size() >= 10) {
            showPopup();
        } else {
            // The dialog is opened only for a live, non-finishing activity that already holds the
            // permissions for request code 14. In every other case the permission is requested.
            if (getActivity() != null && !getActivity().isFinishing() && permissionManager.hasPermissions(getActivity(), 14)) {
                // Posting defers showing the dialog to a later message on the thread's looper
                // instead of showing it inside the current call.
                new Handler().post(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_filter", NUjijContributionSelectMediaDialog.Filter.ALL);
                    NUjijContributionSelectMediaDialog dialog = new NUjijContributionSelectMediaDialog();
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), dialog.getTag());
                    // The event is tracked after show is called, which is before the user has made
                    // any selection.
                    NUjijContributionEventTracker.addMedia();
                });
            } else {
                // The outcome returns through onRequestPermissionsResult to
                // onRequestPermissionResult, which calls addMedia again.
                permissionManager.requestPermission(this, 14);
            }
        }
    }

    private void showPopup() {
        NUUserQuestionModel popupModel = new NUUserQuestionModel();
        popupModel.setTitle(getString(R.string.nujij_contribution_popup_too_much_media_title));
        popupModel.setDescription(getString(R.string.nujij_contribution_popup_too_much_media_description));
        popupModel.setFirstButtonText(getString(R.string.nujij_contribution_popup_too_much_media_ok));
        // Only the first button text is set, and the listener below dismisses the dialog when that
        // option is chosen.
        final QuestionDialog questionDialog = QuestionDialog.newInstance(popupModel, R.style.Theme_NU_MediaPartner_Dialog_Animation, true);
        questionDialog.setQuestionOptionListener(new QuestionDialog.QuestionOptionListener() {
            @Override
            public void firstOptionSelected() {
                questionDialog.dismiss();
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
        FragmentActivity activity = getActivity();
        // showAllowingStateLoss lets the popup be shown even if the activity has already saved its
        // state.
        questionDialog.showAllowingStateLoss(activity.getSupportFragmentManager(), "tag");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is attached again before the result is forwarded, so a permission outcome
        // reported from this path can reach onRequestPermissionResult.
        permissionManager.setListener(this);
        permissionManager.onActivityResult(getContext(), requestCode);
    }

    @Override
    public void onRequestPermissionResult(int permissionRequestCode, boolean[] granted, boolean allGranted) {
        if (getActivity() == null) {
            return;
        }
        // Checks the permission again and requires every requested permission to be granted before
        // retrying. The retry also passes through the ten-item limit again.
        if (permissionManager.hasPermissions(getActivity(), permissionRequestCode) && allGranted) {
            addMedia();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to the manager, which turns it into the
        // onRequestPermissionResult callback.
        permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is held only between onStart and onStop, so results are not delivered to a
        // stopped fragment through this path.
        permissionManager.setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        permissionManager.removeListener();
    }

    public Contribution getContribution() {
        return contribution;
    }

    @Override
    public void delete(String path) {
        if (mediaPathList.contains(path)) {
            // The index is read before removal so that the adapter can animate that exact
            // position. For example, removing b from [a, b, c] notifies position 1.
            int pos = mediaPathList.indexOf(path);
            mediaPathList.remove(path);
            if (adapter != null) {
                adapter.notifyItemRemoved(pos);
            }
            updateSendButtonState();
        }
    }

    @Override
    public void open(String path) {
        File file = new File(path);
        // Paths whose file no longer exists are ignored without any feedback.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The MIME type is taken from the path's extension and can be null for an unknown
            // extension.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            // The authority is the package name plus .fileprovider, which must match a
            // FileProvider declared by the app.
            Uri contentUri = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() + ".fileprovider", file);
            // Grants the viewing app temporary read access to the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, type);
            startActivity(intent);
        }
    }
}
