/*
 * Draws an empty Surface in the theme's primary surface colour. With no content, its size comes
 * entirely from the caller's modifier.
 */
package sk.o2.mojeo2.subscription.ui.list.rows

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun HeaderRow(modifier: Modifier) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.primarySurface,
    ) {}
}
