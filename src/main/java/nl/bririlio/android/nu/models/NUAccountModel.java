package nl.bririlio.android.nu.models;

import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.util.HashMap;

/**
 * Extends the Gigya login response with custom properties specific to the NU client account
 */
public class NUAccountModel extends AccountsLoginResponse {

    public static final String KEY_ODC = "sa_v1_consent_odc";

    private HashMap<String, Object> data;

    public HashMap<String, Object> getData() {
        return data;
    }

    public boolean odcPermissionGiven() {
        // True only when data holds KEY_ODC and that value's string form is "true", in any case; a
        // null or empty map gives false.
        return data != null && !data.isEmpty() && data.containsKey(KEY_ODC) && Boolean.parseBoolean(String.valueOf(data.get(KEY_ODC)));
    }

}
