/*
 * Lazily created singleton that accepts only a "#" followed by exactly six hex digits in either
 * case, and rejects null. For example "#1a2B3c" passes, while "#abc" and "1a2b3c" fail.
 */
package nl.bririlio.android.nu.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NUHexColorValidator {

    private static NUHexColorValidator instance;

    private Pattern pattern;

    private static final String HEX_PATTERN = "^#([A-Fa-f0-9]{6})$";

    public static NUHexColorValidator getInstance() {
        if (instance == null) {
            instance = new NUHexColorValidator();
        }
        return instance;
    }

    private NUHexColorValidator() {
        pattern = Pattern.compile(HEX_PATTERN);
    }

    public boolean isValidHexColor(String hexColorCode) {
        if (hexColorCode == null) {
            return false;
        }

        Matcher matcher = pattern.matcher(hexColorCode);

        return matcher.matches();
    }
}
