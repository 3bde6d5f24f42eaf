package sk.o2.mojeo2.promotion

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.promotion.db.PromotionItem as PromotionItemRow
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.impl.AppDatabaseImpl
import sk.o2.mojeo2.promotion.remote.ApiPromotion
import sk.o2.mojeo2.promotion.remote.ApiPromotionItem
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

class PromotionItemRulesTest {
    private val json = Json.defaultJson
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val dao = PromotionItemDaoImpl(
        PromotionItemQueries(
            driver,
            PromotionItemRow.Adapter(
                IdColumnAdapter(::PromotionItemId),
                EnumColumnAdapter(),
                EnumColumnAdapter(),
                JsonColumnAdapter(json, PromotionItem.Code.serializer()),
                JsonColumnAdapter(json, Promotion.serializer()),
                JsonColumnAdapter(json, PromotionItem.Action.serializer()),
                IdColumnAdapter(::SubscriberId),
                EnumColumnAdapter(),
                IdColumnAdapter(::MutationId),
            ),
        ),
        DispatcherProviderImpl(),
    )
    private val subscriber = SubscriberId("O2:905123456")

    private fun api(
        id: String = "item-1",
        group: String? = "GIFT",
        displayType: String = "TEXT",
        code: String? = "AB12",
        type: String = "REDIRECT_TO_LINK",
        link: String? = "https://shop.example/redeem/{code}",
        status: String = "ACTIVE",
    ) = ApiPromotionItem(
        id = id,
        status = status,
        code = code,
        discountAmount = null,
        validFrom = "2024-01-01T00:00:00Z",
        validTo = "2030-01-01T00:00:00Z",
        promotion = ApiPromotion(
            id = "promo-$id", name = "Gift", promoGroup = group, type = type, displayType = displayType,
            shortDescription = null, longDescription = "Long", promoText = null, offerText = null,
            actionButtonText = "Use", actionButtonLink = link, actionButtonLinkAuthenticated = true,
            priority = null, approvalRequired = null, backgroundColourType = "SCRATCH_XMAS", validFrom = null,
            validTo = null, expectedCodeValidityDate = null, files = null, serviceRemoteId = null,
        ),
    )

    @Test
    fun mapperFillsTheCodeIntoTheLinkAndDropsUnknownGroupsAndUnfitActions() {
        val item = toPromotionItem(api())!!
        val action = item.action as PromotionItem.Action.Redirect.Link
        assertEquals(Url("https://shop.example/redeem/AB12"), action.url)
        assertTrue(action.authenticationRequired)
        assertEquals(PromotionItem.Status.ACTIVE, item.status)
        assertEquals(Promotion.Background.Type.SCRATCH_XMAS, item.promotion.background.type)
        assertFalse(item.isSeen)

        assertNull(toPromotionItem(api(group = "SOMETHING_NEW")))
        // A service action needs a product id; without one there is no action.
        assertNull(toPromotionItem(api(type = "APPLY_SERVICE"))!!.action)
        // A QR code with its value shown, a hidden code, an unknown status.
        assertEquals(PromotionItem.Code.QR("AB12", hasValueBelow = true),
            toPromotionItem(api(displayType = "QR_WITH_VALUE"))!!.code)
        assertEquals(PromotionItem.Code.Hidden("AB12"), toPromotionItem(api(displayType = "NONE"))!!.code)
        assertEquals(PromotionItem.Status.OTHER, toPromotionItem(api(status = "WEIRD"))!!.status)
    }

    @Test
    fun aScratchCardIsNewOnlyWhileUnscratchedAndARefreshKeepsSeenAndMutationState() = runBlocking {
        val now = 1_700_000_000_000L
        val scratch = toPromotionItem(api(id = "s", group = "SCRATCH_REGULAR", status = "SHOWN"))!!
        val gift = toPromotionItem(api(id = "g"))!!

        dao.savePromotionItems(listOf(scratch), subscriber)
        // A scratched card (SHOWN) does not count as new even though it is unseen.
        assertFalse(dao.observeExpiringCount(now, subscriber).first())

        dao.savePromotionItems(listOf(scratch, gift), subscriber)
        assertTrue(dao.observeExpiringCount(now, subscriber).first())

        dao.replaceAll(setOf(gift.id), subscriber)
        dao.updateMutationState(MutationState.Sent(MutationId("m-1"), 5), gift.id, subscriber)
        assertFalse(dao.observeExpiringCount(now, subscriber).first())
        assertTrue(dao.observeItemForSubscriber(subscriber).first())

        // The next refresh drops the scratch card and keeps the gift's seen flag and mutation.
        dao.savePromotionItems(listOf(gift), subscriber)
        val stored = dao.validPromotionItems(now, subscriber).first().single()
        assertEquals(gift.id, stored.id)
        assertTrue(stored.isSeen)
        assertEquals(PromotionItemAndSubscriberId(gift.id, subscriber), dao.findBySentMutationId(MutationId("m-1")))
        assertNull(dao.getItem(scratch.id, subscriber))
    }
}
