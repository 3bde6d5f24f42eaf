@file:JvmName("NboMapperKt")

package sk.o2.mojeo2.nbo

import sk.o2.mojeo2.nbo.Nbo.BackgroundType
import sk.o2.mojeo2.nbo.Nbo.Campaign.Redirect
import sk.o2.url.Url

/**
 * The receiver is the campaign type. Any other type, action, or a null or empty URL yields null.
 */
fun String.toCampaignRedirect(
    action: String?,
    redirectUrl: String?
): Redirect? {
    return if (
        this == "CAMPAIGN_COMMON" &&
        action == "REDIRECT_TO_LINK" &&
        !redirectUrl.isNullOrEmpty()
    ) {
        // Academy links are recognised by their unique-URL endpoint
        if (redirectUrl.contains("getUniqueUrl")) {
            // The match is a case-sensitive substring test anywhere in the URL, including the
            // query.
            Redirect.Academy(Url(redirectUrl))
        } else {
            Redirect.Link(Url(redirectUrl))
        }
    } else {
        null
    }
}

/**
 * Exact, case-sensitive match. Null and any unlisted string fall back to DEFAULT.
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
