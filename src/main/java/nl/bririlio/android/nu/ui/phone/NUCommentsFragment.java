/*
 * Loads an article's comments when the view is created and posts new ones. Posting a comment
 * reloads the list through onNuJijCommented. The fragment itself is handed as both listener and
 * error listener to each callback object. Errors appear as a short toast, and ignored requests are
 * dropped.
 */
package nl.bririlio.android.nu.ui.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import java.util.LinkedHashMap;

import nl.bririlio.android.nu.adapter.NUCommentsListAdapter;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijCommentCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijGetCommentsCallback;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUNuJijContentService;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;

/**
 * The NUjij comments of one article: lists them and posts a new comment with the NUjij account
 * that the NUjij settings screen stored ("nujij.userid", and "nujij.password" encrypted).
 */
public class NUCommentsFragment extends ListFragment implements NUNuJijGetCommentsCallback.CommentsListener,
        NUNuJijCommentCallback.CommentListener, NUContentServiceBase.ErrorListener {

    /**
     * Argument key for the parcelled article.
     */
    private static final String ARG_ARTICLE = "NUCommentsFragment.argArticle";

    private NUArticleModel article;
    private NUCommentsListAdapter adapter;

    public static NUCommentsFragment newInstance(NUArticleModel article) {
        final NUCommentsFragment fragment = new NUCommentsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE, article);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle leaves article null, and then loadComments and submitComment do
        // nothing.
        article = getArguments() != null ? getArguments().getParcelable(ARG_ARTICLE) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NUCommentsListAdapter(requireContext());
        setListAdapter(adapter);
        // The fetch runs on every view creation, so a recreated view asks the service again.
        loadComments();
    }

    private void loadComments() {
        if (article != null) {
            NUNuJijContentService.getService().getComments(article.getId(), null, null, null,
                    new NUNuJijGetCommentsCallback(this, this));
        }
    }

    public void submitComment(final String text) {
        if (article == null) {
            return;
        }
        // The user id defaults to -1 and the password to null when the settings hold neither. The
        // request is sent with those values anyway.
        final SharedPreferences preferences = requireContext().getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        NUNuJijContentService.getService().comment(article.getId(), preferences.getLong("nujij.userid", -1),
                NUSettingsManager.getSecurePreferences().getString("nujij.password", null), text, new NUNuJijCommentCallback(this, this));
    }

    @Override
    public void onReceivedComments(final Uri requestUri, final LinkedHashMap<Integer, NUContentModel> comments, final boolean hasValidLastModified) {
        if (adapter != null) {
            // The map is keyed by Integer; a LinkedHashMap keeps the order in which the comments
            // were inserted. A response after the view was first built finds the adapter set.
            adapter.setData(comments);
        }
    }

    @Override
    public void onNuJijCommented(final Uri requestUri) {
        // The new comment shows once the list is fetched again.
        loadComments();
    }

    @Override
    public void onContentServiceError(APIHelper helper, Throwable throwable, String message) {
        // The toast needs an attached fragment, because requireContext throws otherwise, and a
        // message to show.
        if (isAdded() && message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignored requests produce no feedback.
     */
    @Override
    public void onContentServiceIgnored(APIHelper helper, int reason) {
    }
}
