/*
 * Converts one backend promotion item record into the app's PromotionItem, or returns null when
 * its promo group is not a known type. toPromotionItem parses timestamps and maps status strings,
 * with unknown statuses becoming OTHER. It picks the code presentation from the display type,
 * resolves image URLs from the record's file list through findFileUrl, and derives the optional
 * action button from the promotion type. The background colour name goes through
 * backgroundTypeFromName, which falls back to DEFAULT. Every mapped item starts with isSeen false
 * and no pending mutation.
 */
package sk.o2.mojeo2.promotion

import sk.o2.mojeo2.promotion.remote.ApiPromotionFiles
import sk.o2.mojeo2.promotion.remote.ApiPromotionItem
import sk.o2.mutation.MutationState
import sk.o2.services.ServiceRemoteId
import sk.o2.timestamp.TimestampParser
import sk.o2.url.Url

/**
 * Returns null only for an unknown or missing promo group. An empty id throws from
 * PromotionItemId's check, and a PICTURE code without a UNIVERSAL_CODE file throws as well.
 */
internal fun toPromotionItem(apiPromotionItem: ApiPromotionItem): PromotionItem? {
    val apiPromo = apiPromotionItem
    val code = apiPromo.code
    // These are the assigned item's own validity bounds, kept apart from the promotion's validity
    // window set further down; a null value stays null.
    val assignedFrom = apiPromo.validFrom?.let { TimestampParser.parseIsoDateTimeMillis(it) }
    val assignedTo = apiPromo.validTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
    val typeString = apiPromo.promotion.promoGroup
    val files = apiPromo.promotion.files
    // Unknown promo groups are skipped
    val type = promotionItemTypeFromName(typeString) ?: return null

    return PromotionItem(
        id = PromotionItemId(apiPromo.id),
        type = type,
        status = when (apiPromo.status) {
            "ACTIVE" -> PromotionItem.Status.ACTIVE
            "NOT_SHOWN" -> PromotionItem.Status.NOT_SHOWN
            "ASSIGNED" -> PromotionItem.Status.ASSIGNED
            "SHOWN" -> PromotionItem.Status.SHOWN
            "USED" -> PromotionItem.Status.USED
            else -> PromotionItem.Status.OTHER
        },
        code = if (code == null) {
            null
        } else {
            // The display type matters only when a code exists. An unknown display type falls back
            // to plain text, and QR differs from QR_WITH_VALUE only in hasValueBelow.
            when (apiPromo.promotion.displayType) {
                "QR" -> PromotionItem.Code.QR(
                    value = code,
                    hasValueBelow = false,
                )

                "EAN" -> PromotionItem.Code.EAN(code)

                "NONE" -> PromotionItem.Code.Hidden(code)

                "PICTURE" -> {
                    // When the record has no file list at all, files is null, the lookup yields
                    // null and the error below is thrown.
                    val urlStr = files?.findFileUrl("UNIVERSAL_CODE")

                    if (urlStr == null) {
                        // error throws IllegalStateException, so the whole item fails to map
                        // instead of getting a picture code without an image.
                        error("No UNIVERSAL_CODE path")
                    } else {
                        PromotionItem.Code.Picture(
                            value = code,
                            imageUrl = urlStr,
                        )
                    }
                }

                "QR_WITH_VALUE" -> PromotionItem.Code.QR(
                    value = code,
                    hasValueBelow = true,
                )

                else -> PromotionItem.Code.Text(code)
            }
        },
        promotion = Promotion(
            id = PromotionId(apiPromo.promotion.id),
            name = apiPromo.promotion.name,
            shortDescription = apiPromo.promotion.shortDescription,
            longDescription = apiPromo.promotion.longDescription,
            promoLabel = apiPromo.promotion.promoText,
            offerLabel = apiPromo.promotion.offerText,
            promoPictureUrl = files?.findFileUrl("PROMO_PICTURE"),
            partnerLogoUrl = files?.findFileUrl("PARTNER_LOGO"),
            priority = apiPromo.promotion.priority ?: 0,
            approvalRequired = apiPromo.promotion.approvalRequired ?: false,
            background = Promotion.Background(
                type = backgroundTypeFromName(apiPromo.promotion.backgroundColourType),
                imageUrlSmall = if (typeString != null && typeString.contains("SCRATCH")) {
                    // Any promo group containing SCRATCH, such as SCRATCH_BONUS, uses the scratch
                    // tile images; GIFT, GIFT_UNIVERSAL and GIFT_OFFERING use the gift listing
                    // background and get no big image.
                    files?.findFileUrl("SCRATCH_PICTURE_TILE_SMALL")
                } else {
                    files?.findFileUrl("GIFT_LISTING_BACKGROUND")
                },
                imageUrlBig = if (typeString != null && typeString.contains("SCRATCH")) {
                    files?.findFileUrl("SCRATCH_PICTURE_TILE_BIG")
                } else {
                    null
                },
            ),
            validFrom = apiPromo.promotion.validFrom?.let { TimestampParser.parseIsoDateTimeMillis(it) },
            validTo = apiPromo.promotion.validTo?.let { TimestampParser.parseIsoDateTimeMillis(it) },
            expectedCodeValidityDate = apiPromo.promotion.expectedCodeValidityDate?.let { TimestampParser.parseIsoDateTimeMillis(it) },
        ),
        action = run {
            // Without button text there is no action at all, whatever the promotion type.
            val buttonText = apiPromo.promotion.actionButtonText ?: return@run null
            val buttonLink = apiPromo.promotion.actionButtonLink

            // A missing authentication flag counts as false.
            val linkAuth = apiPromo.promotion.actionButtonLinkAuthenticated ?: false
            // A {code} placeholder in the link is filled with the item's code. For example, a link
            // ending in ?voucher={code} with code ABC12 ends in ?voucher=ABC12. With no code, or a
            // blank one, the link is used as is.
            val actionUrl = if (code == null || code.isBlank()) {
                buttonLink?.let { Url(it) }
            } else {
                buttonLink?.let { Url(it.replace("{code}", code)) }
            }

            val productId = apiPromo.promotion.serviceRemoteId
            val actionType = apiPromo.promotion.type

            // Cases are checked in order. Link-based types need a link, and service types need a
            // serviceRemoteId, otherwise the item gets no action; COMPETITION needs neither.
            when {
                actionType == "REDIRECT_TO_LINK" && actionUrl != null -> {
                    PromotionItem.Action.Redirect.Link(
                        buttonText = buttonText,
                        url = actionUrl,
                        authenticationRequired = linkAuth,
                    )
                }

                actionType == "COMPETITION" -> {
                    PromotionItem.Action.Competition(
                        buttonText = buttonText,
                    )
                }

                // APPLY_SERVICE and APPLY_PACKAGE read the same service id and differ only in
                // producing a Standard or a Direct activation.
                actionType == "APPLY_SERVICE" && productId != null -> {
                    PromotionItem.Action.ActivateService.Standard(
                        buttonText = buttonText,
                        serviceRemoteId = ServiceRemoteId(productId),
                    )
                }

                actionType == "APPLY_PACKAGE" && productId != null -> {
                    PromotionItem.Action.ActivateService.Direct(
                        buttonText = buttonText,
                        serviceRemoteId = ServiceRemoteId(productId),
                    )
                }

                actionType == "HW_DISCOUNT_ABS" && actionUrl != null -> {
                    PromotionItem.Action.Redirect.HwDiscountAbs(
                        buttonText = buttonText,
                        url = actionUrl,
                        authenticationRequired = linkAuth,
                    )
                }

                actionType == "HW_DISCOUNT_PCT" && actionUrl != null -> {
                    PromotionItem.Action.Redirect.HwDiscountPercentage(
                        buttonText = buttonText,
                        url = actionUrl,
                        authenticationRequired = linkAuth,
                    )
                }

                actionType == "HW_DISCOUNT_DYNAMIC" && actionUrl != null -> {
                    PromotionItem.Action.Redirect.HwDiscountDynamic(
                        buttonText = buttonText,
                        url = actionUrl,
                        authenticationRequired = linkAuth,
                    )
                }

                actionType == "HW_COUPON" && actionUrl != null -> {
                    PromotionItem.Action.Redirect.HwCoupon(
                        buttonText = buttonText,
                        url = actionUrl,
                        authenticationRequired = linkAuth,
                    )
                }

                else -> null
            }
        },
        validFromTimestamp = assignedFrom,
        validToTimestamp = assignedTo,
        discountAmount = apiPromo.discountAmount,
        isSeen = false,
        mutationState = MutationState.None,
    )
}

