/*
 * Wraps the shared data summary in a padded, elevated card and forwards every constructor value
 * unchanged to PartialBackgroundContent, including the click callback.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.formatter.DataSize
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.cardHorizontalPadding

// Content placed inside a PartialBackgroundContainer: a card holding the shared data summary.
class PartialBackgroundContainerContent(
    private val totalSize: DataSize,
    private val usedSize: DataSize,
    private val progress: Float,
    private val timestamp: Long?,
    private val onClick: () -> Unit
) {
    /**
     * Declared as a BoxScope extension, so it can only be invoked from inside a Box content
     * lambda.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Padding is horizontal only, and both the inset and the elevation come from the theme's
        // card values.
        Card(
            modifier = Modifier.padding(horizontal = cardHorizontalPadding),
            elevation = cardElevation
        ) {
            PartialBackgroundContent(
                totalSize = totalSize,
                usedSize = usedSize,
                progress = progress,
                timestamp = timestamp,
                onClick = onClick
            )
        }
    }
}
