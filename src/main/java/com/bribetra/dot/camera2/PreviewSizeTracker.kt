/*
 * Wraps the size callback in a layout change listener and registers a lifecycle observer on the
 * fragment that is given this tracker.
 */
package com.bribetra.dot.camera2

import androidx.camera.view.PreviewView
import com.bribetra.dot.camera.newarchitecture.ViewSizeChangeListener

internal class PreviewSizeTracker(
    val previewView: PreviewView, cameraFragment: CameraFragment,
    currentLayoutSizeFun: (Int, Int) -> Unit
) {
    val sizeNotifier: LayoutChangeListener = LayoutChangeListener(currentLayoutSizeFun)

    init {
        cameraFragment.lifecycle.addObserver(ViewSizeChangeListener(this))
    }
}
