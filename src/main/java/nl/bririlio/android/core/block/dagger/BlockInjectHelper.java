package nl.bririlio.android.core.block.dagger;

/**
 * Class that can be used on Classes that are not able to use property injection with dagger 2
 */
@SuppressWarnings("WeakerAccess")
public class BlockInjectHelper {
    /**
     * This is static and null until setInjector is called, so getInjector returns null before
     * that.
     */
    private static BlockInjector injector;

    public static void setInjector(BlockInjector injector) {
        BlockInjectHelper.injector = injector;
    }

    public static BlockInjector getInjector() {
        return injector;
    }
}
