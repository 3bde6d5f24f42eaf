/*
 * Turns the complex API's offer records into this app's Nbo objects. NboMapper walks the list and
 * calls toNbo on each record. toNbo resolves the source, promotion, campaign redirect, display
 * type, end timestamp and background type from raw strings, then hands everything to createNbo,
 * which picks the general or stories form. Unrecognised strings fall back to UNKNOWN, DEFAULT or
 * null instead of throwing. The JvmName sets the class name Java callers see.
 */
@file:JvmName("NboMapperKt")

package sk.o2.mojeo2.nbo

import sk.o2.complex.model.ApiNbo
import sk.o2.mojeo2.nbo.Nbo.BackgroundType
import sk.o2.mojeo2.nbo.Nbo.Campaign.Redirect
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.promotionItemTypeFromName
import sk.o2.nbo.NboId
import sk.o2.nbo.toNboAnswers
import sk.o2.nbo.toNboOperation
import sk.o2.timestamp.TimestampParser
import sk.o2.url.Url

/**
 * Gives a redirect only when the receiver is CAMPAIGN_COMMON, action is REDIRECT_TO_LINK and
 * redirectUrl is non-empty. Any other combination gives null; for example, (CAMPAIGN_COMMON,
 * REDIRECT_TO_LINK, "") gives null.
 */
fun String.toCampaignRedirect(
    action: String?,
    redirectUrl: String?
): Redirect? {
    // The matches are case-sensitive. The isNullOrEmpty contract lets redirectUrl be used as
    // non-null inside the branch.
    return if (
        this == "CAMPAIGN_COMMON" &&
        action == "REDIRECT_TO_LINK" &&
        !redirectUrl.isNullOrEmpty()
    ) {
        // Academy links are recognised by their unique-URL endpoint
        if (redirectUrl.contains("getUniqueUrl")) {
            // Any URL containing getUniqueUrl anywhere, in that exact case, becomes Academy; every
            // other URL becomes Link.
            Redirect.Academy(Url(redirectUrl))
        } else {
            Redirect.Link(Url(redirectUrl))
        }
    } else {
        null
    }
}

/**
 * Matches the thirteen names exactly and case-sensitively. Null, lowercase or unlisted strings all
 * give DEFAULT, so a new API value shows as DEFAULT until a branch is added.
 */
fun String?.toBackgroundType(): BackgroundType {
    return when (this) {
        "SCRATCH_BACK_TO_SCHOOL" -> BackgroundType.SCRATCH_BACK_TO_SCHOOL
        "SCRATCH_BIRTHDAY" -> BackgroundType.SCRATCH_BIRTHDAY
        "SCRATCH_BLACK_FRIDAY" -> BackgroundType.SCRATCH_BLACK_FRIDAY
        "SCRATCH_EASTER" -> BackgroundType.SCRATCH_EASTER
        "SCRATCH_HALLOWEEN" -> BackgroundType.SCRATCH_HALLOWEEN
        "SCRATCH_VALENTINE" -> BackgroundType.SCRATCH_VALENTINE
        "SCRATCH_SUMMER" -> BackgroundType.SCRATCH_SUMMER
        "SCRATCH_XMAS" -> BackgroundType.SCRATCH_XMAS
        "GIFT_XMAS" -> BackgroundType.GIFT_XMAS
        "WHITE_TO_BLUE" -> BackgroundType.WHITE_TO_BLUE
        "BLACK_TO_BLUE" -> BackgroundType.BLACK_TO_BLUE
        "BLUE" -> BackgroundType.BLUE
        "GOLD" -> BackgroundType.GOLD
        else -> BackgroundType.DEFAULT
    }
}

/**
 * Maps the complex's offers to this app's nbos. A source that names no Nbo.Source (case-insensitive)
 * becomes UNKNOWN; a null list gives no nbos.
 */
fun NboMapper(apiNbos: List<ApiNbo>?): List<Nbo> = apiNbos.orEmpty().map { it.toNbo() }

/**
 * Source is matched ignoring case, but displayType only by exact name, which becomes null
 * otherwise.
 */
private fun ApiNbo.toNbo(): Nbo {
    // A null or unmatched source never matches and falls back to UNKNOWN.
    val source = enumValues<sk.o2.nbo.Nbo.Source>().firstOrNull { it.name.equals(source, ignoreCase = true) }
        ?: sk.o2.nbo.Nbo.Source.UNKNOWN
    // A null promotionType, like a null or empty promoExternalId, leaves promotion null. The
    // takeIf tests promotionType, so the later !! does not throw.
    val promotionType = promotionItemTypeFromName(promoGroup)
    // A gift offer points at its promotion; a campaign offer at the page it redirects to.
    val promotion = promoExternalId
        ?.takeIf { it.isNotEmpty() && promotionType != null }
        ?.let { Nbo.Promotion(PromotionId(it), promotionType!!) }
    // A null promoGroup gives no campaign. actionAcceptURL serves both as the redirect target and
    // as acceptActionUrl.
    val campaign = promoGroup?.toCampaignRedirect(promoType, actionAcceptURL)
    // processing, seen and answered start false for every mapped offer. An empty iconUrl becomes
    // null rather than an empty Url, and nboStory decides which Nbo form createNbo returns.
    return createNbo(
        id = NboId(id),
        backgroundColour = backgroundColour,
        backgroundImageUrl = backgroundImageURL,
        label = label,
        header = header,
        subHeader = subHeader,
        content = content,
        offerRestrictedPeriod = offerRestrictedPeriod,
        operation = operation?.let { toNboOperation(it) },
        acceptActionUrl = actionAcceptURL,
        detailActionLabel = actionDetailLabel,
        answers = answers.toNboAnswers(),
        priority = priority,
        displayType = sk.o2.nbo.Nbo.DisplayType.entries.firstOrNull { it.name == displayType },
        storiesId = nboStory,
        logoImageUrl = logoImageUrl,
        source = source,
        processing = false,
        seen = false,
        answered = false,
        validToTimestamp = endDate?.let { TimestampParser.parseIsoDateTimeMillis(it) },
        campaign = campaign,
        iconUrl = iconUrl?.takeIf { it.isNotEmpty() }?.let(::Url),
        backgroundType = backgroundColourType.toBackgroundType(),
        promotion = promotion,
    )
}
