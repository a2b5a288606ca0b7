/*
 * Captures a clicked view, its content and optionally the surrounding articles, and later hands
 * them to a NULayoutDataHelper click handler along with the activity given at execution time.
 */
package nl.bririlio.android.nu.commands;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;

public class OpenVideoCommand {

    private View view;
    private NUContentModel content;
    private ArrayList<NUContentModel> otherArticles;

    public OpenVideoCommand(View view, NUContentModel content) {
        this.view = view;
        this.content = content;
    }

    public OpenVideoCommand(View view, NUContentModel content, ArrayList<NUContentModel> otherArticles) {
        this.view = view;
        this.content = content;
        this.otherArticles = otherArticles;
    }

    /**
     * Uses the overload that takes the article list when one was supplied; if the view or content
     * is null, nothing is called.
     */
    public void execute(NULayoutDataHelper ldh, Activity activity) {
        if (view != null && content != null && otherArticles != null) {
            ldh.onItemClicked(activity, view, content, otherArticles);
        } else if (view != null && content != null) {
            ldh.onItemClicked(activity, view, content);
        }
    }

}
