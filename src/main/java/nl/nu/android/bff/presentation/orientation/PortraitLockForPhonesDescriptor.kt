/*
 * Chooses screen orientation by device class: phones are locked to portrait, and tablets get
 * UNSPECIFIED so the system decides. The application context is injected, so the check does not
 * depend on any one activity.
 */
package nl.nu.android.bff.presentation.orientation

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.nu.android.utility.extensions.isTablet
import nl.nu.android.utility.ui.OrientationType
import nl.nu.android.utility.ui.OrientationTypeDescriptor

class PortraitLockForPhonesDescriptor @Inject constructor(
  @ApplicationContext val context: Context
) : OrientationTypeDescriptor {

  override fun describe(): OrientationType =
    if (!isTablet()) {
      OrientationType.PORTRAIT
    } else {
      OrientationType.UNSPECIFIED
    }

  private fun isTablet(): Boolean {
    return context.isTablet
  }
}
