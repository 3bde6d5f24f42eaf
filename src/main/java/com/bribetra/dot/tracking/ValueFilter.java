/*
 * Marker interface with no methods; DebouncedValueFilter implements it.
 */
package com.bribetra.dot.tracking;

public interface ValueFilter {
}
