/*
 * Empty interface used as the item type handed to ResultConsumer.
 */
package com.bribetra.dot.autocapture;

public interface Result2 {
}
