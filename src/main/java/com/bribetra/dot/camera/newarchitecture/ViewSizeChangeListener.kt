package com.bribetra.dot.camera.newarchitecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.camera2.PreviewSizeTracker

/** Keeps the tracker's layout listener on its preview view while the host is started. */
internal class ViewSizeChangeListener(private val tracker: PreviewSizeTracker) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        tracker.previewView.addOnLayoutChangeListener(tracker.sizeNotifier)
    }

    override fun onStop(owner: LifecycleOwner) {
        tracker.previewView.removeOnLayoutChangeListener(tracker.sizeNotifier)
    }
}
