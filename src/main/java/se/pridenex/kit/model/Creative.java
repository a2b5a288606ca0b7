package se.pridenex.kit.model;

import se.pridenex.kit.tracker.Trackable;

/**
 * A creative of an {@link Ad}. Its fields are set by name through reflection by the VAST parser
 * and the ticket handler.
 */
public abstract class Creative extends Trackable {

	private Ad parent;

	private String id;

	private int sequence;

	/**
	 * @return the ad that carries this creative
	 */
	public Ad getParent() {
		return parent;
	}

	/**
	 * @return the creative's sequence attribute, 0 if not set
	 */
	public int getSequence() {
		return sequence;
	}
}
