package sk.o2.mojeo2.ui.esim.termination

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.text.Texts

// Content of the EsimInstallationBaseLayout column: a weighted spacer pushing the end button to the bottom.
internal fun esimInstallationTerminationContent(
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.weight(1f))

    accentTextButton(
        modifier = Modifier.fillMaxWidth(),
        text = Texts.resource(R.string.esim_end),
        onClick = onClick,
    )
}
