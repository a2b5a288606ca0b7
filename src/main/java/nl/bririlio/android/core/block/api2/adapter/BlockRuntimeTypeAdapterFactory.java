package nl.bririlio.android.core.block.api2.adapter;

/**
 * The runtime type factory for blocks: a block whose type names no registered subtype reads as
 * null, so a list of blocks keeps the blocks this app knows.
 */
public class BlockRuntimeTypeAdapterFactory<T> extends RuntimeTypeAdapterFactory<T> {

    private BlockRuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        super(baseType, typeFieldName, true);
    }

    public static <T> BlockRuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new BlockRuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    @Override
    public BlockRuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        super.registerSubtype(type, label);
        return this;
    }
}
