/*
 * Links the tracker's view to its size notifier as a layout change listener, and removes that
 * listener in onDestroy, so the notifier stops getting layout changes once the owner is destroyed.
 */
package com.bribetra.dot.camera.newarchitecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bribetra.dot.camera2.PreviewSizeTracker

class ViewSizeChangeObserver(val binding: PreviewSizeTracker) : DefaultLifecycleObserver {
    override fun f(owner: LifecycleOwner) {
        binding.view.addOnLayoutChangeListener(binding.sizeNotifier)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding.view.removeOnLayoutChangeListener(binding.sizeNotifier)
    }
}
