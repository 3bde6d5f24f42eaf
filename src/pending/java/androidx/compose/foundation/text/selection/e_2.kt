/*
 * Holds several single-argument bodies, chosen by v, that share the fields x, y and z and the flag
 * w. Body 0 draws the handle bitmap with a colour filter, mirrored when w is set. Body 1 handles a
 * worker's completion throwable and optional tracing. Bodies 2 and 6 write through SQLDelight:
 * each runs an UPDATE and, when the count it returns is zero, inserts instead. Body 2 builds an
 * e_2 with index 3 to bind its own statement. Bodies 3, 4 and the last one bind values into
 * prepared statements. Body 5 copies a FinDocsViewModel.State.
 */
package androidx.compose.foundation.text.selection

import androidx.camera.core.impl.a_2
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.tracing.Trace
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import lambdas.QueryNotifyLambda
import sk.o2.approvals.ApprovalDao
import sk.o2.approvals.ApprovalId
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.list.FinDocsViewModel
import sk.o2.mojeo2.multisim.order.intro.OrderIntroLambda
import sk.o2.mojeo2.nbo.GeneralNbo
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.NboDaoImpl
import sk.o2.mojeo2.nbo.StoriesNbo
import sk.o2.mojeo2.nbo.ext.db.UpdateNboExtensionBinder
import sk.o2.mojeo2.ui.esim.installation.InstallationLambda
import sk.o2.nbo.NboId
import sk.o2.nbo.db.NboQueries
import sk.o2.nbo.db.UpdateNboBinder
import sk.o2.subscriber.SubscriberId

class e_2 : Function1<Any?, Any?> {
    /** Selects which of the merged lambda bodies [invoke] runs. */
    @JvmField
    val v: Int

    /**
     * Holds the first captured object, whose type depends on v: a function, worker, DAO, queries,
     * list or segment.
     */
    @JvmField
    val x: Any?

    @JvmField
    val w: Boolean

    /**
     * Holds the second captured object, such as the bitmap, trace tag, id, queries or Nbo.
     */
    @JvmField
    val y: Any?

    @JvmField
    val z: Any?

    constructor(index: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        v = index
        x = first
        w = flag
        y = second
        z = third
    }

    /**
     * Always selects body 5, the FinDocs state copy.
     */
    constructor(finDocs: List<*>, evdeRaId: EvdeRaId?, set: Set<*>, flag: Boolean) {
        v = 5
        x = finDocs
        y = evdeRaId
        z = set
        w = flag
    }

    /**
     * Always selects body 6, the Nbo write.
     */
    constructor(dao: NboDaoImpl, nbo: Nbo, flag: Boolean, subscriberId: SubscriberId) {
        v = 6
        x = dao
        y = nbo
        w = flag
        z = subscriberId
    }

    /**
     * The index must name a binder body: 3 expects ApprovalQueries and a String id, and any value
     * outside 0 to 6 expects NboQueries and an NboId.
     */
    constructor(flag: Boolean, queries: TransacterImpl, id: Comparable<*>, subscriberId: SubscriberId, index: Int) {
        v = index
        w = flag
        x = queries
        y = id
        z = subscriberId
    }

