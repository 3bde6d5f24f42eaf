/*
 * Empty interface with no methods for implementers to supply.
 */
package com.bribetra.dot.convert;

public interface Region {
}
