package sk.o2.mojeo2.bundling2.tierdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.bundling.about.tier.tierDetailsDialog

/**
 * Shows the tier's title and message in the same dialog as the group-sharing v1 tier details.
 */
@Composable
fun Bundling2TierDetailsScreen(viewModel: Bundling2TierDetailsViewModel) {
    val state by viewModel.state.collectAsState()
    tierDetailsDialog(
        title = state.title,
        message = state.message,
        onClose = viewModel::closeClicked,
    )
}
