/*
 * Empty callback interface with no methods for implementers to supply.
 */
package com.bribetra.dot.capture2;

public interface DetectionCallback {

}
