package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Scope for press gesture handlers, offering [Density] conversions and two suspending operations.
 */
public interface PressGestureScope : Density {
    /**
     * Both operations suspend, so they can only be called from a coroutine.
     */
    public suspend fun S0()

    public suspend fun T()
}
