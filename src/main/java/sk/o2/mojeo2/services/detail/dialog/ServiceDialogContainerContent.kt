/*
 * Supplies an empty composable column body, so the container adds no content.
 */
package sk.o2.mojeo2.services.detail.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val containerContent: @Composable (ColumnScope.() -> Unit) = {}
