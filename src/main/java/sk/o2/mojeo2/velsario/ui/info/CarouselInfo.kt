/*
 * Holds one carousel page: a title string resource and its bullet string resource ids.
 */
package sk.o2.mojeo2.velsario.ui.info

import androidx.annotation.StringRes

internal data class CarouselInfo(
  @StringRes val titleRes: Int,
  val bulletsRes: List<Int>
)
