/*
 * Wraps many small callbacks in one function object whose integer type, fixed at construction,
 * picks a single branch on every call. Each branch casts target, extra and the argument p1 to the
 * types it expects, so an instance is only usable with the argument type its branch casts to; any
 * other argument fails with ClassCastException. The branches cover a text-field insert, regex
 * match bookkeeping, recomposer shutdown, Room and SQLDelight writes, Ktor and channel cleanup on
 * failure, and view-model state rebuilds. Most branches return Unit, while a few return a Boolean,
 * an empty string, a mapped row or a new state.
 */
package androidx.compose.foundation.text.input.internal

import androidx.camera.core.impl.CanvasRestoreUtils
import androidx.collection.MutableScatterSet
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.DispatchLambda
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import app.cash.sqldelight.db.SqlCursor
import com.dynatrace.agent.events.enrichment.merge.ModifiedJsonMerger
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import com.raltatia.PostRunnable
import io.ktor.client.HttpClient
import io.ktor.client.plugins.UserActionModifier
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ClientEventsKt
import io.ktor.utils.io.ByteChannel
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import sk.o2.approvals.Approval
import sk.o2.approvals.ApprovalDao
import sk.o2.approvals.db.ApprovalUpdateBinder
import sk.o2.approvals.db.Approvals
import sk.o2.approvals.db.readIdColumn
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.chat.ChatMessage
import sk.o2.chat.ChatMessagesDao
import sk.o2.chat.db.ComposeCallbackDispatcher
import sk.o2.chat.remote.StringPairAction
import sk.o2.config.ConfigDaoImpl
import sk.o2.config.ConfigValue
import sk.o2.consent.Consent
import sk.o2.consent.ui.ConsentManagementViewModel
import sk.o2.dynatrace.DynatraceModifiableUserAction
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.DiffResult
import sk.o2.sqldelight.LocalRemotePair
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.url.Url
import tables.TableProviderLambda

/**
 * One `(Any?) -> Any?` shared by several unrelated lambdas.
 *
 * [type] selects the body; [target] and [extra] hold the values each body captured.
 */
