/*
 * Parses a sections response into section models, each wrapped in a content model with type 10.
 * parseResponse stores the list in a field and returns it. processResult hands the callback itself
 * to the listener, which reads the list through getSections.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetSectionsCallback extends NUContentServiceCallback
{
	private static String TAG = NUGetSectionsCallback.class.getSimpleName();


	public interface SectionsListener
	{
		public void onReceivedSections(NUGetSectionsCallback callback);
	}


	private final WeakReference<SectionsListener> sectionsListener;

	/**
	 * Null until parseResponse runs; each parse replaces it with a fresh list.
	 */
	private ArrayList<NUContentModel> sections;


	public NUGetSectionsCallback(SectionsListener sectionsListener, NUContentServiceBase.ErrorListener errorListener,
			NULastModified previousLastModified)
	{
		super(errorListener, previousLastModified);
		this.sectionsListener = new WeakReference<SectionsListener>(sectionsListener);
	}


	public ArrayList<NUContentModel> getSections()
	{
		return sections;
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		this.sections = new ArrayList<NUContentModel>();

		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		// A response without "results" leaves this null, and the loop below then throws, failing
		// the parse.
		JSONArray jSections = jObject.optJSONArray("results");

		for (int i = 0; i < jSections.length(); i++)
		{
			JSONObject jSection = jSections.getJSONObject(i);

			NUSectionModel section = new NUSectionModel(jSection);
			// 10 is the section content type
			this.sections.add(new NUContentModel(10, section));
		}

		return this.sections;
	}


	@Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{
		// Nothing is delivered if the listener has been collected.
		SectionsListener listener = sectionsListener.get();

		if (listener != null)
		{
			listener.onReceivedSections(this);
		}
	}
}
