/*
 * Supplies the theme's background colour as a composable lambda, read from MaterialTheme each time
 * it is called.
 */
package sk.o2.mojeo2.bundling.member

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val bundlingMemberPreviewColor: @Composable () -> Color = { MaterialTheme.colors.background }
