package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

// Color provider lambda of the info dialog container preview.
private class InfoDialogContainerPreview1 : Function2<Composer, Int, Color> {
    /**
     * The value from groupedColor is used as the raw packed bits of a Color through toULong.
     */
    override fun invoke(composer: Composer, changed: Int): Color {
        val color = ApprovalsUtils.groupedColor(changed, composer, -320890435, composer)
        return Color(color.toULong())
    }
}
