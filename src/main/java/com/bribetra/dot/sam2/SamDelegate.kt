/*
 * A FrameListener that privately holds a DetectionOwner as its delegate.
 */
package com.bribetra.dot.sam2

class SamDelegate(private val delegate: DetectionOwner) : FrameListener
