/*
 * Parses dotted version strings such as "5.2.1-rc1" into integer parts and tests them against a
 * reference version with a comparison operator. parseVersionNumber trims the text, then parse
 * strips hyphen suffixes and converts each dot-separated piece, so the parts array and the stored
 * text are both set when parsing ends. compare runs the private comparator, which orders part by
 * part and then by part count, and maps its -1/0/1 result onto the operator.
 */
package nl.bririlio.android.nu.models;

import java.util.Comparator;

public class NUVersionNumber {

    private String   versionText;
    private int[]    versionParts;

    private NUVersionNumber() {
    }

    /**
     * Null input raises NumberFormatException just like unparseable text, so callers handle a
     * single exception type. Surrounding whitespace is trimmed before parsing.
     */
    public static NUVersionNumber parseVersionNumber(String versionText) throws NumberFormatException {
        NUVersionNumber v = new NUVersionNumber();
        if (versionText == null) {
            throw new NumberFormatException();
        }
        v.setVersionText(versionText.trim());
        v.parse();
        return v;
    }

    private void parse() throws NumberFormatException {
        // Drops each hyphen that is followed by word characters, so "5.2.1-rc1" becomes "5.2.1".
        // The stripped text replaces versionText, so getVersionText returns it without the suffix.
        versionText = this.versionText.replaceAll("\\-\\w+", ""); //remove version suffixes eg: -rc, -alpha, etc
        String[] parts = versionText.split("\\.");
        int[] result = new int[parts.length];

        for (int i = 0; i < parts.length; i++) {
            // Any non-numeric or empty piece throws NumberFormatException, for example "5.x", or
            // an empty string, which splits into one empty piece.
            int part = Integer.parseInt(parts[i]);
            result[i] = part;
        }
        this.versionParts = result;
    }

    public String getVersionText() {
        return versionText;
    }

    public void setVersionText(String versionText) {
        this.versionText = versionText;
    }

    public int[] getVersionParts() {
        return versionParts;
    }

    public void setVersionParts(int[] versionParts) {
        this.versionParts = versionParts;
    }

    /**
     * Compares two version numbers `appVersionNumber` and `referenceVersionNumber` using the operator `op`
     * (empty, "=", "==", "<", "<=", ">" or ">=").
     */
    public static boolean compare(NUVersionNumber appVersionNumber, NUVersionNumber referenceVersionNumber, String op) {
        // Null arguments give false rather than an exception.
        if (appVersionNumber == null ||
                referenceVersionNumber == null ||
                op == null)
            return false;

        NUVersionNumberComparator comparator = new NUVersionNumberComparator();
        int diff = comparator.compare(appVersionNumber, referenceVersionNumber);

        op = op.trim();
        boolean isValid = false;
        if (op.length() == 0 || "=".equalsIgnoreCase(op) || "==".equalsIgnoreCase(op)) {
            isValid = diff == 0;
        } else if ("<".equalsIgnoreCase(op)) {
            // Testing for exactly -1 here and exactly 1 below works because the comparator returns
            // only -1, 0 or 1.
            isValid = diff == -1;
        } else if ("<=".equalsIgnoreCase(op)) {
            isValid = diff <= 0;
        } else if (">".equalsIgnoreCase(op)) {
            isValid = diff == 1;
        } else if (">=".equalsIgnoreCase(op)) {
            isValid = diff >= 0;
        }
        // An operator that matches none of the listed forms leaves the result false.
        return isValid;
    }

    private static class NUVersionNumberComparator implements Comparator<NUVersionNumber> {

        @Override
        public boolean equals(Object object) {
            return false;
        }

        @Override
        public int compare(NUVersionNumber lhsVersionNumber, NUVersionNumber rhsVersionNumber) {
            // lhsVersionPart holds the second argument's parts and rhsVersionPart the first
            // argument's, so the result is 1 when the first argument is larger. For example,
            // compare("2.10", "2.9") finds 10 > 9 at index 1 and returns 1.
            int[] lhsVersionPart = rhsVersionNumber.getVersionParts();
            int[] rhsVersionPart = lhsVersionNumber.getVersionParts();
            int limit = lhsVersionPart.length > rhsVersionPart.length ? rhsVersionPart.length : lhsVersionPart.length;
            int diff = 0;
            for (int i = 0; i < limit; i++) {
                int lhs = lhsVersionPart[i];
                int rhs = rhsVersionPart[i];
                if (lhs == rhs)
                    continue;
                diff = rhs > lhs ? 1 : -1;
                break;
            }
            // When all shared parts are equal, more parts means larger: "1.2.0" against "1.2"
            // gives 1, so versions with different part counts never compare equal.
            if (diff == 0 && rhsVersionPart.length != lhsVersionPart.length) {
                diff = (rhsVersionPart.length > lhsVersionPart.length) ? 1 : -1;
            }
            return diff;
        }
    }
}
