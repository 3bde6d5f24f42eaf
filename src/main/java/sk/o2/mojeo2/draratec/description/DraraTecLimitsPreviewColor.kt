/*
 * Function object that turns a theme color number into a Compose Color, reading the raw value
 * through ApprovalsUtils with the given composer.
 */
package sk.o2.mojeo2.draratec.description

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class DraraTecLimitsPreviewColor : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, number: Int): Color {
        val value = ApprovalsUtils.getThemeColorValue(number, composer, -1019782261, composer)
        return Color(value.toULong())
    }
}
