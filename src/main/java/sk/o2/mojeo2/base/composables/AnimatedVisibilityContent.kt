/*
 * Adapts one untyped content lambda to two composable receiver shapes. buttonContent casts it to a
 * RowScope lambda. visibilityContent casts it to a ColumnScope lambda and lays it out under a
 * divider. The casts are unchecked, so the caller must pass a lambda that matches the property it
 * reads.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.HorizontalPadding

// Variants 0 and 1 wrap button content, 2 and 3 lay out the content below a divider
@Suppress("UNCHECKED_CAST")
class AnimatedVisibilityContent(
  private val variant: Int,
  private val content: Any
) {

  val buttonContent: @Composable RowScope.() -> Unit = {
    (content as @Composable RowScope.() -> Unit)(this)
  }

  val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val columnContent = content as @Composable ColumnScope.() -> Unit
    if (variant == 2) {
      Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Divider()
        Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
          columnContent(this)
        }
      }
    } else {
      Column(Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding)) {
        Divider()
        Spacer(Modifier.height(ContentSpacing))
        columnContent(this)
        Spacer(Modifier.height(ContentSpacing))
      }
    }
  }
}
