/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.bribetra.dot.camera2;

public interface Callback2 {



}
