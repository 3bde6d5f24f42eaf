/*
 * Draws the Smart-ID progress screen on the theme's primary colour. The view model's state signal
 * goes into a loading container with a fixed title and message.
 */
package sk.o2.mojeo2.smartid

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.subscriber.smartid.SmartIdViewModel

@Composable
public fun SmartIdScreen(model: SmartIdViewModel) {
  ScreenRoot(
    backgroundColor = MaterialTheme.colors.primary,
  ) { SmartIdScreenContent(model) }
}

/** The request's progress; a failure offers to close the screen. */
@Composable
private fun SmartIdScreenContent(model: SmartIdViewModel) {
  // Collecting the flow as state recomposes the container each time the signal changes.
  val state by model.state.collectAsState()
  // The error button is wired to close, so pressing it pops the controller instead of retrying.
  PrimaryLoadingContainer(
    state.signal,
    R.string.edit_phone_page_smart_id_progress_title,
    R.string.edit_phone_page_smart_id_progress_message,
    onErrorRetryClick = model::close,
  )
}
