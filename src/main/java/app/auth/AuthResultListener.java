/*
 * Single callback that receives the ValidatedEntry built from a login attempt's outcome.
 */
package app.auth;

import app.model.validation.ValidatedEntry;

public interface AuthResultListener {
    void onResult(ValidatedEntry authResult);
}
