package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A helper class for DPNS API calls.
 * Base class for concrete implementations.
 */
abstract class DPNSApiCall<ResultType> extends DPNSBackgroundTask<ResultType> {

	/**
	 * Buffer size used for streams. 
	 */
	private static final int bufferSize = 8 * 1024;
	
	/**
	 * Charset that should be used for encoding communication with the DPNS backend.
	 */
	private static final Charset charset = Charset.forName("UTF-8");

    /**
     * DPNS secret (password) that is used to authenticate this device.
     * It is used in the Authorization HTTP header when
     * {@link #shouldUseAuthentication()} returns true.
     */
    private final String secret;
    
	/**
	 * Instantiates a new DPNS API call.
     * Sub-classes must override the {@link #getName()} method, and should
     * override other methods like {@link #buildUri(android.net.Uri.Builder)},
     * {@link #getPostBody()} and {@link #getResultForSuccess(String)}.
	 * 
	 * @param context the context to use
	 * 
	 * @param preferences the global preferences object
	 * 
	 *  @throws DPNSConfigurationException if a valid configuration is
	 *   not available.
	 */
	DPNSApiCall(Context context, DPNSGlobalPreferences preferences) throws DPNSConfigurationException {
		super(context, preferences);
		// The secret is read once here. A secret stored after this call is constructed is not used
		// by it.
		this.secret = preferences.getDPNSSecret();
	}
	
	/* (non-Javadoc)
	 * @see java.util.concurrent.Callable#call()
	 */
	@Override
	public final ResultType call() throws DPNSCommunicationException {
		if (DPNSLog.LOG_ENABLED)
			Log.d("DPNS", String.format("Performing the %s API call", getName()));

		// Prepare the URL
		Uri url;
		// Checked and unchecked failures are both rethrown as DPNSCommunicationException, so
		// callers of call() handle a single exception type.
		try {
			url = getUrl();
		} catch(DPNSException e) {
			String message = "Failed to initialize URL for HTTP connection";
			throw new DPNSCommunicationException(message, e);
		} catch(RuntimeException e) {
			String message = "Failed to initialize URL for HTTP connection";
			throw new DPNSCommunicationException(message, e);
		}
		
		// Maybe we can return a cached result?
		ResultType cachedResult = getCachedResult(url.toString());
		// A cache hit returns before the dirty flag is touched and before any network check is
		// made.
		if (cachedResult != null)
			return cachedResult;
		
		// Before we invoke the API, we store the current value of the dirty
		// data flag and forcefully set this flag.
		// If the API invocation succeeds, we reset the flag back to the older
		// value or clear it if necessary.
		// This is needed so that if the call fails, the changes are not lost
		// and will be attempted the next time.
		boolean hadDirtyData = getPreferences().hasDirtyData();
		// This is set before the network check, so a missing connection, which throws, also leaves
		// the flag set.
		setDirtyDataFlag();
		
		// Create the HTTP connection and call the API
		checkNetworkConnection();
		HttpURLConnection connection;
		try {
			connection = setupConnection(url);
		} catch (IOException e) {
			String message = "Failed to initialize HTTP connection for DPNS API call";
			throw new DPNSCommunicationException(message, e);
		} catch (RuntimeException e) {
			String message = "Failed to initialize HTTP connection for DPNS API call";
			throw new DPNSCommunicationException(message, e);
		}
		
		try {
			// Send request
			sendRequestBody(connection);
			
			// Check response
			validateResponseCode(connection);
			
			// Parse response headers
			parseHeaders(url.toString(), connection.getHeaderFields());
			
			// Process response
			String responseBody = getResponseBody(connection);
			// The flag is reset only after the body has been read and the subclass has built its
			// result. A parsing failure therefore counts as a failed call.
			ResultType result = processResultForSuccess(responseBody);
			
			// Successful API call, restore the previous value of the dirty
			// data flag or clear the flag, as appropriate.
			resetDirtyDataFlag(hadDirtyData);
			
			return result;
		}
		catch (Exception e) {
			// Only a DPNSCommunicationException carries an HTTP status, for example the 500 thrown
			// by validateResponseCode. That status is copied onto the wrapper; any other failure
			// leaves it null. On every failure path resetDirtyDataFlag is skipped, so the dirty
			// flag stays set and the change is retried next time.
			Integer responseCode = null;
			if (e instanceof DPNSCommunicationException)
				responseCode = ((DPNSCommunicationException)e).getResponseCode();
			String message = "Error while performing DPNS API call.";
			throw new DPNSCommunicationException(message, responseCode, e);
		} finally {
			// This runs on both success and failure. The connection is always non-null here,
			// because setupConnection either returned a connection or threw before this try.
			connection.disconnect();
		}
	}
	
