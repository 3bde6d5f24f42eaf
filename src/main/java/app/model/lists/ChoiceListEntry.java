/*
 * Extends an activation session with a raw, untyped list of items.
 */
package app.model.lists;

import java.util.ArrayList;

import app.model.ActivationSession;

public final class ChoiceListEntry extends ActivationSession {

    public ArrayList items;
}
