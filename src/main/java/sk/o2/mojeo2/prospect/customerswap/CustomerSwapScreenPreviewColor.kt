/*
 * Holds the screen background color as a composable lambda.
 */
package sk.o2.mojeo2.prospect.customerswap

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

private val CustomerSwapScreenPreviewColor = @Composable { MaterialTheme.colors.background }
