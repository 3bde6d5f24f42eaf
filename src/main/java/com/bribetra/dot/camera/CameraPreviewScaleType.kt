package com.bribetra.dot.camera

import androidx.camera.view.PreviewView

enum class CameraPreviewScaleType(val scaleType: PreviewView.ScaleType) {
    /**
     * Scaled, keeping the aspect ratio, to lie wholly within the bounds of the PreviewView.
     * Part of the PreviewView may stay uncovered.
     */
    FIT(PreviewView.ScaleType.FIT_CENTER),

    /**
     * Scaled, keeping the aspect ratio, to cover the entire area of the PreviewView.
     * Edges of the source image may be cropped off.
     */
    FILL(PreviewView.ScaleType.FILL_CENTER)
}
