package com.bribetra.dot.sam2;

/**
 * Marker interface for SAM objects.
 */
public interface SamObject {
}
