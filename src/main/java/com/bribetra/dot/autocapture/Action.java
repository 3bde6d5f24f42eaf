/*
 * Single-method callback that runs an action taking no arguments and returning nothing.
 */
package com.bribetra.dot.autocapture;

public interface Action {
    public abstract void execute();
}
