/*
 * Builds the five-colour vertical brush used behind the intro screens, painted top to bottom in
 * list order.
 */
package sk.o2.mojeo2.intro

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal fun introGradient(): Brush {
    return Brush.verticalGradient(
        listOf(
            Color(0xFF0019A5),
            Color(0xFF0029C6),
            Color(0xFF0151FF),
            Color(0xFF5491FF),
            Color(0xFFA8D2FF),
        ),
    )
}
