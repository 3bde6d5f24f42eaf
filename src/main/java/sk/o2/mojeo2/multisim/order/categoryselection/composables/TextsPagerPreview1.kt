/*
 * A composable function object that returns the current MaterialTheme primary colour. Being
 * private, it is reachable only within this file.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class TextsPagerPreview1 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        return MaterialTheme.colors.primary
    }
}
