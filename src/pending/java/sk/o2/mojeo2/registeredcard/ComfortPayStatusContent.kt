/*
 * Builds the per-status body for AnimatedContent. It places a divider framed by spacers, then
 * active or inactive content that shares the processing flag, the enabled flag and the click
 * handler.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState.Status

internal fun ComfortPayStatusContent(
    comfortPayState: State.ComfortPayState,
    isEnabled: Boolean,
    onClick: () -> Unit
): @Composable AnimatedContentScope.(Status) -> Unit = { status ->
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacers put equal dividerSpacing gaps above and below the divider.
        Spacer(Modifier.height(dividerSpacing))
        Divider()
        Spacer(Modifier.height(dividerSpacing))
        // The lambda's status parameter is used, not comfortPayState.status, so outgoing content
        // keeps its own status during a transition. isProcessing still comes from the captured
        // current state.
        when (status) {
            is Status.Active -> ActiveComfortPayContent(
                status.role,
                comfortPayState.isProcessing,
                isEnabled,
                onClick
            )

            // Inactive content gets no role, since only Active carries one.
            Status.Inactive -> InactiveComfortPayContent(
                comfortPayState.isProcessing,
                isEnabled,
                onClick
            )
        }
    }
}
