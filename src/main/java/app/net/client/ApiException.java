package app.net.client;

/**
 * A failed call: either no response arrived (code 0, cause set) or the server answered with a
 * non-success status; responseBody then holds the error body as sent.
 */
public class ApiException extends Exception {
    public final int code;
    public final String responseBody;

    public ApiException(Throwable cause) {
        super(cause);
        this.code = 0;
        this.responseBody = null;
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }
}
