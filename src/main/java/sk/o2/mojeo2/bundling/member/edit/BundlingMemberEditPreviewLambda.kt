/*
 * A composable lambda that returns the current Material theme background color when invoked.
 */
package sk.o2.mojeo2.bundling.member.edit

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val BundlingMemberEditPreviewLambda: @Composable () -> Color = {
    MaterialTheme.colors.background
}
