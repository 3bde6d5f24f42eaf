package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem.BackgroundInfo
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem.Status
import sk.o2.mutation.MutationState
import sk.o2.url.Url

class ScratchCardItemMapperTest {

    private fun item(
        type: PromotionItem.Type = PromotionItem.Type.SCRATCH_REGULAR,
        status: PromotionItem.Status = PromotionItem.Status.NOT_SHOWN,
        backgroundType: Promotion.Background.Type = Promotion.Background.Type.DEFAULT,
        bigImage: Url? = null,
    ) = PromotionItem(
        id = PromotionItemId("item-1"),
        type = type,
        status = status,
        code = null,
        promotion = Promotion(
            id = PromotionId("promo-1"),
            name = "Surprise",
            shortDescription = null,
            longDescription = "",
            promoLabel = null,
            offerLabel = null,
            promoPictureUrl = null,
            partnerLogoUrl = null,
            priority = 0,
            approvalRequired = false,
            background = Promotion.Background(backgroundType, null, bigImage),
            validFrom = null,
            validTo = 5_000L,
            expectedCodeValidityDate = null,
        ),
        action = null,
        validFromTimestamp = null,
        validToTimestamp = null,
        discountAmount = null,
        isSeen = false,
        mutationState = MutationState.None,
    )

    @Test
    fun statusFollowsScratchAndActivationAndDropsGiftsAndOther() {
        assertEquals(Status.Unscratched, item().toScratchCardItem()!!.status)
        assertEquals(Status.ScratchedOff.NotActivated, item(status = PromotionItem.Status.SHOWN).toScratchCardItem()!!.status)
        assertEquals(Status.ScratchedOff.Activated, item(status = PromotionItem.Status.USED).toScratchCardItem()!!.status)
        assertNull(item(status = PromotionItem.Status.OTHER).toScratchCardItem())
        assertNull(item(type = PromotionItem.Type.GIFT).toScratchCardItem())
        assertEquals(5_000L, item().toScratchCardItem()!!.validTo)
    }

    @Test
    fun regularCardPrefersRemoteCoverElseSeasonalLocalOne() {
        val url = Url("https://example.org/card.png")
        assertEquals(BackgroundInfo.Remote(url), item(bigImage = url).toScratchCardItem()!!.backgroundInfo)
        assertEquals(
            BackgroundInfo.Local(BackgroundInfo.Local.Type.XMAS),
            item(backgroundType = Promotion.Background.Type.SCRATCH_XMAS).toScratchCardItem()!!.backgroundInfo,
        )
        assertEquals(
            BackgroundInfo.Local(BackgroundInfo.Local.Type.REGULAR),
            item(backgroundType = Promotion.Background.Type.GOLD).toScratchCardItem()!!.backgroundInfo,
        )
        assertEquals(
            BackgroundInfo.Local(BackgroundInfo.Local.Type.BONUS),
            item(type = PromotionItem.Type.SCRATCH_BONUS, bigImage = url).toScratchCardItem()!!.backgroundInfo,
        )
    }
}
