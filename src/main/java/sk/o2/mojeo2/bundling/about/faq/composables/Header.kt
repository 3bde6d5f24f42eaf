/*
 * Draws a full-width band in the theme's primarySurface colour that holds one body2 paragraph. The
 * text is inset horizontally by contentSpacing, imported as screenEdgeMargin, and vertically by
 * s3.
 */
package sk.o2.mojeo2.bundling.about.faq.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.s3
import sk.o2.mojeo2.base.theme.contentSpacing as screenEdgeMargin

@Composable
internal fun Header(description: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.primarySurface,
    ) {
        // With only one child, spacedBy has no visible effect yet. It only spaces further children
        // if more are added.
        Column(
            Modifier.padding(horizontal = screenEdgeMargin, vertical = s3),
            verticalArrangement = Arrangement.spacedBy(s3),
        ) {
            Text(
                text = description,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