	/**
	 * Obtains the value of an HTTP header.
	 * 
	 * If the HTTP headers map keys are defined with a canonical case
	 * (first letter uppercase, all letters after dashes uppercase),
	 * this is equivalent to calling:
	 * <code>
	 * List<String> lines = headers.get(name);
	 * if(lines != null && !lines.isEmpty())
	 *     return lines.get(0);
	 * </code>
	 * 
	 * HTTPUrlConnection from Android sometimes reports the same headers with
	 * lower case keys, so the method also attempts to check for values that
	 * are keyed with the lower case name.
	 * 
	 * @param headers the HTTP headers returned by {@link HttpURLConnection#getHeaderFields()}
	 *   or a cached response
	 * @param name the HTTP header to obtain the value for
	 * @return the first instance of the header, or null if no such header
	 *   is available.
	 */
	protected String getHeader(Map<String, List<String>> headers, String name) {
		// Header names are not always canonical; some use all lower case names.
		String result = getHeaderValue(headers, name); 
		if (!TextUtils.isEmpty(result))
			return result;
		// The fallback is tried when the canonical key yields null or an empty string, so an empty
		// canonical value counts as absent.
		return getHeaderValue(headers, name.toLowerCase());
	}
	
	private String getHeaderValue(Map<String, List<String>> headers, String name) {
		List<String> values = headers.get(name);
		// Only the first value is returned when a header is repeated.
		return values != null && !values.isEmpty() ? values.get(0) : null;
	}
	
	Uri getUrl() throws DPNSException {
		// The subclass adds path segments or query parameters on top of the base URL.
		Uri.Builder url = getBaseUri().buildUpon();
		buildUri(url);
		return url.build();
	}

	Uri getBaseUri() {
		// A custom server in the preferences takes precedence over the default base URL.
		return Uri.parse(DPNSApiHelper.getInstance(getPreferences()).getBaseUrl());
	}

	/* (non-Javadoc)
	 * @see com.welvelin.dpns.client.android.DPNSBackgroundTask#getName()
	 */
    @Override
    protected abstract String getName();

	/**
	 * Get the current DPNS registration ID from the application shared preferences.
	 * @return the registration ID, never null or empty.  
	 * @throws IllegalStateException if the registration ID is not available.
	 */
	private String getRegistrationId() {
		String result = getPreferences().getRegistrationId();
		// An empty ID is treated like a missing one. IllegalStateException is unchecked, so
		// callers are not forced to handle it.
		if (result == null || result.length() == 0) {
			throw new IllegalStateException("The registration ID is not available.");
		}
		return result;
	}
	
	/**
	 * Obtains the device secret from the preferences.
	 * 
	 * If the device secret is not available, returns null.
	 * A missing device secret is not an error, for example if the device
	 * has not been registered yet.
	 * 
	 * @return the device secret, or null if not available
	 */
	String getDeviceSecret() {
	    String result = getPreferences().getDeviceSecret();
        // An empty string is treated the same as null, so callers only need a null check.
        if (TextUtils.isEmpty(result)) {
            if (DPNSLog.LOG_ENABLED)
                Log.w("DPNS", "Device secret is not available.");
            return null;
        } else {
            return result;
        }
	}
	
	/**
	 * Utility method for sub-classes that need to re-construct the URL.
	 * @param url the URL builder
	 * @throws DPNSException if an error occurred
	 */
	void buildUri(Uri.Builder url) throws DPNSException {
	}
	
	/**
	 * Returns the HTTP method to use; the default is "GET", sub-classes
	 * can override this method as needed.
	 * @return the HTTP method to use
	 */
	String getRequestMethod() {
		return "GET";
	}
	
