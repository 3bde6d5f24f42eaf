/*
 * Turns a CarouselInfo list into a pager page lambda: each page looks up its entry by index,
 * resolves the title and bullet resources to text and shows an InfoCard.
 */
package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import sk.o2.text.text

internal fun carouselPageContent(
  carousels: List<CarouselInfo>
): @Composable PagerScope.(page: Int) -> Unit = { page ->
  val carouselInfo = carousels[page]
  val title = carouselInfo.titleRes.text()
  val bullets = carouselInfo.bulletsRes.map { it.text() }

  InfoCard(title = title, bullets = bullets)
}
