/*
 * Interface that extends AutoCloseable and adds nothing, so implementers supply close.
 */
package com.bribetra.dot.autocapture;

public interface ManagedResource extends AutoCloseable {
}
