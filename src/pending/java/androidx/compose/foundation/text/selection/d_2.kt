/*
 * Two single-argument bodies, with v picking which one runs. Body 0 takes a CacheDrawScope and
 * creates the handle image from half of a packed size value. It turns the colour in x into a
 * colour filter and hands an e_2 drawing body to the scope. Body 1 maps a
 * NboStoriesViewModel.State to a new state holding the Nbo in y, the flag w, and the old stories
 * state with its timestamp replaced by x.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.stories.NboStoriesViewModel

class d_2 : Function1<Any?, Any?> {
    /** Selects which of the merged lambda bodies [invoke] runs. */
    @JvmField
    val v: Int

    /**
     * Holds a packed colour for body 0 and a timestamp for body 1.
     */
    @JvmField
    val x: Long

    /**
     * Holds the visibility function for body 0 and the Nbo for body 1.
     */
    @JvmField
    val y: Any?

    @JvmField
    val w: Boolean

    /**
     * Always selects body 0.
     */
    constructor(x: Long, y: Function0<*>, w: Boolean) {
        v = 0
        this.x = x
        this.y = y
        this.w = w
    }

    /**
     * Always selects body 1.
     */
    constructor(y: Nbo, w: Boolean, x: Long) {
        v = 1
        this.y = y
        this.w = w
        this.x = x
    }

    override fun invoke(p1: Any?): Any? {
        when (v) {
            0 -> {
                val isVisible = y as Function0<*>
                val scope = p1 as CacheDrawScope
                // The handle is drawn at half of the cached width.
                val bitmap = AndroidSelectionHandles_androidKt.d(scope,
                        java.lang.Float.intBitsToFloat((scope.v.d() shr 32).toInt()) / 2.0f)
                val filter = ColorFilter.Companion.a(x)
                @Suppress("UNCHECKED_CAST")
                val onDraw = e_2(0, isVisible, bitmap, filter, w) as Function1<ContentDrawScope, Unit>
                return scope.f(onDraw)
            }
            else -> {
                val nbo = y as Nbo
                val state = p1 as NboStoriesViewModel.State
                // The copy keeps every other stories-state field and replaces only the timestamp.
                val storiesState = state.storiesState.copy(timestamp = x)
                return NboStoriesViewModel.State(nbo, w, storiesState)
            }
        }
    }
}
