/*
 * Wraps a list reference as given, without copying it or checking for null.
 */
package com.bribetra.dot.autocapture;

import java.util.List;

public final class ValueList {
    public final List values;

    public ValueList(final List values) {
        this.values = values;
    }
}
