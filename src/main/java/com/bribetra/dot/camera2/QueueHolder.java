/*
 * Holds two public raw lists: an ArrayList presized for 600 items and a LinkedList queue.
 */
package com.bribetra.dot.camera2;

import java.util.ArrayList;
import java.util.LinkedList;

public final class QueueHolder {

    public final ArrayList items = new ArrayList(600);
    public final LinkedList queue = new LinkedList();

}
