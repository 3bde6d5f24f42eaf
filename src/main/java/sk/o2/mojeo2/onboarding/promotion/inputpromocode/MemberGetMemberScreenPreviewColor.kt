package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

/**
 * Color provider used by the member-get-member screen preview.
 */
internal class MemberGetMemberScreenPreviewColor : Function2<Composer, Int, Color> {
    /**
     * composer and changed are the Compose-supplied call arguments and are forwarded unchanged to
     * the theme lookup.
     */
    override fun invoke(composer: Composer, changed: Int): Color {
        val colorValue = ApprovalsUtils.getThemeColorValue(changed, composer, 1729218189, composer)
        // Raw packed color bits, not an ARGB integer
        return Color(colorValue.toULong())
    }
}