class MultiActionFunction1(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Any type above 28 falls through to the consent branch at the end rather than failing.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val node = target as CoreTextFieldSemanticsModifierNode
            val inserted = p1 as AnnotatedString
            // Returns false without touching the text when O is set or P is clear; only the other
            // path edits and returns true.
            if (node.O || !node.P) {
                false
            } else {
                // With a non-null session the edit goes through processor.apply as commands;
                // without one the text is spliced by hand below.
                val session = node.state.e
                if (session != null) {
                    val finishComposing = FinishComposingTextCommand()
                    val commitText = CommitTextCommand(inserted, 1)
                    // Composition is finished before the commit, so an open composing region is
                    // closed first, and the cursor position of 1 places the cursor after the
                    // inserted text.
                    val commands = listOf(finishComposing, commitText)
                    val state = node.state
                    val processor = state.d
                    val onValueChange = state.v
                    val newValue = processor.apply(commands)
                    // The new value goes to session.b.d only while this session is still the one
                    // held in session.a.b; onValueChange below runs in either case.
                    if (session.a.b.get() == session) {
                        session.b.d(null, newValue)
                    }
                    onValueChange.invoke(newValue)
                } else {
                    val currentValue = node.value
                    val text = currentValue.annotatedString.text
                    val selection = currentValue.selection
                    val start = selection.start
                    val end = selection.end
                    // TextRange keeps start and end as given, so a backwards selection can reach
                    // this point; it throws here instead of producing a wrong splice.
                    if (end < start) {
                        throw IndexOutOfBoundsException(CanvasRestoreUtils.e(end, start, "End index (", ") is less than start index (", ")."))
                    }
                    val newText = StringBuilder().append(text, 0, start).append(inserted)
                        .append(text, end, text.length).toString()
                    val selectionStart = node.value.selection.start
                    // Example: text "hello", selection 1..3 and inserted "XY" give "hXYlo", and
                    // the cursor lands at 2 + 1 = 3, right after the insert.
                    val cursor = inserted.text.length + selectionStart
                    val newSelection = TextRange(cursor, cursor)
                    // TextFieldValue is built from a plain String here, so annotations on the
                    // inserted text are not carried into the new value.
                    node.state.v.invoke(TextFieldValue(newText, newSelection))
                }
                true
            }
        }
        1 -> {
            val firstStart = target as Ref.IntRef
            val lastEnd = extra as Ref.IntRef
            val match = p1 as MatchResult
            // -1 marks the first start as unset, so only the first match sets it, while lastEnd
            // moves to each match's exclusive end. Example: matches at 2..4 then 7..9 leave 2 and
            // 10. An empty string is returned for every match.
            if (firstStart.element == -1) {
                firstStart.element = match.range.first
            }
            lastEnd.element = match.range.last + 1
            ""
        }
        2 -> {
            val composition = target as ControlledComposition
            // A null set only skips the call on modifiedValues; the value still goes to
            // composition.t first.
            val modifiedValues = extra as MutableScatterSet<Any?>?
            composition.t(p1)
            modifiedValues?.d(p1)
            Unit
        }
        3 -> {
            val recomposer = target as Recomposer
            val closeCause = extra as Throwable?
            val cause = p1 as Throwable?
            synchronized(recomposer.c) {
                // The stored cause stays null unless a close cause was captured, and in that case
                // the close cause is what gets stored.
                val finalCause = if (closeCause != null) {
                    // Cancellation is expected on shutdown and is not recorded as suppressed.
                    if (cause != null && cause !is CancellationException) {
                        closeCause.addSuppressed(cause)
                    }
                    closeCause
                } else {
                    null
                }
                recomposer.e = finalCause
                recomposer.v.value = Recomposer.State.ShutDown
            }
            Unit
        }
        4 -> {
            // The same pattern as in branches 5 to 8, 10 and 12: one captured entity is written
            // through dao.b.c on the connection passed in.
            val dao = target as DependencyDao_Impl
            val dependency = extra as Dependency
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, dependency)
            Unit
        }
        5 -> {
            val dao = target as PreferenceDao_Impl
            val preference = extra as Preference
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, preference)
            Unit
        }
        6 -> {
            val dao = target as SystemIdInfoDao_Impl
            val systemIdInfo = extra as SystemIdInfo
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, systemIdInfo)
            Unit
        }
        7 -> {
            val dao = target as WorkNameDao_Impl
            val workName = extra as WorkName
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, workName)
            Unit
        }
        8 -> {
            val dao = target as WorkProgressDao_Impl
            val workProgress = extra as WorkProgress
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, workProgress)
            Unit
        }
        9 -> {
            val output = target as Data
            val id = extra as String
            val connection = p1 as SQLiteConnection
            // The output bytes bind to the first placeholder and the id to the second; the finally
            // block closes the statement even when binding or execution throws.
            val statement = connection.J2(
                "UPDATE workspec SET output=? WHERE id=?"
            )
            try {
                val outputBytes = Data.Companion.c(output)
                statement.z(outputBytes, 1)
                statement.j0(2, id)
                statement.D2()
            } finally {
                statement.close()
            }
            Unit
        }
        10 -> {
            val dao = target as WorkSpecDao_Impl
            val workSpec = extra as WorkSpec
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, workSpec)
            Unit
        }
        11 -> {
            val state = target as WorkInfo.State
            val id = extra as String
            val connection = p1 as SQLiteConnection
            val statement = connection.J2("UPDATE workspec SET state=? WHERE id=?")
            try {
                // The state is stored as the value from WorkTypeConverters.f, and
                // SQLiteConnectionUtil.a runs on the connection after the update and before the
                // statement closes.
                val stateValue = WorkTypeConverters.f(state)
                statement.I(1, stateValue)
                statement.j0(2, id)
                statement.D2()
                SQLiteConnectionUtil.a(connection)
            } finally {
                statement.close()
            }
        }
        12 -> {
            val dao = target as WorkTagDao_Impl
            val workTag = extra as WorkTag
            val connection = p1 as SQLiteConnection
            dao.b.c(connection, workTag)
            Unit
        }
        13 -> {
            val onLayout = target as (TextLayoutResult, AnnotatedString) -> Unit
            val text = extra as AnnotatedString
            val layoutResult = p1 as TextLayoutResult
            // The layout result is forwarded together with the captured text, so the callback gets
            // both without holding the text itself.
            onLayout.invoke(layoutResult, text)
            Unit
        }
        14 -> {
            val richTextState = target as RichTextState
            val uriHandler = extra as UriHandler
            val offset = p1 as Offset
            // The current layout comes from snapshot state; without one no span is looked up and
            // no link opens.
            val layoutResult = (richTextState.h as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
            var foundSpan: RichSpan? = if (layoutResult != null) {
                // The tap offset is mapped through layoutResult.b.h to a text position, and
                // richTextState.e finds the span at that position.
                richTextState.e(layoutResult.b.h(offset), true)
            } else {
                null
            }
            // Walk up to the nearest enclosing link span.
            while (foundSpan != null && foundSpan.h !is RichSpanStyle.Link) {
                foundSpan = foundSpan.d
            }
            // A chain with no Link ancestor, or a Link with a null url, opens nothing.
            val link = foundSpan?.h as? RichSpanStyle.Link
            val url = link?.b
            if (url != null) try {
                uriHandler.openUri(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        15 -> {
            val actionName = target as String
            val modifier = extra as UserActionModifier
            val action = p1 as DynatraceModifiableUserAction
            // The name is set before the modifier runs, so any name the modifier sets afterwards
            // wins.
            action.setActionName(actionName)
            modifier.invoke(action)
            Unit
        }
        16 -> {
            val client = target as HttpClient
            val response = extra as HttpResponse
            val failureCause = p1 as Throwable?
            if (failureCause != null) client.E.a(ClientEventsKt.e, response)
            Unit
        }
        17 -> {
            val bytesRead = target as Ref.IntRef
            val source = extra as ReadableByteChannel
            val buffer = p1 as ByteBuffer
            // The count from read is stored for the caller, and per ReadableByteChannel it is -1
            // at end of stream.
            bytesRead.element = source.read(buffer)
            Unit
        }
        18 -> {
            val first = target as ByteChannel
            val second = extra as ByteChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                first.f(cause)
                second.f(cause)
            }
            Unit
        }
        19 -> {
            val handlerContext = target as HandlerContext
            val runnable = extra as PostRunnable
            p1 as Throwable?
            handlerContext.x.removeCallbacks(runnable)
            Unit
        }
        20 -> {
            val rule = target as AttributeRetentionRule
            val merger = extra as ModifiedJsonMerger
            // A null name throws NullPointerException; otherwise the value found in merger.b under
            // that name is paired with it, and the result of rule.a is returned.
            val name = (p1 as String?)!!
            val value = merger.b[name]

            rule.a(JsonAttribute(value, name))
        }
        21 -> {
            val onTariffClick = target as (Any?) -> Any?
            val item = extra as CurrentTariffItem
            // The id in p1 is only cast; the callback gets the id stored on the captured item
            // instead. Branch 22 follows the same pattern.
            p1 as TariffId
            val tariffId = item.id
            onTariffClick.invoke(tariffId)
            Unit
        }
        22 -> {
            val onTariffClick = target as (Any?) -> Any?
            val item = extra as SelectableTariffItem
            p1 as TariffId
            val tariffId = item.id
            onTariffClick.invoke(tariffId)
            Unit
        }
        23 -> {
            val queries = (target as ApprovalDao).approvalQueries
            val subscriberId = extra as SubscriberId
            val diff = p1 as DiffResult

            // The diff is applied in the order inserts, updates, deletes, and every row is tied to
            // the captured subscriber. An empty channel list is stored as null, not as an empty
            // set.
            for (item in diff.inserts) {
                val approval = item as Approval
                queries.insertApproval(
                    approval.approvalId,
                    approval.checkboxName,
                    approval.approvedChannels.takeIf { it.isNotEmpty() }?.toSet(),
                    approval.isApproved,
                    approval.groupId,
                    subscriberId
                )
            }

            for (item in diff.updates) {
                // Updates take their values from the remote side of each pair and change only the
                // row whose id and subscriber both match.
                val remoteItem = (item as LocalRemotePair).remote as Approval
                val checkBoxName = remoteItem.checkboxName
                val channels = remoteItem.approvedChannels.takeIf { it.isNotEmpty() }?.toSet()
                val approved = remoteItem.isApproved
                val groupId = remoteItem.groupId
                val id = remoteItem.approvalId
                queries.a.x0(
                    -2093292122,
                    "UPDATE approval SET checkBoxName=?, channels=?, approved=?, groupId=? WHERE id=? AND subscriberId=?",
                    ApprovalUpdateBinder(checkBoxName, channels, approved, groupId, queries, id, subscriberId)
                )
                queries.w0(-2093292122, TableProviderLambda(5))
            }

            for (item in diff.deletes) {
                // Deletes match on the local row's id, again limited to the captured subscriber.
                val id = (item as Approvals).id
                queries.a.x0(
                    -721473400,
                    "DELETE FROM approval\nWHERE id=? AND subscriberId=?",
                    DispatchLambda(queries, id, subscriberId, 9)
                )
                queries.w0(-721473400, TableProviderLambda(9))
            }
            Unit
        }
        24 -> {
            val msisdn = target as Msisdn
            val notificationMethod = extra as BusinessNotificationMethod
            val state = p1 as BusinessMessagesSettingsViewModel.State
            // The result is a new state with msisdn and notification method replaced; the state
            // passed in is returned unchanged to no one and left as it was.
            state.copy(msisdn = msisdn, notificationMethod = notificationMethod)
        }
        25 -> {
            val mapper = target as (Long, Any?, Long) -> Any?
            val blockedCallQueries = extra as BlockedCallQueries
            val cursor = p1 as SqlCursor
            // Columns 0 and 2 must hold non-null longs, and a null there throws; column 1 is read
            // through readIdColumn using blockedCallAdapter.a.
            mapper.invoke(cursor.getLong(0)!!, readIdColumn(cursor, 1, blockedCallQueries.blockedCallAdapter.a), cursor.getLong(2)!!)
        }
        26 -> {
            val messages = target as ArrayList<*>
            val chatMessagesDao = extra as ChatMessagesDao
            for (message in messages) {
                // Messages are saved one at a time in list order; a non-ChatMessage element throws
                // at its turn, after the earlier ones are already saved.
                chatMessagesDao.saveMessage(message as ChatMessage)
            }
            Unit
        }
        27 -> {
            val enter = target as EnterTransition
            val exit = extra as ExitTransition
            val scope = p1 as AnimatedContentTransitionScope<*>
            // The captured enter and exit transitions are paired into a ContentTransform and
            // passed to scope.d with null as the second argument. The result is returned.
            scope.d(ContentTransform(enter, exit), null)
        }
        28 -> {
            val configDao = target as ConfigDaoImpl
            val configsToInsert = extra as ArrayList<*>
            val queries = configDao.configQueries
            // Replaces the whole table: every row is deleted first and each value is then
            // inserted, so keys missing from the list disappear, and an empty list leaves the
            // table empty.
            queries.a.x0(-1768263549, "DELETE FROM config", null)
            queries.w0(-1768263549, ComposeCallbackDispatcher(12))
            for (item in configsToInsert) {
                val config = item as ConfigValue
                val key = config.key.getKey()
                val value = config.value
                queries.a.x0(1961861520, "INSERT INTO config(key, value) VALUES (?, ?)", StringPairAction(1, key, value))
                queries.w0(1961861520, ComposeCallbackDispatcher(11))
            }
            Unit
        }
        else -> {
            val consents = target as Set<*>
            val url = extra as Url
            val state = p1 as ConsentManagementViewModel.State
            // The two tracking flags come from membership in the captured set, while
            // technicalTrackingChecked carries over from the current state. Example: a set holding
            // only ANALYTICS_TRACKING gives true, false.
            ConsentManagementViewModel.State(
                Consent.Type.ANALYTICS_TRACKING in consents,
                Consent.Type.MARKETING_TRACKING in consents,
                state.technicalTrackingChecked,
                url,
            )
        }
    }
}
