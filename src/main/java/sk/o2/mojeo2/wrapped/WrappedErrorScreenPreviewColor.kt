/*
 * Adapts ApprovalsUtils.getThemeColorValue into a (Composer, Int) -> Color function, passing a
 * fixed integer and wrapping the result as a packed ULong color.
 */
package sk.o2.mojeo2.wrapped

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class WrappedErrorScreenPreviewColor : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, value: Int): Color = Color(
        ApprovalsUtils.getThemeColorValue(value, composer, -1886508255, composer).toULong(),
    )
}
