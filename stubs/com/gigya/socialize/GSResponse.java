// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize;

public class GSResponse {

    private final String method;
    private final int errorCode;
    private final String errorMessage;
    private final GSObject data;

    public GSResponse(String method, int errorCode, String errorMessage, GSObject data) {
        this.method = method;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data != null ? data : new GSObject();
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public GSObject getData() { return data; }

    public String toJsonString() {
        GSObject all = new GSObject();
        all.put("callId", method);
        all.put("errorCode", errorCode);
        all.put("errorMessage", errorMessage);
        all.put("data", data);
        return all.toJsonString();
    }
}
