/*
 * Defines a composable lambda returning the active MaterialTheme background color when called in
 * composition.
 */
package sk.o2.mojeo2.bundling2.uicomponents

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val SharedDataItemTopPreview1: @Composable () -> Color = { MaterialTheme.colors.background }
