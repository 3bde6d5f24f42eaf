/*
 * Builds a button's row content that cross-fades between the normal and processing labels whenever
 * the shared processing state flips. Reading processing.value here subscribes the lambda to
 * recomposition, and AnimatedTextContent supplies the layout for each state.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ButtonContent(
  private val processing: MutableState<Boolean>,
  private val text: String,
  private val processingText: String
) {

  val content: @Composable RowScope.() -> Unit = {
    AnimatedContent(
      targetState = processing.value,
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "AnimatedButtonProcessing",
      content = AnimatedTextContent(text, processingText).content
    )
  }
}
