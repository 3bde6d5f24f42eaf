/*
 * Holds one extension row keyed by nboId, with a required background type.
 */
package sk.o2.mojeo2.nbo.ext.db

import sk.o2.mojeo2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.url.Url

data class AllNboExtensions(
    val nboId: NboId,
    val backgroundType: Nbo.BackgroundType,
    val promotion: Nbo.Promotion?,
    val campaign: Nbo.Campaign?,
    val iconUrl: Url?,
)
