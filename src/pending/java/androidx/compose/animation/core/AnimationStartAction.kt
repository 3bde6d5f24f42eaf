/*
 * Starts an animation at the given frame time: builds its scope, runs the first frame, then stores
 * the scope so later per-frame calls can reach it.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class AnimationStartAction<T, V : AnimationVector>(
    val scopeRef: Ref.ObjectRef<Any?>,
    val initialValue: T,
    val animation: Animation<T, V>,
    val initialVelocityVector: V,
    val animationState: AnimationState<T, V>,
    val playTimeNanosScale: Float,
    val onFrame: AnimationScope<T, V>.() -> Unit
) : Function1<Long, Unit> {
    override fun invoke(startTime: Long) {
        // Both time arguments start at startTime; the trailing lambda clears
        // animationState.isRunning.
        val scope = AnimationScope(
            initialValue,
            animation.typeConverter,
            initialVelocityVector,
            startTime,
            animation.targetValue,
            startTime,
        ) { animationState.isRunning = false }
        scope.doAnimationFrameWithScale(
            startTime,
            playTimeNanosScale,
            animation,
            animationState,
            onFrame
        )
        // Set only after the first frame, so a frame updater reading scopeRef before this point
        // finds it empty.
        scopeRef.element = scope
    }
}
