/**
 * The app's start and its job tests run on Robolectric's native graphics, which measure and lay
 * out text as a device does (the app's LineCountCalculator measures text until it wraps).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package nl.bririlio.android.nu;

import org.robolectric.annotation.GraphicsMode;
