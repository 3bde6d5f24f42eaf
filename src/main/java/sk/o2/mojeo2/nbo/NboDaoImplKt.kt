@file:JvmName("NboDaoImplKt")

package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.BackgroundType
import sk.o2.mojeo2.nbo.Nbo.Campaign
import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.url.Url

/**
 * Builds an Nbo from one row of the nbo table joined with its extension, in the column order of
 * NboExtensionQueries. A missing extension row gives the DEFAULT background.
 */
@Suppress("LongParameterList")
fun createNbo(
    id: NboId,
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    offerRestrictedPeriod: Long?,
    operation: sk.o2.nbo.Nbo.Operation?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    answers: List<NboAnswer>,
    priority: Long,
    displayType: sk.o2.nbo.Nbo.DisplayType?,
    storiesId: String?,
    logoImageUrl: String?,
    source: sk.o2.nbo.Nbo.Source,
    processing: Boolean,
    seen: Boolean,
    answered: Boolean,
    validToTimestamp: Long?,
    campaign: Campaign?,
    iconUrl: Url?,
    backgroundType: BackgroundType?,
    promotion: Promotion?,
): Nbo {
    // Only NBOs with a story are shown as stories
    return if (storiesId == null) {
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
            answered = answered,
            validToTimestamp = validToTimestamp,
            campaign = campaign,
            iconUrl = iconUrl,
        )
    } else {
        // Takes the same arguments as the GeneralNbo branch plus storiesId. Keep both lists in
        // step when adding a property. An empty storiesId still lands here, because only null is
        // checked.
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
            answered = answered,
            validToTimestamp = validToTimestamp,
            campaign = campaign,
            iconUrl = iconUrl,
            storiesId = storiesId,
        )
    }
}
