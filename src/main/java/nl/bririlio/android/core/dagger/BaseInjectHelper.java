/*
 * Holds a single static BaseComponent. getBaseComponent returns null until setInjectComponent has
 * been called.
 */
package nl.bririlio.android.core.dagger;

public class BaseInjectHelper {
    static private BaseComponent baseComponent;

    public static void setInjectComponent(BaseComponent component) {
        baseComponent = component;
    }

    public static BaseComponent getBaseComponent() {
        return baseComponent;
    }
}
