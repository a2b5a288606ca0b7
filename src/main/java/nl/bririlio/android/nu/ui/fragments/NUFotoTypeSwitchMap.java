/*
 * Maps each NUFotoType ordinal to a case number: PHOTO to 1 and VIDEO to 2, while any other
 * constant keeps the array default 0.
 */
package nl.bririlio.android.nu.ui.fragments;

import nl.bririlio.android.nu.models.NUFotoType;

class NUFotoTypeSwitchMap {
    /*- Maps each NUFotoType ordinal to a switch case index*/
    static final int[] fotoTypeSwitchMap = new int[NUFotoType.values().length];

    static {
      // If a constant is absent at run time, the NoSuchFieldError is ignored so the table still
      // loads, leaving that entry unset.
      try {
        fotoTypeSwitchMap[NUFotoType.PHOTO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
        fotoTypeSwitchMap[NUFotoType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
    }
  }
