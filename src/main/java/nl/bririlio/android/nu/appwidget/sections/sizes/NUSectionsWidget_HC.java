package nl.bririlio.android.nu.appwidget.sections.sizes;

import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;

/**
 * Inherits all behaviour from NUSectionsWidget; only the class identity differs.
 */
public class NUSectionsWidget_HC extends NUSectionsWidget {
	// No code, just needs an implementation
}
