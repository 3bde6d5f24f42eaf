/*
 * Declares an abstract class with no members, state or behaviour.
 */
package com.bribetra.dot.camera2;

public abstract class ModeSwitchMap {



}
