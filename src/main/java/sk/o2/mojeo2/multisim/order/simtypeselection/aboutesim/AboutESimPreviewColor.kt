package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Color provider used by the screen preview. */
internal val AboutESimPreviewColor: @Composable () -> Color = {
    MaterialTheme.colors.background
}
