/*
 * Callback that receives each Result2 through accept and returns nothing.
 */
package com.bribetra.dot.autocapture;

public interface ResultConsumer {
    public abstract void accept(final Result2 item);
}
