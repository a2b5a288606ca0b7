package nl.bririlio.android.core.block;

/**
 * Marker class which communicates to the block adapter that clicking on it's view is possible
 *
 * Override to have a concrete implementation of a clickhandler as needed
 *
 */
public class BlockBaseClickHandler {

}
