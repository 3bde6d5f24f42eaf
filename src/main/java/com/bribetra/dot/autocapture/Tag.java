/*
 * Empty interface; EmptyTag is an implementation that adds nothing to it.
 */
package com.bribetra.dot.autocapture;

public interface Tag {
}
