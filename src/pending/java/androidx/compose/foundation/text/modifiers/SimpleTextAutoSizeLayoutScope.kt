/*
 * Subclasses supply only density: conversions between dp and pixels divide or multiply by it
 * directly, the others delegate to f_2 with this scope, and b0 and q1 chain through h1 and y0.
 */
package androidx.compose.foundation.text.modifiers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.f_2

// Density-based unit conversions shared by the auto-size layout scopes.
@StabilityInferred(parameters = 0)
abstract class SimpleTextAutoSizeLayoutScope : TextAutoSizeLayoutScope {
    final override fun P(value: Long): Long {
        return f_2.l(value, this)
    }

    final override fun U(value: Long): Float {
        return f_2.k(this, value)
    }

    /**
     * Divides px by density through h1 first, so f_2 receives the scaled value.
     */
    final override fun b0(px: Float): Long {
        return f_2.o(this, h1(px))
    }

    /**
     * Int px becomes Float before dividing, so 3 px at density 2 gives 1.5, not 1.
     */
    final override fun g1(px: Int): Float {
        return px / density
    }

    final override fun h1(px: Float): Float {
        return px / density
    }

    final override fun m1(dp: Float): Float {
        return density * dp
    }

    /**
     * Rounds y0's Float half-up to Int, so 2.5 becomes 3.
     */
    final override fun q1(value: Long): Int {
        return Math.round(y0(value))
    }

    final override fun u0(value: Float): Int {
        return f_2.j(value, this)
    }

    final override fun x1(value: Long): Long {
        return f_2.n(value, this)
    }

    final override fun y0(value: Long): Float {
        return f_2.m(value, this)
    }
}
