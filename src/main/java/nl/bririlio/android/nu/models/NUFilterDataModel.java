package nl.bririlio.android.nu.models;

import java.util.ArrayList;

/**
 * A filter state model that also holds a list of articles.
 */
public class NUFilterDataModel extends NUFilterStateModel {

    /**
     * This value differs from NULayoutModel.BLOCK_ARTICLELIST, which is "mobile_articlelist".
     */
    public static final String BLOCK_ARTICLELIST = "articlelist";

    private ArrayList<NUContentModel> articles;

    public ArrayList<NUContentModel> getArticles() {
        return this.articles;
    }

    public void setArticles(ArrayList<NUContentModel> articles) {
        this.articles = articles;
    }

}
