/*
 * Material shape set with rounded corners of 4dp for small and medium components and 16dp for
 * large ones, installed by Mo2Theme.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(16.dp),
)
