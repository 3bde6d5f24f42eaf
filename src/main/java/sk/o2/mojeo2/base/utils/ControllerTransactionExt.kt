@file:JvmName("ControllerExtKt")
@file:JvmMultifileClass

package sk.o2.mojeo2.base.utils

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.conductor.changehandler.ClipRectChangeHandler

/**
 * The same clip-rect handler type animates push and pop, so going back mirrors the forward change.
 */
fun Controller.toClipRectTransaction(): RouterTransaction =
    RouterTransaction.with(this).apply {
        pushChangeHandler(ClipRectChangeHandler())
        popChangeHandler(ClipRectChangeHandler())
    }
