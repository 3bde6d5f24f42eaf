/*
 * Returns a Compose Color built from the value that ApprovalsUtils.getThemeColorValue gives for
 * the composer and change flags, read as an unsigned long.
 */
package sk.o2.mojeo2.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2
import sk.o2.approvals.db.ApprovalsUtils

class ChatScreenPreviewLambda : Function2<Composer, Int, Color> {
    override fun invoke(composer: Composer, changed: Int): Color {
        return Color(ApprovalsUtils.getThemeColorValue(changed, composer, 412175394, composer).toULong())
    }
}
