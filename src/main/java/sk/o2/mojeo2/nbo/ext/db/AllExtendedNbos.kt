/*
 * Holds one result row combining a base NBO's columns with the extension columns campaign,
 * iconUrl, backgroundType and promotion. The imported Nbo types cover operation, display type and
 * source, while the extension types come from the fully qualified sk.o2.mojeo2.nbo.Nbo.
 */
package sk.o2.mojeo2.nbo.ext.db

import sk.o2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * backgroundType is nullable here although AllNboExtensions declares it non-null, so readers of
 * this row must handle null.
 */
data class AllExtendedNbos(
    val id: NboId,
    val backgroundColour: String?,
    val backgroundImageUrl: String?,
    val label: String?,
    val header_: String?,
    val subHeader: String?,
    val content: String?,
    val offerRestrictedPeriod: Long?,
    val operation: Nbo.Operation?,
    val acceptActionUrl: String?,
    val detailActionLabel: String?,
    val answers: List<Any>,
    val priority: Long,
    val displayType: Nbo.DisplayType?,
    val storiesId: String?,
    val logoImageUrl: String?,
    val source: Nbo.Source,
    val processing: Boolean,
    val seen: Boolean,
    val answered: Boolean,
    val validToTimestamp: Long?,
    val campaign: sk.o2.mojeo2.nbo.Nbo.Campaign?,
    val iconUrl: Url?,
    val backgroundType: sk.o2.mojeo2.nbo.Nbo.BackgroundType?,
    val promotion: sk.o2.mojeo2.nbo.Nbo.Promotion?,
)