    override fun invoke(p1: Any?): Any? {
        when (v) {
            0 -> {
                val isVisible = x as Function0<*>
                val bitmap = y as ImageBitmap
                val filter = z as BlendModeColorFilter
                val scope = p1 as ContentDrawScope
                scope.m2()
                // The visibility function is called on every draw, so the handle shows or hides
                // without the lambda being rebuilt.
                if (isVisible.invoke() as Boolean) {
                    if (w) {
                        // Mirror the handle horizontally around the draw center.
                        val pivot = scope.Y1()
                        val drawContext = scope.Q1()
                        // Saves the current value so that the finally block can restore it after
                        // the transformed draw.
                        val previousSize = drawContext.d()
                        drawContext.a().o()
                        try {
                            // The factors -1 and 1 flip only the horizontal axis around pivot, and
                            // vertical positions stay as they are.
                            drawContext.a.g(-1.0f, 1.0f, pivot)
                            DrawScope.d0(scope, bitmap, 0L, 0.0f, filter, 0, 46)
                        } finally {
                            // Runs even when drawing throws, so the flip is not left in place for
                            // later drawing.
                            a_2.B(drawContext, previousSize)
                        }
                    } else {
                        // Makes the same draw call as the mirrored branch, only without the
                        // transform.
                        DrawScope.d0(scope, bitmap, 0L, 0.0f, filter, 0, 46)
                    }
                }
                return Unit
            }
            1 -> {
                val worker = x as ListenableWorker
                val traceTag = y as String?
                val wrapper = z as WorkerWrapper
                val throwable = p1 as Throwable?
                if (throwable is WorkerStoppedException) {
                    worker.stop(throwable.v)
                }
                // Tracing needs both the flag and a non-null tag, and the cookie comes from the
                // hashCode of wrapper.a.
                if (w && traceTag != null) {
                    val tracer = wrapper.f.m
                    val cookie = wrapper.a.hashCode()
                    Trace.b(cookie, traceTag)
                }
                return Unit
            }
            2 -> {
                val dao = x as ApprovalDao
                val approvalId = y as String
                val subscriberId = z as SubscriberId
                val queries = dao.approvalQueries
                val approved = w
                // Update the stored approval; insert it when no row matched.
                val result = queries.a.x0(1332062845,
                        "UPDATE approval SET approved=? WHERE id=? AND subscriberId=?",
                        e_2(approved, queries, approvalId, subscriberId, 3))
                // Uses the same numeric key as the statement above.
                queries.w0(1332062845, QueryNotifyLambda(7))
                // A count of 0 means no approval row matched this id and subscriber, so the row is
                // inserted with the same approved value.
                if ((result.value as Number).toLong() == 0L) {
                    queries.insert(approvalId, null, null, approved, null, subscriberId)
                }
                return Unit
            }
            3 -> {
                val queries = x as ApprovalQueries
                val approvalId = y as String
                val subscriberId = z as SubscriberId
                val statement = p1 as SqlPreparedStatement
                // Positions start at 0 and must follow the order of the ? marks in the UPDATE.
                statement.d(0, w)
                val adapter = queries.approvalAdapter
                // Ids go through the table adapters before binding, and each result is cast to
                // String.
                statement.F(1, adapter.idAdapter.b(ApprovalId(approvalId)) as String)
                statement.F(2, adapter.subscriberIdAdapter.b(subscriberId) as String)
                return Unit
            }
            4 -> {
                val segment = x as CustomerSegment?
                val queries = y as CustomerQueries
                val customerId = z as CustomerId
                val statement = p1 as SqlPreparedStatement
                // A null segment binds SQL NULL directly and never reaches the adapter.
                statement.F(0, if (segment != null) queries.customerAdapter.segmentAdapter.b(segment) as String else null)
                statement.d(1, w)
                statement.F(2, queries.customerAdapter.idAdapter.b(customerId) as String)
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val finDocs = x as List<Nothing>
                val evdeRaId = y as EvdeRaId?
                @Suppress("UNCHECKED_CAST")
                val set = z as Set<Nothing>
                val state = p1 as FinDocsViewModel.State
                // Passes the four captured values to copy in position order, so their order must
                // match copy's parameters.
                return state.copy(finDocs, evdeRaId, set, w)
            }
            6 -> {
                val dao = x as NboDaoImpl
                val extensionQueries = dao.nboExtensionQueries
                val nbo = y as Nbo
                val subscriberId = z as SubscriberId
                val queries = dao.nboQueries
                val id = nbo.id
                val backgroundColour = nbo.backgroundColour
                val backgroundImageUrl = nbo.backgroundImageUrl
                val label = nbo.label
                val header = nbo.header
                val subHeader = nbo.subHeader
                val content = nbo.content
                val offerRestrictedPeriod = nbo.offerRestrictedPeriod
                val operation = nbo.operation
                val acceptActionUrl = nbo.acceptActionUrl
                val detailActionLabel = nbo.detailActionLabel
                val answers = nbo.answers
                val storiesId: String?
                if (nbo is GeneralNbo) {
                    storiesId = null
                } else {
                    if (nbo !is StoriesNbo) {
                        // Any other Nbo subtype throws before a statement runs, so neither table
                        // is changed.
                        throw NoWhenBranchMatchedException()
                    }
                    storiesId = nbo.storiesId
                }
                val priority = nbo.priority
                val displayType = nbo.displayType
                val logoImageUrl = nbo.logoImageUrl
                val source = nbo.source
                val validToTimestamp = nbo.validToTimestamp
                // w is passed to the binder in the position that matches processing in the SQL,
                // just after validToTimestamp.
                queries.a.x0(-1175792675,
                        "UPDATE nbo SET backgroundColour=?, backgroundImageUrl=?, label=?, header=?, subHeader=?, content=?,\nofferRestrictedPeriod=?, operation=?, acceptActionUrl=?, detailActionLabel=?, answers=?, priority=?, displayType=?, storiesId=?, logoImageUrl=?, source=?, validToTimestamp=?, processing=?\nWHERE id=? AND subscriberId=?",
                        UpdateNboBinder(backgroundColour, backgroundImageUrl, label, header, subHeader, content,
                                offerRestrictedPeriod, operation, acceptActionUrl, detailActionLabel, queries, answers,
                                priority, displayType, storiesId, logoImageUrl, source, validToTimestamp, w, id,
                                subscriberId))
                // The nbo UPDATE count is not read, so only the extension row below has the insert
                // fallback.
                queries.w0(-1175792675, InstallationLambda(23))
                val backgroundType = nbo.backgroundType
                val promotion = nbo.promotion
                val campaign = nbo.campaign
                val iconUrl = nbo.iconUrl
                val nboId = nbo.id
                // Update the extension row; insert it when no row matched.
                val result = extensionQueries.a.x0(649875682,
                        "UPDATE nboExtension SET backgroundType=?, promotion=?, campaign=?, iconUrl=? WHERE nboId=? AND subscriberId=?",
                        UpdateNboExtensionBinder(extensionQueries, backgroundType, promotion, campaign, iconUrl, nboId,
                                subscriberId))
                extensionQueries.w0(649875682, OrderIntroLambda(20))
                // A count of 0 inserts the extension with the same four values the UPDATE tried to
                // set.
                if ((result.value as Number).toLong() == 0L) {
                    extensionQueries.insert(nbo.id, subscriberId, nbo.backgroundType, nbo.promotion, nbo.campaign,
                            nbo.iconUrl)
                }
                return Unit
            }
            else -> {
                val queries = x as NboQueries
                val nboId = y as NboId
                val subscriberId = z as SubscriberId
                val statement = p1 as SqlPreparedStatement
                // Same shape as body 3: the flag first, then the id and subscriberId, each
                // converted by nboAdapter.
                statement.d(0, w)
                val adapter = queries.nboAdapter
                statement.F(1, adapter.idAdapter.b(nboId) as String)
                statement.F(2, adapter.subscriberIdAdapter.b(subscriberId) as String)
                return Unit
            }
        }
    }
}
