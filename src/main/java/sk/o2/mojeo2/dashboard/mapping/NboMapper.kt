package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.url.Url

internal fun mapHeroBackground(nbo: Nbo): HeroNboItem.Universal.Background {
	val imageUrl = nbo.backgroundImageUrl?.let { Url(it) }
	// A remote image takes priority. Corners are rounded only when the offer has no label.
	return when (imageUrl) {
		null -> HeroNboItem.Universal.Background.ByType(
			nbo.backgroundType,
			roundCorners = nbo.label == null,
		)
		else -> HeroNboItem.Universal.Background.RemoteImage(imageUrl)
	}
}
