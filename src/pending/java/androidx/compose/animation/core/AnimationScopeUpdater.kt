/*
 * Runs one animation frame per call by passing the play time, time scale, animation, state and
 * frame callback to the scope held in scopeRef.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class AnimationScopeUpdater<T, V : AnimationVector>(
    val scopeRef: Ref.ObjectRef<Any?>,
    val playTimeNanosScale: Float,
    val animation: Animation<T, V>,
    val animationState: AnimationState<T, V>,
    val onFrame: AnimationScope<T, V>.() -> Unit
) : Function1<Long, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(playTimeNanos: Long) {
        (scopeRef.element!! as AnimationScope<T, V>).doAnimationFrameWithScale(
            playTimeNanos,
            playTimeNanosScale,
            animation,
            animationState,
            onFrame
        )
    }
}
