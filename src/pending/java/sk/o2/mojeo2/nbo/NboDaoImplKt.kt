@file:JvmName("NboDaoImplKt")

package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.BackgroundType
import sk.o2.mojeo2.nbo.Nbo.Campaign
import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.nbo.Nbo.DisplayType
import sk.o2.nbo.Nbo.Operation
import sk.o2.nbo.Nbo.Source
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * Chooses the subclass and defaults a null backgroundType to DEFAULT for both kinds.
 */
@Suppress("LongParameterList")
fun createNbo(
    priority: Long,
    offerRestrictedPeriod: Long?,
    validToTimestamp: Long?,
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    storyImageUrl: String?,
    logoImageUrl: String?,
    answers: List<Nbo.Answer>,
    backgroundType: BackgroundType?,
    campaign: Campaign?,
    promotion: Promotion?,
    displayType: DisplayType?,
    operation: Operation?,
    source: Source,
    id: NboId,
    iconUrl: Url?,
    processing: Boolean,
    seen: Boolean,
    answered: Boolean,
): Nbo {
    // Only NBOs with a story image are shown as stories
    return if (storyImageUrl == null) {
        // storyImageUrl is null on this branch and GeneralNbo has no field for it, so it is
        // dropped.
        GeneralNbo(
            id = id,
            backgroundColour = backgroundColour,
            backgroundImageUrl = backgroundImageUrl,
            backgroundType = backgroundType ?: BackgroundType.DEFAULT,
            label = label,
            header = header,
            subHeader = subHeader,
            content = content,
            offerRestrictedPeriod = offerRestrictedPeriod,
            operation = operation,
            acceptActionUrl = acceptActionUrl,
            detailActionLabel = detailActionLabel,
            answers = answers,
            priority = priority,
            displayType = displayType,
            logoImageUrl = logoImageUrl,
            source = source,
            promotion = promotion,
            processing = processing,
            seen = seen,
            validToTimestamp = validToTimestamp,
            campaign = campaign,
            iconUrl = iconUrl,
            answered = answered,
        )
    } else {
        // Takes the same arguments as the GeneralNbo branch plus storyImageUrl. Keep both lists in
        // step when adding a property. An empty storyImageUrl still lands here, because only null
        // is checked.
        StoriesNbo(
            id = id,
            backgroundColour = backgroundColour,
            backgroundImageUrl = backgroundImageUrl,
            backgroundType = backgroundType ?: BackgroundType.DEFAULT,
            label = label,
            header = header,
            subHeader = subHeader,
            content = content,
            offerRestrictedPeriod = offerRestrictedPeriod,
            operation = operation,
            acceptActionUrl = acceptActionUrl,
            detailActionLabel = detailActionLabel,
            answers = answers,
            priority = priority,
            displayType = displayType,
            logoImageUrl = logoImageUrl,
            source = source,
            promotion = promotion,
            processing = processing,
            seen = seen,
            validToTimestamp = validToTimestamp,
            campaign = campaign,
            iconUrl = iconUrl,
            storyImageUrl = storyImageUrl,
            answered = answered,
        )
    }
}
