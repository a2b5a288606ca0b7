/*
 * Runs each GET on its own new thread, where get reads the whole body; deliver then hands the
 * listener either the body or a failure reason. The two-argument httpRequest uses 10000 ms, which
 * get applies to connecting and to each read.
 */
package se.pridenex.kit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes HTTP GET requests on a thread of their own and tells the listener the answer's body, or
 * why the request failed, on the main thread (on the request's thread where there is no main
 * looper).
 */
public class HttpRequestor {

	/**
	 * The timeout of a request that is given none.
	 */
	private static final int DEFAULT_TIMEOUT_MILLISECONDS = 10000;

	public interface HttpRequestListener {
		void onSuccess(String data);

		void onFail(String uri, String reason);
	}

	public void httpRequest(String uri, HttpRequestListener listener) {
		httpRequest(uri, listener, new HttpTimeout(DEFAULT_TIMEOUT_MILLISECONDS));
	}

	public void httpRequest(final String uri, final HttpRequestListener listener, final HttpTimeout timeout) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String data = null;
				String reason;
				try {
					data = get(uri, timeout.getMilliseconds());
					reason = null;
				} catch (IOException e) {
					// Falls back to toString when getMessage is null, since a null reason would be
					// read below as success.
					reason = e.getMessage() != null ? e.getMessage() : e.toString();
				} catch (RuntimeException e) {
					reason = e.toString();
				}
				// Copied into final locals so that the inner Runnable can capture them.
				final String result = data;
				final String failure = reason;
				deliver(new Runnable() {
					@Override
					public void run() {
						if (failure == null) {
							listener.onSuccess(result);
						} else {
							listener.onFail(uri, failure);
						}
					}
				});
			}
		}, "HttpRequestor").start();
	}

	private static void deliver(Runnable runnable) {
		Looper mainLooper = Looper.getMainLooper();
		if (mainLooper != null) {
			new Handler(mainLooper).post(runnable);
		} else {
			runnable.run();
		}
	}

	private static String get(String uri, int timeoutMilliseconds) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
		try {
			// The same value bounds connecting and each read separately, so a slow body can take
			// longer than the timeout in total.
			connection.setConnectTimeout(timeoutMilliseconds);
			connection.setReadTimeout(timeoutMilliseconds);
			// getResponseCode sends the request and throws IOException if no answer comes; a
			// status outside 200 to 299, such as 404, becomes "HTTP status 404".
			int status = connection.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new IOException("HTTP status " + status);
			}
			InputStream in = connection.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Reads up to 4096 bytes at a time until read returns -1 at the end of the stream,
				// keeping only the n bytes each read filled.
				for (int n; (n = in.read(buffer)) != -1; ) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}
}
