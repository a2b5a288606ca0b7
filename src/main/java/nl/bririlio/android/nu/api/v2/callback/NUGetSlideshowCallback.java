/*
 * Builds a slideshow model from the first entry of "results" and hands it to the listener with the
 * URL and the cached flag. The constructor passes only the error listener to the parent.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUSlideshowModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetSlideshowCallback extends NUContentServiceCallback
{
	private static String TAG = "NUGetSlideshowCallback";


	public interface SlideshowListener
	{
		public void onReceivedSlideshow(Uri url, NUSlideshowModel slideshow, boolean isCached);
	}


	private final WeakReference<SlideshowListener> slideshowListener;


	public NUGetSlideshowCallback(SlideshowListener slideshowListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);
		this.slideshowListener = new WeakReference<SlideshowListener>(slideshowListener);
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		// Stays null when "results" is missing or empty, and the listener then receives null.
		NUSlideshowModel slideshowModel = null;

		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		JSONArray jSlideshows = jObject.optJSONArray("results");

		if (jSlideshows != null && jSlideshows.length() > 0)
		{
			// optJSONObject yields null when the first element is not an object, and that null
			// goes to the model constructor.
			JSONObject jSlideshow = jSlideshows.optJSONObject(0);
			slideshowModel = new NUSlideshowModel(jSlideshow);
		}

		return slideshowModel;
	}


	@Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{
		SlideshowListener listener = slideshowListener.get();

		if (listener != null)
		{
			listener.onReceivedSlideshow(url, (NUSlideshowModel) result, isCached);
		}
	}
}
