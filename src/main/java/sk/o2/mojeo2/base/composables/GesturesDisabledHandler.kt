/*
 * Swallows all pointer input for as long as it stays attached; disabledStateModifier installs it
 * to block gestures on disabled content.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object GesturesDisabledHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Consumes every pointer change before the content can react to it
        awaitPointerEventScope {
            // Runs until the coroutine is cancelled, which happens when the pointerInput modifier
            // leaves the chain.
            while (true) {
                awaitPointerEvent(pass = PointerEventPass.Initial).changes.forEach {
                    it.consume()
                }
            }
        }
    }
}
