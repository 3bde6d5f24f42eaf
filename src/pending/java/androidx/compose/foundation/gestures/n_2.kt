/*
 * Implements a one-argument function whose branch is picked by the mode v set at construction,
 * with x, y and the float w holding what that branch works on. Mode 0 advances an
 * UpdatableAnimationState by one frame and reports how far its value moved. Mode 1 turns a capped
 * animated value into scroll deltas for a lazy-layout scroll scope. Mode 2 draws content and then
 * a filtered bitmap, and any other mode reports a density-converted size value minus w. The
 * secondary constructors produce modes 0 and 3; modes 1 and 2 need the primary one.
 */
package androidx.compose.foundation.gestures

import androidx.camera.core.impl.a_2
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class n_2(
    val w: Float,
    val x: Any,
    val y: Any,
    val v: Int
) : Function1<Any?, Any?> {

    constructor(x: UpdatableAnimationState, w: Float, y: Function1<*, *>) : this(w, x, y, 0)

    constructor(y: Function1<*, *>, x: Density, w: Float) : this(w, x, y, 3)

    /**
     * p1 must have the type the selected mode casts it to; any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when(v) {
            0 -> {
                val state = x as UpdatableAnimationState
                val callback = y as (Float) -> Any?
                var _timeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame time is stored yet, so the first frame sees
                // zero elapsed time.
                if (state.b == Long.MIN_VALUE) {
                    state.b = _timeNanos
                }
                var _currentValue = state.e
                var currentVelocityVector = AnimationVector1D(_currentValue)
                var _velocityVector: AnimationVector1D = UpdatableAnimationState.f
                var playTime: Long
                // When w is zero the play time comes from state.a.c rather than the clock;
                // otherwise elapsed nanoseconds are divided by w and rounded, e.g. 16,000,000 ns
                // elapsed with w = 2 gives 8,000,000.
                if (w == 0.0f) {
                    playTime = state.a.c(AnimationVector1D(_currentValue), _velocityVector, state.c)
                } else {
                    playTime = ((_timeNanos - state.b) / w).roundToLong()
                }
                var value = (state.a.g(playTime, currentVelocityVector, _velocityVector, state.c) as AnimationVector1D).a
                state.c = state.a.f(playTime, currentVelocityVector, _velocityVector, state.c) as AnimationVector1D
                state.b = _timeNanos
                var _maxBound = state.e
                state.e = value
                // The callback receives the old value minus the new one, e.g. a move from 100 to
                // 80 passes 20.
                callback.invoke(_maxBound - value)
                return Unit
            }
            1 -> {
                val state = x as Ref.FloatRef
                var _scrollScope = y as LazyLayoutScrollScope
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
                var value = androidx.compose.foundation.lazy.layout.a
                val maxDelta = w
                var strVal: Float = 0.0f
                // The animated value is capped at w in w's direction, e.g. w = 100 and a value of
                // 120 gives 100; when w is 0 neither branch runs and the value stays 0.
                if (maxDelta > 0.0f) {
                    strVal = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (strVal > maxDelta)
                        strVal = maxDelta
                } else if (maxDelta < 0.0f) {
                    strVal = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (strVal < maxDelta)
                        strVal = maxDelta
                }

                var delta = strVal - state.element
                var consumed = _scrollScope.e(delta)
                var coerced = delta
                // If the scope consumed less than it was asked to, or the cap changed the value,
                // animationScope.a() is called.
                if (coerced != consumed
                    || strVal != ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                    animationScope.a()
                }

                // The ref advances by the full delta, so the next frame measures from the capped
                // value.
                state.element += delta
                return Unit
            }
            2 -> {
                val bitmap = x as ImageBitmap
                val colorFilter = y as BlendModeColorFilter
                val contentDrawScope = p1 as ContentDrawScope
                var value = androidx.compose.foundation.text.a
                // Content is drawn before the bitmap, so the bitmap lands on top of it; the
                // finally block passes saveLayer back through a_2.B even when drawing throws.
                contentDrawScope.m2()
                val drawContext = contentDrawScope.Q1()
                val saveLayer = drawContext.d()
                drawContext.a().o()
                try {
                    drawContext.a.h(w, 0.0f)
                    drawContext.a.f(45f, 0L)
                    DrawScope.d0(contentDrawScope, bitmap, 0L, 0f, colorFilter, 0, 46)
                } finally {
                    a_2.B(drawContext, saveLayer)
                }
                return Unit
            }
            else -> {
                val callback = y as (Dp) -> Any?
                val density = x as Density
                val coordinates = p1 as LayoutCoordinates
                // Takes the low 32 bits of coordinates.a(), converts them through density.A1 and
                // subtracts w before wrapping the result as Dp, e.g. if A1 yields 120 and w is 20,
                // the callback gets Dp(100).
                var heightDp = density.A1((coordinates.a() and 0xFFFFFFFFL).toInt()) - w
                callback.invoke(Dp(heightDp))
                return Unit
            }
        }
    }
}
