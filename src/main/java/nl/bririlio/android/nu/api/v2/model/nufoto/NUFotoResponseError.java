package nl.bririlio.android.nu.api.v2.model.nufoto;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A class to represent an error from NUFoto backend
 */
@Root(name = "error", strict = false)
public class NUFotoResponseError {
    @Element(name = "code")
    private int code;

    @Element(name = "message")
    private String message;

    /**
     * Gets backend error code
     *
     * @return Error code
     */
    @SuppressWarnings("unused")
    public int getCode() {
        return code;
    }

    /**
     * Gets backend response message of error
     *
     * @return The message as string
     */
    @SuppressWarnings("unused")
    public String getMessage() {
        return message;
    }

    /**
     * Gets the error type
     *
     * @return The error type
     */
    public NUFotoError getErrorType() {
        // Returns null when no constant carries this backend code.
        return NUFotoError.getErrorByCode(code);
    }

    /**
     * Static method to get unique errors from a collection
     *
     * @param responseErrors List of error to filter
     * @return List of unique errors
     */
    public static ArrayList<NUFotoError> getUniqueErrors(ArrayList<NUFotoResponseError> responseErrors) {
        ArrayList<NUFotoError> uniqueErrors = new ArrayList<>();
        NUFotoError mainError;

        for (NUFotoResponseError responseError : responseErrors) {
            mainError = getMainError(responseError.getErrorType());
            if (uniqueErrors.contains(mainError)) {
                continue;
            }
            uniqueErrors.add(mainError);
        }

        return uniqueErrors;
    }

    /**
     * Static method to get unique errors(content resources) from a collection
     *
     * @param responseErrors List of error to filter
     * @return List of content of unique errors
     */
    public static ArrayList<Integer> getUniqueErrorsRes(ArrayList<NUFotoResponseError> responseErrors) {
        ArrayList<Integer> uniqueErrors = new ArrayList<>();
        NUFotoError mainError;

        for (NUFotoResponseError responseError : responseErrors) {
            mainError = getMainError(responseError.getErrorType());
            // Boxed Integers compare by value, so equal resource ids count as duplicates.
            if (uniqueErrors.contains(mainError.getErrorRes())) {
                continue;
            }
            uniqueErrors.add(mainError.getErrorRes());
        }

        return uniqueErrors;
    }

    /**
     * Gets the main error type from a certain error type.
     *
     * @param fotoError Error type
     * @return Main error
     */
    private static NUFotoError getMainError(NUFotoError fotoError) {
        NUFotoError error;

        if (fotoError == null) {
            return NUFotoError.ERROR_UNKNOWN_BACKEND_ERROR;
        }

        switch (fotoError) {
            case ERROR_REGISTER_EMAIL_ALREADY_IN_USE2:
            case ERROR_REGISTER_EMAIL_ALREADY_IN_USE:
                error = NUFotoError.ERROR_REGISTER_EMAIL_ALREADY_IN_USE;
                break;
            case ERROR_FILE_INVALID_MIMETYPE2:
            case ERROR_FILE_INVALID_MIMETYPE:
            case ERROR_COUNTRY_INVALID:
            case ERROR_LATITUDE_INVALID:
            case ERROR_LONGITUDE_INVALID:
            case ERROR_SECTION_INVALID:
            case ERROR_THEME_INVALID:
            case ERROR_SECTION_AND_THEME_SUPPLIED:
            case ERROR_TIMESTAMP_INVALID:
            case ERROR_TIMESTAMP_MISSING:
            case ERROR_TITLE_MISSING:
            case ERROR_FILE_ERROR:
            case ERROR_UNKNOWN_BACKEND_ERROR:
                error = NUFotoError.ERROR_UNKNOWN_BACKEND_ERROR;
                break;
            default:
                error = fotoError;
        }

        return error;
    }

