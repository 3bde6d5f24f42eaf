/*
 * Wraps a click handler as a composable function taking a RowScope, a Composer and an Int, so it
 * can be passed wherever row content of that shape is expected. Each call either emits one button
 * that forwards clicks to the stored handler, or takes the else path without emitting one.
 */
package sk.o2.mojeo2.intro

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class IntroToolbarButton(
    private val onClick: () -> Unit,
) : (RowScope, Composer, Int) -> Unit {

    // Button in the top app bar with 8 of horizontal padding and 8 of content padding.
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        if (composer.p(i and 1, (i and 0x11) != 16)) {
            // One value feeds both the outer modifier and all four sides of the content padding,
            // so changing it resizes both together.
            val padding = 8f
            val modifier = PaddingKt.h(Modifier, padding, 0f, 2)
            val colors = ButtonDefaults.d(0L, MaterialTheme.a(composer).e(), 0L, composer, 5)
            val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
            ButtonKt.c(
                onClick,
                modifier,
                false,
                colors,
                contentPadding,
                `ComposableSingletons$IntroToolbarKt`.c,
                composer,
                905969712,
                124,
            )
        } else {
            // Reached when the check at the top returns false, so no button is emitted on that
            // pass.
            composer.E()
        }
    }
}
