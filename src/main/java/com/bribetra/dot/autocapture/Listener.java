/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.bribetra.dot.autocapture;

public interface Listener {

}
