/*
 * Adds a raw, untyped, mutable list of entries to an activation session.
 */
package app.model.data;

import java.util.ArrayList;

import app.model.ActivationSession;

public final class SelectableListHolder extends ActivationSession {

    public ArrayList entries;
}
