package nl.bririlio.android.core.block.api.responses;

/**
 * An answer of the API that enriches a block.
 */
public interface Response {
}
