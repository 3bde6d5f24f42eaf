/*
 * Function object that takes a Composer and an Int, asks ApprovalsUtils for a theme color value
 * and converts the returned number through toULong into a Compose Color.
 */
package sk.o2.mojeo2.ui.esim.termination

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class EsimInstallationTerminationPreviewColor : Function2<Composer, Int, Color> {
  override operator fun invoke(value: Composer, value_: Int): Color {
    val color = ApprovalsUtils.getThemeColorValue(value_, value, 395342570, value)
    return Color(color.toULong())
  }
}
