/*
 * Resolves a theme color value from the composer and the int argument, then converts it to ULong
 * to build a Compose Color.
 */
package sk.o2.mojeo2.subscription.ui.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class SubscriptionDetailScreenPreview : Function2<Composer, Int, Color> {
    override fun invoke(composer: Composer, int: Int): Color {
        return Color(ApprovalsUtils.getThemeColorValue(int, composer, 828856416, composer).toULong())
    }
}