    /**
     * Enumeration of all possible errors from NUFoto backend
     */
    public enum NUFotoError {
        /**
         * Registration error
         */
        ERROR_REGISTER_ENTER_USERNAME(10, R.string.nufoto_error_register_enter_username),
        ERROR_REGISTER_USERNAME_TOO_SHORT_OR_LONG(11, R.string.nufoto_error_register_username_too_short_or_long),
        ERROR_REGISTER_USERNAME_INVALID_CHARACTERS(12, R.string.nufoto_error_register_username_invalid_characters),
        ERROR_REGISTER_USERNAME_ALREADY_IN_USE(13, R.string.nufoto_error_register_username_already_in_use),
        ERROR_REGISTER_EMAIL_ALREADY_IN_USE(14, R.string.nufoto_error_register_email_already_in_use),
        ERROR_REGISTER_ENTER_PASSWORD(15, R.string.nufoto_error_register_enter_password),
        ERROR_REGISTER_PASSWORD_TOO_SHORT_OR_LONG(16, R.string.nufoto_error_register_password_too_short_or_long),
        ERROR_REGISTER_INVALID_EMAIL(17, R.string.nufoto_error_register_invalid_email),

        /**
         * Duplication of email error
         */
        ERROR_REGISTER_EMAIL_ALREADY_IN_USE2(18, ERROR_REGISTER_EMAIL_ALREADY_IN_USE.getErrorRes()),

        /**
         * Unknown register error
         */
        ERROR_REGISTER_UNKNOWN_ERROR(19, R.string.nufoto_error_register_unknown_error),

        /**
         * Login error
         */
        ERROR_LOGIN_NO_USERNAME_OR_PASSWORD_ENTERED(30, R.string.nufoto_error_login_no_username_or_password),
        ERROR_LOGIN_WRONG_USERNAME_OR_PASSWORD_ENTERED(31, R.string.nufoto_error_login_wrong_username_or_password),

        /**
         * Upload error
         */
        ERROR_UNKNOWN_BACKEND_ERROR(56, R.string.nufoto_error_file_unknown_error),
        ERROR_FILE_CREDENTIALS_INVALID(40, R.string.nufoto_error_file_credentials_invalid),
        ERROR_FILE_TOO_LARGE(41, R.string.nufoto_error_file_too_large),
        ERROR_FILE_INVALID_MIMETYPE(42, R.string.nufoto_error_file_mime_type_error),
        ERROR_FILE_ERROR(43, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_FILE_INVALID_MIMETYPE2(44, ERROR_FILE_INVALID_MIMETYPE.getErrorRes()),
        ERROR_TITLE_MISSING(45, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_SECTION_AND_THEME_SUPPLIED(47, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_SECTION_INVALID(48, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_THEME_INVALID(49, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_TIMESTAMP_MISSING(50, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_TIMESTAMP_INVALID(51, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_COUNTRY_INVALID(53, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_LATITUDE_INVALID(54, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes()),
        ERROR_LONGITUDE_INVALID(55, ERROR_UNKNOWN_BACKEND_ERROR.getErrorRes());

        /**
         * The backend code
         */
        private final int code;

        /**
         * String resource
         */
        private final int errorRes;

        /**
         * Error assignment
         *
         * @param code  Backend error code
         * @param errorRes String resource
         */
        NUFotoError(int code, @StringRes int errorRes) {
            this.code = code;
            this.errorRes = errorRes;
        }

        /**
         * Gets error by backend code
         *
         * @param code The code of error
         * @return Nu foto error
         */
        public static NUFotoError getErrorByCode(int code) {
            // Linear scan over values(). Unknown codes yield null.
            NUFotoError foundError = null;
            for (NUFotoError error : NUFotoError.values()) {
                if (error.getCode() == code) {
                    foundError = error;
                    break;
                }
            }
            return foundError;
        }

        /**
         * Gets code of error
         *
         * @return Backend code
         */
        public int getCode() {
            return code;
        }

        /**
         * Gets my error res
         *
         * @return String resource
         */
        public int getErrorRes() {
            return errorRes;
        }
    }
}
