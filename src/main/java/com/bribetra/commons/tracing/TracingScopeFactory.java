/*
 * Declares no methods, so a class can implement it without adding code.
 */
package com.bribetra.commons.tracing;

public interface TracingScopeFactory {
}
