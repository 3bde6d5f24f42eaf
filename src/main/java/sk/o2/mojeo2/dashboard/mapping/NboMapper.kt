package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.url.Url

internal fun mapHeroBackground(nbo: Nbo): HeroNboItem.Universal.Background {
	val imageUrl = nbo.backgroundImageUrl?.let { Url(it) }
	// A remote image takes priority. The hero image shows only when the offer has no label.
	return when (imageUrl) {
		null -> HeroNboItem.Universal.Background.ByType(
			nbo.backgroundType,
			showHeroImage = nbo.label == null,
		)
		else -> HeroNboItem.Universal.Background.RemoteImage(imageUrl)
	}
}
