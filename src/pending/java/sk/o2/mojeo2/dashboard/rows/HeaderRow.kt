/*
 * Keeps the same HeaderRow signature and primary surface colour, but DebugHeaderItemSurface draws
 * the content from the item.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.dashboard.HeaderItem

@Composable
fun HeaderRow(modifier: Modifier, item: HeaderItem) {
  Surface(modifier = modifier, color = MaterialTheme.colors.primarySurface) {
    DebugHeaderItemSurface(item = item)
  }
}
