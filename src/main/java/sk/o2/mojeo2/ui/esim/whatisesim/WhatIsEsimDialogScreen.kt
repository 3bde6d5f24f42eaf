/*
 * Shows the eSIM explanation as an info dialog whose title and body text come from string
 * resources. The public screen only adapts the view model by passing its close method as the
 * dismiss callback. The container itself takes a plain lambda and no view-model type.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
internal fun WhatIsEsimDialogContainer(
    onDismissRequest: () -> Unit
) {
    // The container's close button invokes onDismissRequest, which for the screen below closes the
    // controller.
    InfoDialogContainer(
        onCloseClick = onDismissRequest,
        content = {
            Text(
                text = stringResource(R.string.whats_esim),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                text = stringResource(R.string.whats_esim_text),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    )
}

@Composable
fun WhatIsEsimDialogScreen(viewModel: WhatIsEsimDialogViewModel) {
    WhatIsEsimDialogContainer(onDismissRequest = viewModel::close)
}
