/*
 * Interface with no methods; MrzLineValidator is one of its implementations.
 */
package com.bribetra.dot.autocapture;

public interface Callback2 {

}
