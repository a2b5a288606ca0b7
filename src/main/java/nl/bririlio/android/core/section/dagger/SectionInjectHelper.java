package nl.bririlio.android.core.section.dagger;

/**
 * Holds the {@link SectionInjector} used to inject classes of this module.
 */
public class SectionInjectHelper {
    /**
     * Stays null until setInjector is called, so calling inject on the result of getInjector
     * before that throws.
     */
    private static SectionInjector injector;

    /**
     * Sets the injector used by this module.
     * @param injector the injector to use
     */
    public static void setInjector(SectionInjector injector) {
        SectionInjectHelper.injector = injector;
    }

    /**
     * Gets the injector
     * @return Injector that should be called from fragments or view holders in this module
     */
    public static SectionInjector getInjector() {
        return SectionInjectHelper.injector;
    }
}
