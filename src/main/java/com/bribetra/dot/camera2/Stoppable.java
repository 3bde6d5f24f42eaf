/*
 * Single-method contract for anything that can be told to stop.
 */
package com.bribetra.dot.camera2;

public interface Stoppable {

    void stop();

}
