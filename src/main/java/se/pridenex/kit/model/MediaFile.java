package se.pridenex.kit.model;

/**
 * A media file of a {@link LinearCreative}. Its fields are set by name through reflection by the
 * VAST parser.
 */
public class MediaFile {

	private double bitRate;

	private String deliveryMethod;

	private double height;

	private String id;

	private String mimeType;

	private String uri;

	private double width;

	/**
	 * @return the media file's URI
	 */
	public String getUri() {
		return uri;
	}
}
