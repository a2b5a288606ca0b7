/*
 * Single-method contract that hands an implementer a block API Response.
 */
package nl.bririlio.android.nu.ui.viewholders;

import nl.bririlio.android.core.block.api.responses.Response;

public interface DbAwareViewHolder {
    void saveToDb(Response response);
}
