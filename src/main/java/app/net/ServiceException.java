package app.net;

/**
 * A failure the service reported itself; errorMessage holds its text and may be null.
 */
public class ServiceException extends Exception {
    public final String errorMessage;

    public ServiceException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
