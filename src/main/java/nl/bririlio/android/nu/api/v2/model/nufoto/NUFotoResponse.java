package nl.bririlio.android.nu.api.v2.model.nufoto;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A class to represent a general response from NUFoto backend.
 */
@Root(name = "response", strict = false)
public class NUFotoResponse {
    /**
     * Root is non-strict, so unknown XML elements are skipped. Status and message are required
     * elements, so a response missing either fails to parse.
     */
    @Element(name = "status")
    private String status;

    @Element(name = "message")
    private String message;

    /**
     * Optional, so this stays null when the response has no errors element.
     */
    @ElementList(name = "errors", required = false)
    private ArrayList<NUFotoResponseError> errorList;

    /**
     * Gets status
     *
     * @return Status of the response
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets NUFoto response message
     *
     * @return Message of the response
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets list of errors in the response
     *
     * @return ArrayList of errors
     */
    public ArrayList<NUFotoResponseError> getErrorList() {
        // May return null rather than an empty list.
        return errorList;
    }

    /**
     * Gets unique list of errors in the response
     *
     * @return Collection of errors without duplication.
     */
    @SuppressWarnings("unused")
    public ArrayList<NUFotoResponseError.NUFotoError> getUniqueErrors() {
        return NUFotoResponseError.getUniqueErrors(errorList);
    }

    /**
     * Gets unique list of errors resources
     *
     * @return Collection of errors resources without duplication.
     */
    public ArrayList<Integer> getUniqueErrorsRes() {
        return NUFotoResponseError.getUniqueErrorsRes(errorList);
    }

    /**
     * Checks if response contains error
     *
     * @return boolean
     */
    public boolean hasError() {
        // Treats both a missing and an empty errors element as no error.
        return errorList != null && errorList.size() > 0;
    }
}