/**
 * Returns the path of the first file whose type matches, wrapped in Url; no match or a null path
 * gives null.
 */
private fun ApiPromotionFiles.findFileUrl(fileType: String): Url? {
    return files
        .find { it.type == fileType }
        ?.filePath
        ?.let { Url(it) }
}

/**
 * Null or unlisted colour names map to DEFAULT rather than null, so every promotion gets a
 * background type.
 */
private fun backgroundTypeFromName(name: String?): Promotion.Background.Type {
    return when (name) {
        "WHITE_TO_BLUE" -> Promotion.Background.Type.WHITE_TO_BLUE
        "GOLD" -> Promotion.Background.Type.GOLD
        "BLACK_TO_BLUE" -> Promotion.Background.Type.BLACK_TO_BLUE
        "BLUE" -> Promotion.Background.Type.BLUE
        "SCRATCH_XMAS" -> Promotion.Background.Type.SCRATCH_XMAS
        "SCRATCH_VALENTINE" -> Promotion.Background.Type.SCRATCH_VALENTINE
        "SCRATCH_EASTER" -> Promotion.Background.Type.SCRATCH_EASTER
        "SCRATCH_SUMMER" -> Promotion.Background.Type.SCRATCH_SUMMER
        "SCRATCH_HALLOWEEN" -> Promotion.Background.Type.SCRATCH_HALLOWEEN
        "SCRATCH_BACK_TO_SCHOOL" -> Promotion.Background.Type.SCRATCH_BACK_TO_SCHOOL
        "SCRATCH_BIRTHDAY" -> Promotion.Background.Type.SCRATCH_BIRTHDAY
        "SCRATCH_BLACK_FRIDAY" -> Promotion.Background.Type.SCRATCH_BLACK_FRIDAY
        else -> Promotion.Background.Type.DEFAULT
    }
}