	/**
	 * Checks that an active network connection is available, if the
	 * ACCESS_NETWORK_STATE permission is granted.
	 * @throws DPNSCommunicationException if no network connection is active
	 */
	private void checkNetworkConnection() throws DPNSCommunicationException {
		Context context = getContext();
		// Without the permission the check is skipped and the call proceeds.
		if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			// A null result means there is no default network at all.
			if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
				throw new DPNSCommunicationException("No active network connection, not performing the API call");
			}
		} else if (DPNSLog.LOG_ENABLED) {
			Log.d("DPNS", String.format("Cannot check network connection, the %s permission is not granted",
					"android.permission.ACCESS_NETWORK_STATE"));
		}
	}
	
	/**
	 * Generates the value of the User-Agent header for API requests.
	 * The generated value is not cached; a new value is generated every
	 * time the method is called.
	 * 
	 * In order to follow the standard practices of providing the app's
	 * name and version using the User-Agent header, the method attempts
	 * to retrieve the package info of the current package. However if
	 * this operation fails, the method doesn't fail but still returns a
	 * valid value for the header.
	 * 
	 * @return the User-Agent header
	 */
	private String generateUserAgent() {
		String currentUserAgent = System.getProperty("http.agent");
		
		StringBuilder sb = new StringBuilder();

		// Follow the recommended format, for example:
		// Dalvik/1.6.0 (Linux; U; Android 4.2.1; Nexus 7 Build/JOP40D)

		String appProductName = "DPNS";
		// Example result: "DPNS/3.5.4 My+App/1.2 (com.example.app/12) Dalvik/1.6.0 (Linux; U;
		// Android 4.2.1; JOP40D; MAKER)".
		if (!TextUtils.isEmpty(appProductName))
			sb.append(appProductName);
		String appProductVersion = "3.5.4";
		if (!TextUtils.isEmpty(appProductVersion))
			sb.append("/").append(appProductVersion);
		
		// Try to obtain the app. info
		String currentPackage = getContext().getPackageName();
		PackageManager pm = getContext().getPackageManager();
		
		PackageInfo pi = DPNSCommonUtility.getPackageInfo(getContext());
		if (pi != null) {
			String appTitle = String.valueOf(pi.applicationInfo.loadLabel(pm));
			try {
				// URL encoding keeps spaces and non-ASCII characters out of the header, so "My
				// App" becomes "My+App". If encoding throws, the raw title is used.
				appTitle = URLEncoder.encode(appTitle, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				if (DPNSLog.LOG_ENABLED)
					Log.w("DPNS", String.format("Failed to get application's title for package %s", currentPackage), e);
			}
			
			sb.append(" ").append(appTitle).append("/").append(pi.versionName);
			sb.append(" (").append(pi.packageName).append("/").append(DPNSCommonUtility.getAppVersionCode(pi)).append(")");
		}

		// Append system info, for example:
		// (Linux; U; Android 4.2.1; Nexus 7 Build/JOP40D)
		// The default system property only includes the Android version and Build number
		// without the details, e.g.:
		// Dalvik/1.6.0 (Linux; U; Android 4.2.1; JOP40D)
		if (currentUserAgent != null && !TextUtils.isEmpty(Build.MANUFACTURER)) {
			String suffix = "; " + Build.MANUFACTURER + ")";
			currentUserAgent = currentUserAgent.replaceFirst("\\)$", suffix);
			sb.append(" ").append(currentUserAgent);
		}

		return sb.toString();
	}
	
	/**
	 * Setup the HTTP connection for the DPNS command.
	 * 
	 * @param uri the request URI
	 * @return the HTTP connection to use
	 * @throws IOException if an error occurred
	 */
	private HttpURLConnection setupConnection(Uri uri) throws IOException {
		if (DPNSLog.LOG_ENABLED)
			Log.d("DPNS", String.format("Setting up HTTP connection for the DPNS API request at %s", uri));

		URL url;
		try {
			url = new URL(uri.toString());
		} catch(MalformedURLException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to build DPNS API URL", e);
			throw e;
		}
		
		HttpURLConnection connection;
		try {
			connection = (HttpURLConnection)url.openConnection();
		} catch (IOException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to open connection for the DPNS API request", e);
			throw e;
		}
		
		try {
			connection.setRequestMethod(getRequestMethod());
		} catch (ProtocolException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to set DPNS API request method", e);
			throw e;
		} catch (RuntimeException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to set DPNS API request method", e);
			throw e;
		}
		
		if (shouldUseAuthentication()) {
			// Create the Authorization header
            String clientCredentials = "secret:" + secret;
            // For example, a secret of "abc" encodes "secret:abc" and gives "Basic
            // c2VjcmV0OmFiYw==".
            String basicAuth = "Basic " + Base64.encodeToString(clientCredentials.getBytes(), Base64.NO_WRAP).replaceAll("\\s", "");
            connection.setRequestProperty("Authorization", basicAuth);
		}
		
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("Accept", "application/json");
		connection.setRequestProperty("User-Agent", generateUserAgent());
		
		// Provide any custom headers
		Map<String, String> additionalHeaders = provideAdditionalHeaders(uri.toString());
		// These are applied after the defaults, and setRequestProperty replaces a value with the
		// same key. A subclass can therefore override Content-Type, Accept or User-Agent.
		if (additionalHeaders != null && !additionalHeaders.isEmpty()) {
			for(Map.Entry<String, String> entry : additionalHeaders.entrySet())
				connection.setRequestProperty(entry.getKey(), entry.getValue());
		}

		connection.setInstanceFollowRedirects(true);
		// Bypasses the HTTP response cache, so every call reaches the server. Cached results come
		// only from getCachedResult.
		connection.setUseCaches(false);
		connection.setDoInput(true);
		
		return connection;
	}

    /**
     * Check whether client authentication should be used with the current API endpoint.
     * By default returns false.
     * @return true if the Authorization header with the secret must be set
     */
	boolean shouldUseAuthentication() {
	    return false;
    }

	/**
	 * Provide optional additional headers.
	 * These headers will be set in addition to the default headers maintained
	 * by the DPNS client library.
	 * By default, the method returns null, but subclasses can override it
	 * as needed to provide custom headers.
	 * @param url the URL that will be used for the HTTP connection
	 * @return a map of headers to add to the connection.
	 */
	protected Map<String, String> provideAdditionalHeaders(String url) {
		return null;
	}
	
    /**
     * Parse response headers that will be used by {@link #getResultForSuccess(String)}.
     * By default the method does nothing.
     * @param url the URL used for the request (e.g. as cache key)
     * @param headers response headers, as returned by connection.getHeaderFields()
     */
    protected void parseHeaders(String url, Map<String, List<String>> headers) {
    }

    /**
     * Send the request JSON data.
     * @param connection the HTTP connection
     * @throws Exception if an error occurred
     */
	private void sendRequestBody(HttpURLConnection connection) throws Exception {
		String postData;
		try {
			postData = getPostBody();
		} catch(Exception e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to build DPNS API request body", e);
			throw e;
		}
		
		try {
			// A null or empty body sends nothing. setDoOutput must be set before getOutputStream
			// is requested.
			if (postData != null && postData.length() > 0) {
				if (DPNSLog.LOG_ENABLED)
					Log.d("DPNS", String.format("Setting the HTTP request body: %s", postData));
				connection.setDoOutput(true);
				OutputStream output = connection.getOutputStream();
				Writer writer = new BufferedWriter(new OutputStreamWriter(output, charset), bufferSize);
				writer.write(postData);
				writer.flush();
			}
		} catch(IOException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to send POST data", e);
			throw e;
		}
	}
	
	/**
	 * Obtains the POST body that will be included with the request.
	 * By default returns null.
	 * @return the POST body, or null if not needed.
	 */
	String getPostBody() throws Exception {
		return null;
	}

	/**
	 * Get the response body.
	 * The format of body depends on the specific API call.
	 * 
	 * @param connection the HTTP connection
	 * @return the response body
	 * @throws IOException if an error occurred
	 */
	private String getResponseBody(HttpURLConnection connection) throws IOException {
		try {
			// Codes of 400 and above have their body on the error stream. A subclass that accepts,
			// for example, a 404 reaches this point and still gets the server's body.
			InputStream input = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (input == null)
				return "";
			Reader reader = new BufferedReader(new InputStreamReader(input, charset), bufferSize);
			CharBuffer buffer = CharBuffer.allocate(bufferSize);
			StringBuilder contents = new StringBuilder();
			// One buffer is reused for every read. Flip exposes the chars just read, and clear
			// makes room for the next read of up to bufferSize (8192) chars.
			while(reader.read(buffer) != -1) {
				((Buffer) buffer).flip();
				contents.append(buffer);
				((Buffer) buffer).clear();
			}
			String result = contents.toString();
			if (DPNSLog.LOG_ENABLED) {
				if (result.length() > 0)
					Log.d("DPNS", String.format("Received response body: %s", result));
			}
			return result;
		}
		catch(IOException e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to read API response", e);
			throw e;
		}
	}
	
	/**
	 * Validate the response code.
	 * If the response code is not acceptable, throws an exception.
	 * Subclasses can override {@link #isResponseCodeAcceptable(int)} to support
	 * non-standard HTTP response codes that are still valid.
	 * @param connection the HTTP connection already in the receiving state
	 * @throws DPNSCommunicationException if the response code is not as expected
	 * @throws IOException if an input/output error occurs reading the response code.
	 */
	private void validateResponseCode(HttpURLConnection connection) throws DPNSCommunicationException, IOException {
		int result = connection.getResponseCode();
		if (DPNSLog.LOG_ENABLED)
			Log.d("DPNS", String.format(Locale.ROOT, "The HTTP response code is: %d", result));
		// The status is passed into the exception, so call() can put it on the exception it
		// throws.
		if (!isResponseCodeAcceptable(result)) {
			String message = String.format(Locale.ROOT, "Invalid HTTP response code: %d", result);
			throw new DPNSCommunicationException(message, result);
		}
	}

	/**
	 * Returns whether the dirty data flag should be set before performing the API call.
	 * This is an additional safety measure.
	 * By default, returns true, i.e. the flag should always be set before
	 * calling the API.
	 * @return true to set the flag, false otherwise.
	 */
	boolean shouldSetDirtyDataFlag() {
		return true;
	}

	/**
	 * Set the value of the dirty data flag.
	 */
	private void setDirtyDataFlag() {
		DPNSGlobalPreferences preferences = getPreferences();
		// When this returns false the flag is not forced on. On success, resetDirtyDataFlag still
		// writes back the value it had before.
		if (shouldSetDirtyDataFlag()) {
			if (DPNSLog.LOG_ENABLED)
				Log.d("DPNS", "Setting the dirty data flag");
			preferences.setDirtyData(true);
		}
	}
	
	/**
	 * Returns whether the dirty data flag should be unconditionally cleared
	 * after the API call succeeds.
	 * By default, returns false, i.e. the flag is restored to the value it
	 * had before the API call.
	 * @return true to clear the flag, false otherwise.
	 */
	boolean shouldClearDirtyDataFlagOnSuccess() {
		return false;
	}

	/**
	 * Clear the dirty data flag or restore its previous value.
	 */
	private void resetDirtyDataFlag(boolean previousFlagValue) {
		DPNSGlobalPreferences preferences = getPreferences();
		// Conditionally clear the flag.
		if (shouldClearDirtyDataFlagOnSuccess()) {
			if (DPNSLog.LOG_ENABLED)
				Log.d("DPNS", "Clearing the dirty data flag");
			preferences.setDirtyData(false);
		} else {
			// The log line appears only when the flag was forced on, but the previous value is
			// written back in both cases.
			if (DPNSLog.LOG_ENABLED && shouldSetDirtyDataFlag())
				Log.d("DPNS", String.format("Resetting the dirty data flag: %b", previousFlagValue));
			// Restore the previous value of the dirty flag, in case it had not been
			// set before, but was set before calling the API
			preferences.setDirtyData(previousFlagValue);
		}
	}
	
	/**
	 * Check whether the HTTP response code should be considered as successful.
	 * 
	 * By default the method requires an HTTP response code 2xx, but subclasses
	 * can override a different logic.
	 * Subclasses of {@link DPNSApiCall} should depend on this method rather
	 * than directly checking for an exact response code integer (e.g. the
	 * value {@link HttpURLConnection#HTTP_OK} or {@link HttpURLConnection#HTTP_CREATED})
	 * This is because some subclasses might allow additional values that are
	 * not 2xx; for example, a DELETE might consider a 404 response to also
	 * be a valid result.
	 * 
	 * @param responseCode the HTTP response code
	 * @return whether the response code is acceptable
	 */
	boolean isResponseCodeAcceptable(int responseCode) {
		// For example, 204 is accepted but 304 and 404 are rejected, unless a subclass overrides
		// this.
		return responseCode >= 200 && responseCode < 300;
	}

	/**
	 * Process the raw content of the response to an API call, and build
	 * the result of the API call.
	 * @param responseBody the body of the response, which can then be
	 *    parsed as JSON or using any other format.
	 * @return the result of the API call
	 */
	private ResultType processResultForSuccess(String responseBody) throws Exception {
		try {
			return getResultForSuccess(responseBody);
		} catch(Exception e) {
			if (DPNSLog.LOG_ENABLED)
				Log.e("DPNS", "Failed to produce result for successful API call", e);
			throw e;
		}
	}
	
	/**
	 * Produces the result for this API call, knowing that the command
	 * has succeeded.
	 * Subclasses must override this method if the result is not just
	 * the response code.
	 * 
	 * By default returns null.
	 *
	 * @param responseBody the body of the response
	 */
	ResultType getResultForSuccess(String responseBody) throws Exception {
		// We just check whether the response was successful
		return null;
	}
	
	/**
	 * Get a cached result, if the specific call type supports caching and
	 * cached data is available.
	 * By default returns null, meaning that caching is not supported, or
	 * the data is not cached.
	 * @param url the URL used for the request
	 * @return the cached result, or null
	 */
	protected ResultType getCachedResult(String url) {
		return null;
	}
	
}
