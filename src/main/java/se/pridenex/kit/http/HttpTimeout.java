package se.pridenex.kit.http;

/**
 * The connect and read timeout of an {@link HttpRequestor} request, in milliseconds.
 */
public class HttpTimeout {

	private final int milliseconds;

	public HttpTimeout(int milliseconds) {
		this.milliseconds = milliseconds;
	}

	public int getMilliseconds() {
		return milliseconds;
	}
}
