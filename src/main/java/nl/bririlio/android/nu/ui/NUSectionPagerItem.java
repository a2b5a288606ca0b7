package nl.bririlio.android.nu.ui;

/**
 * The NUSectionPagerItem interface
 *
 * The interface is used to clear pending fragment references.
 */
public interface NUSectionPagerItem {

	/**
	 * Clear the pending fragment references in this item.
	 */
	void clearFragmentReferences();
}
