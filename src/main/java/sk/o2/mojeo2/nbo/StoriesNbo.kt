/*
 * Models one offer variant as an immutable data class that carries every property the Nbo base
 * requires, plus an extra storiesId.
 */
package sk.o2.mojeo2.nbo

import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * Unqualified Nbo here is the same-package base class, so operation, displayType and source take
 * their types from sk.o2.nbo.Nbo by full name. Data class equality and copy cover all constructor
 * fields, storiesId included.
 */
data class StoriesNbo(
    override val id: NboId,
    override val backgroundColour: String?,
    override val backgroundImageUrl: String?,
    override val backgroundType: Nbo.BackgroundType,
    override val label: String?,
    override val header: String?,
    override val subHeader: String?,
    override val content: String?,
    override val offerRestrictedPeriod: Long?,
    override val operation: sk.o2.nbo.Nbo.Operation?,
    override val acceptActionUrl: String?,
    override val detailActionLabel: String?,
    override val answers: List<NboAnswer>,
    override val priority: Long,
    override val displayType: sk.o2.nbo.Nbo.DisplayType?,
    override val logoImageUrl: String?,
    override val source: sk.o2.nbo.Nbo.Source,
    override val promotion: Nbo.Promotion?,
    override val processing: Boolean,
    override val seen: Boolean,
    override val answered: Boolean,
    override val validToTimestamp: Long?,
    override val campaign: Nbo.Campaign?,
    override val iconUrl: Url?,
    val storiesId: String,
) : Nbo()
