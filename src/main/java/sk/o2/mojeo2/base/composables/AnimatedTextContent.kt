/*
 * Renders a centered label for an animated content slot that switches on a processing flag. When
 * the flag is true, it stacks progressIndicator() and the processing text in a centered box. When
 * false, it shows the plain text. ButtonContent passes this lambda to AnimatedContent as the
 * content for each state.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class AnimatedTextContent(
  private val text: String,
  private val processingText: String
) {

  val content: @Composable AnimatedContentScope.(Boolean) -> Unit = { isProcessing ->
    if (isProcessing) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .semantics(mergeDescendants = true) {}
          .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
      ) {
        progressIndicator()
        Text(processingText)
      }
    } else {
      Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        textAlign = TextAlign.Center
      )
    }
  }
}
