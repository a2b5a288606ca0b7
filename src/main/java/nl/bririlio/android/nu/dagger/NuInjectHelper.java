/*
 * Returns the base component from BaseInjectHelper cast to BaseInjectComponent, or null when there
 * is none; a component of any other type makes the cast throw ClassCastException.
 */
package nl.bririlio.android.nu.dagger;

import nl.bririlio.android.core.dagger.BaseComponent;
import nl.bririlio.android.core.dagger.BaseInjectHelper;

public class NuInjectHelper {

    public static BaseInjectComponent getInjectComponent() {
        BaseComponent component = BaseInjectHelper.getBaseComponent();
        return component != null ? (BaseInjectComponent) component : null;
    }
}
