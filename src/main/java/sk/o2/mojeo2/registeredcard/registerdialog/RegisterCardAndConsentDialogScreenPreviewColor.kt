/*
 * Supplies a Compose Color by passing the composer, the change flags and a fixed group key to
 * ApprovalsUtils, then converting the returned value to ULong.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal object RegisterCardAndConsentDialogScreenPreviewColor : (Composer, Int) -> Color {

    override fun invoke(composer: Composer, changed: Int): Color {
        // 390855957 is the group key of this preview color lambda
        return Color(ApprovalsUtils.getThemeColorValue(changed, composer, 390855957, composer).toULong())
    }
}
