/*
 * Declares a class with no fields, methods or state.
 */
package com.bribetra.dot.core.telemetry

public class DurationTracker {
}
