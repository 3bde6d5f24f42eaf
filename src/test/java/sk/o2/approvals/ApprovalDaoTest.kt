package sk.o2.approvals

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.approvals.db.Approval as ApprovalRow
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

class ApprovalDaoTest {

    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also {
        sk.o2.approvals.impl.AppDatabaseImpl.Schema.create(it)
    }

    private val dao = ApprovalDao(
        ApprovalQueries(
            driver,
            ApprovalRow.Adapter(
                idAdapter = IdColumnAdapter(::ApprovalId),
                subscriberIdAdapter = IdColumnAdapter(::SubscriberId),
                groupIdAdapter = IdColumnAdapter(::ApprovalGroupId),
                channelsAdapter = JsonColumnAdapter(Json, SetSerializer(String.serializer())),
            ),
        ),
        object : DispatcherProvider {
            override val main: MainCoroutineDispatcher get() = Dispatchers.Main
            override val io: CoroutineDispatcher = Dispatchers.Unconfined
            override val default: CoroutineDispatcher = Dispatchers.Unconfined
            override fun initEnvironmentConfig() {}
            override fun assertMainThread() {}
        },
    )

    private val subscriber = SubscriberId("1:postpaid")
    private val otherSubscriber = SubscriberId("2:prepaid")
    private val mkt = Approval.APPROVAL_MKT2_1

    @After
    fun tearDown() = driver.close()

    @Test
    fun anApprovalStaysApprovedWhileAnyChannelIsApproved() {
        dao.saveApprovals(listOf(Approval(mkt, "box", emptySet(), false, null)), subscriber)

        dao.updateChannel(mkt, subscriber, Channel.SMS, checked = true)
        dao.updateChannel(mkt, subscriber, Channel.EMAIL, checked = true)
        assertTrue(dao.loadApprovalById(mkt, subscriber)!!.isApproved)
        assertEquals(setOf(Channel.SMS, Channel.EMAIL), dao.loadApprovalById(mkt, subscriber)!!.approvedChannels.toSet())

        dao.updateChannel(mkt, subscriber, Channel.SMS, checked = false)
        assertTrue(dao.loadApprovalById(mkt, subscriber)!!.isApproved)

        dao.updateChannel(mkt, subscriber, Channel.EMAIL, checked = false)
        val withdrawn = dao.loadApprovalById(mkt, subscriber)!!
        assertFalse(withdrawn.isApproved)
        assertTrue(withdrawn.approvedChannels.isEmpty())
    }

    @Test
    fun savingReplacesOnlyThatSubscribersApprovalsAndUnknownIdsChangeNothing() {
        dao.saveApprovals(listOf(Approval(mkt, null, setOf(Channel.WEB), true, null)), subscriber)
        dao.saveApprovals(listOf(Approval(mkt, null, emptySet(), false, null)), otherSubscriber)

        dao.saveApprovals(listOf(Approval(Approval.APPROVAL_MKT3_1, null, emptySet(), false, null)), subscriber)
        assertNull(dao.loadApprovalById(mkt, subscriber))
        assertFalse(dao.loadApprovalById(mkt, otherSubscriber)!!.isApproved)

        // A channel change for an approval the subscriber does not have writes nothing.
        dao.updateChannel(mkt, subscriber, Channel.VOICE, checked = true)
        assertNull(dao.loadApprovalById(mkt, subscriber))

        dao.deselectAllChannels(Approval.APPROVAL_MKT3_1, subscriber, isApproved = true)
        val approved = dao.loadApprovalById(Approval.APPROVAL_MKT3_1, subscriber)!!
        assertTrue(approved.isApproved)
        assertTrue(approved.approvedChannels.isEmpty())
    }
}
