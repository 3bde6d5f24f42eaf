/*
 * Final implementation of Tag that adds no fields or methods.
 */
package com.bribetra.dot.autocapture;

public final class EmptyTag implements Tag {
}
