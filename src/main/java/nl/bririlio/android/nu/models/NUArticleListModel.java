/*
 * Wraps a map from list key to article lists, stored as passed at construction; it has no JSON
 * parsing and no parcel content, and isValid always returns false.
 */
package nl.bririlio.android.nu.models;

import android.annotation.SuppressLint;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class NUArticleListModel extends NUModel {

    /**
     * Null when built with the no-argument constructor.
     */
    private Map<String, List<NUArticleModel>> articleLists;

    public NUArticleListModel(Map<String, List<NUArticleModel>> articleLists) {
        this.articleLists = articleLists;
    }

    public NUArticleListModel() {

    }

    @Override
    protected void parseJson(JSONObject json) {

    }

    public Map<String, List<NUArticleModel>> getArticleLists() {
        return articleLists;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

    }
}
