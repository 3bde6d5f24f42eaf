/*
 * Implements Reporter without adding members of its own.
 */
package com.bribetra.dot.client;

public final class NoopQ1Impl implements Reporter {
}
