/*
 * Turns the "results" array of a JSON body into a list of NUAppPromotionModel, one model per
 * element, each filled by parseJson. The list goes to a weakly held AppPromotionsListener along
 * with the uri and cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUAppPromotionModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetAppPromotionsCallback extends NUContentServiceCallback {

    private static String TAG = NUGetAppPromotionsCallback.class.getSimpleName();

    public interface AppPromotionsListener {
        public void onReceivedAppPromotions(Uri uri, ArrayList<NUAppPromotionModel> appPromotions, boolean cached);
    }

    private final WeakReference<AppPromotionsListener> appPromotionsListener;

    public NUGetAppPromotionsCallback(final AppPromotionsListener appPromotionsListener,
                                      final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.appPromotionsListener = new WeakReference<AppPromotionsListener>(appPromotionsListener);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {

        ArrayList<NUAppPromotionModel> promotions = new ArrayList<NUAppPromotionModel>();

        JSONObject responseObject = JSONObjectInstrumentation.init(response);
        // optJSONArray gives null when the key is missing or is not an array, and then an empty
        // list is returned rather than an error.
        JSONArray results = responseObject.optJSONArray("results");

        if (results != null) {
            for (int i = 0; i < results.length(); i++) {
                // getJSONObject throws if an element is not an object. That stops the whole parse,
                // and the base class reports it as an error, so no partial list is delivered.
                JSONObject result = results.getJSONObject(i);
                NUAppPromotionModel appPromotionModel = new NUAppPromotionModel();
                appPromotionModel.parseJson(result);
                promotions.add(appPromotionModel);
            }
        }

        return promotions;
    }

    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {
        AppPromotionsListener listener = appPromotionsListener.get();

        if (listener != null) {
            // The cast is unchecked and relies on parseResponse always returning an ArrayList of
            // promotions.
            listener.onReceivedAppPromotions(uri, (ArrayList<NUAppPromotionModel>) parsedResult, cached);
        }
    }

}
