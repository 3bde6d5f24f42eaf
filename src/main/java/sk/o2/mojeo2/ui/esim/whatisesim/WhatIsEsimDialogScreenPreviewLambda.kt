/*
 * Composable lambda that reads the current Material theme and returns its primary color.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val WhatIsEsimDialogScreenPreviewLambda: @Composable () -> Color = {
    MaterialTheme.colorScheme.primary
}
