/*
 * Shows the toolbar and error content, wiring its close and retry actions to the view model's
 * backClick and retryClick.
 */
package sk.o2.mojeo2.selectsubscriber.permissions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.AnimatedActionButtons(viewModel: SubscriberSelectionUserPermissionsEvaluatorViewModel) {
  ToolbarAndErrorContent(
    onClose = viewModel::backClick,
    onRetry = viewModel::retryClick,
  )
}
