package app.model;

import app.model.base.BaseModel;

/**
 * Result of one SDK operation handed to its callback. An error result carries the SDK or server
 * error code and message; a successful one leaves both null.
 */
public class ActivationSession extends BaseModel {
    public String errorCode;
    public String errorMessage;

    /** Error sessions carry an error code; a successful result has none. */
    public boolean isSuccessful() {
        return errorCode == null;
    }

    public static ActivationSession createError(String errorCode, String errorMessage) {
        ActivationSession session = new ActivationSession();
        session.errorCode = errorCode;
        session.errorMessage = errorMessage;
        return session;
    }
}
