/*
 * Posts an error code to the error endpoint of the chosen environment and hands the parsed reply
 * to a callback. requestError builds the URL, then starts an AsyncTask whose background step sends
 * {"code": code} through HttpUtils.postAuthorized and converts the reply with _parseErrorJson.
 * That step returns either an ErrorData or an integer error code, and onPostExecute picks the
 * callback method by the result's type.
 */
package nl.zallevel.player.metadata;

import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.utils.AuthorizationDataRequest;
import nl.zallevel.player.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorDataRequest extends AuthorizationDataRequest {
	
	static final String TAG = ErrorDataRequest.class.getName();
	private static final String ERROR_PATH = "api/errors"; 
	
	public static void requestError(int code, KijkPlayer.Environment env, ErrorDataCallback callback) {
		
		String baseURL = _getBaseUrl(env);
		// A slash is inserted only when the base lacks a trailing one, so both forms give exactly
		// one separator before api/errors.
		String url = baseURL + (baseURL.endsWith("/") ? "" : "/")  + ERROR_PATH;
		AsyncTask<String, Void, Object> task = new AsyncTask<String, Void, Object>() {

			@Override
			protected Object doInBackground(String... params) {
				
				JSONObject request = new JSONObject();
				try {
					request.put("code", code);
				} catch (JSONException ignore) {
					/* No op */
				}
				
				JSONObject response = HttpUtils.postAuthorized(params[0], null, request);
				
				// A missing response, or one carrying an "error" key, makes the task return an error code.
				if (response == null || response.has("error")) {
					return HttpUtils.ERROR_INVALID_RESPONSE_FORMAT;
				}
				
				ErrorData data = null;
				
				try {
					// code and message are read with getString, so a reply lacking either throws
					// here and the task reports ERROR_INVALID_RESPONSE_FORMAT; the other fields
					// fall back to optString defaults.
					data = _parseErrorJson(response);
				} catch (JSONException e) {
					GlobalLogger.get().e(TAG, "Error parsing JSON error data: " + e.getLocalizedMessage());
					return HttpUtils.ERROR_INVALID_RESPONSE_FORMAT;
				}
				
				return data;
			}
			
			// Runs on the main thread after doInBackground; any result that is not ErrorData is
			// taken to be the Integer error code.
			protected void onPostExecute(Object param) {
				
				if (param instanceof ErrorData) {
					callback.onDataReceived((ErrorData) param);
				} else {
					callback.onError((Integer) param);
				}
			}
			
		};
		
		// Execute async, passing the URL to the task
		AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR, url);
	}
	
	public interface ErrorDataCallback {
		public void onDataReceived(ErrorData data);
		public void onError(int errorCode);
	}

	static ErrorData _parseErrorJson(JSONObject json) throws JSONException {
		
		ErrorData data = json == null ? null : new ErrorData();
		if (data != null) {
			data.setCode(json.getString("code"));
			data.setError(json.optString("error"));
			data.setOrigin(json.optString("origin"));
			data.setCategory(json.optString("category"));
			data.setMessage(json.getString("message"));
			data.setURL(json.optString("url"));
		}
		return data;
	}
}
