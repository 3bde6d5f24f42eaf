/*
 * Turns view layout changes into width-and-height callbacks.
 */
package com.bribetra.dot.camera2

import android.view.View

internal class LayoutChangeListener(val onSizeChanged: (w: Int, h: Int) -> Unit) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Old and new bounds aren't compared, so the callback still fires when the size is
        // unchanged.
        onSizeChanged(v.width, v.height)
    }
}
