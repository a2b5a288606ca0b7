package fi.fenravo.kit.sanomakit_analytics_comscore;

/**
 * Reads the values of the backend's properties file.
 */
class Utils {

    static boolean getBoolean(String value) {
        return getBoolean(value, false);
    }

    /**
     * A missing value gives the default; any other value is true only when it reads "true", in
     * any case.
     */
    static boolean getBoolean(String value, boolean defaultValue) {
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /**
     * A missing value, or one that is no number, gives the default.
     */
    static int getInteger(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
