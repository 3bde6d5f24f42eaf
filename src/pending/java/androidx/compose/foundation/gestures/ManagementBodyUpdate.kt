/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance stores a
 * selector and three captured values, and invoke casts those values and its argument to the types
 * the selected branch expects. The branches fall into a few groups: Compose scroll and animation
 * steps, lifecycle and player effects that return a dispose handle, state transforms that copy or
 * replace UI state, SQLDelight binders that fill two statement parameters, and database routines
 * that run SQL through the driver and then call notifyQueries with the same identifier. Some
 * routines build further instances as binders: selector 10 hands its statement to selector 12, and
 * selector 28 hands its statement to the final branch. A selector that does not match the captured
 * types fails only as a ClassCastException when invoke runs.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.common.Player
import app.cash.sqldelight.BaseTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlPreparedStatement
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.paragraph.type.ConfigurableStartTextWidth
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParser
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser
import httpengine.OkHttpClientInstaller
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import lambdas.MainProspectTabFactory
import okhttp3.OkHttpClient
import sk.o2.approvals.ApprovalId
import sk.o2.approvals.db.Approval
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.ChatConversationDao
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChatMessagesDao
import sk.o2.chat.ChatReview
import sk.o2.chat.TextMessage
import sk.o2.chat.UserMessage
import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.chat.db.Review
import sk.o2.chat.db.IdParamBinder
import sk.o2.chat.remote.DefaultRequestInstaller
import sk.o2.chat.remote.JsonNegotiationInstaller
import sk.o2.chat.remote.StringPairAction
import sk.o2.complex.ComplexSyncTimestampQueries
import sk.o2.consent.Consent
import sk.o2.consent.ui.ConsentSelfCareViewModel
import sk.o2.country.CountryId
import sk.o2.country.db.CountryQueries
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.customer.db.CustomerQueries
import sk.o2.facereco.facecapture.StateSetterLambda
import sk.o2.facereco.livenesscheck.LivenessCheckFragment
import sk.o2.keyvaluestore.KeyValueStoreImpl
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.dao.DbBundlingType
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingQueryAdapter
import sk.o2.mojeo2.bundling.db.BundlingMultiLambda
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceViewModel
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditViewModel
import sk.o2.mojeo2.businesscontact.db.BusinessContactCallbacks
import sk.o2.mojeo2.creditsuggestions.CreditMsisdnSuggestionsDao
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.creditsuggestions.db.SuggestionArgumentBinder
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url
import app.actions.EmitEventLambda
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Each instance behaves as a single-argument function. The selector picks one of 29 numbered
 * branches or the final catch-all branch, and the fields are read-only once a constructor has set
 * them.
 */
class ManagementBodyUpdate : (Any?) -> Any? {
    /**
     * Set once by a constructor: 0, 1 and 6 come from the typed constructors, and any other value
     * comes from the general one. Every value outside 0..28 reaches the final branch of invoke.
     */
    val selector: Int
    /**
     * The three captured fields have no fixed type; each branch casts them to its own types, so
     * their meaning is defined only per selector.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?
    val capturedThird: Any?

    override fun invoke(p1: Any?): Any? {
        // Branches that exist only for side effects return Unit, while branches 2 and 3 return a
        // dispose handle and branches 4, 6, 16, 26 and 27 return a computed value.
        val unit = Unit
        when (selector) {
            0 -> {
                // Branch 0 signs an incoming scroll delta, passes it through a chain of calls on
                // node.K and scope.a, and compares the amount that comes back with the delta.
                val node = capturedFirst as ContentInViewNode
                val job = capturedSecond as Job
                val scope = capturedThird as NestedScrollScope
                val delta = p1 as Float

                // The same sign is applied before and after the chain, so the consumed value ends
                // up in the delta's own sign. For example, delta 10 with node.L false gives -10
                // going in, and a chain result of -10 comes back as 10.
                val reverseDirection = if (node.L) 1f else -1f
                val oldScrollPixels = reverseDirection * delta
                val logic = node.K
                // The value passes through logic.j, logic.g, scope.a, logic.g and logic.i in that
                // order, and the result is treated as the consumed amount.
                val newScrollPixels = logic.i(logic.g(scope.a(logic.g(logic.j(oldScrollPixels)))))
                val consumed = reverseDirection * newScrollPixels

                // Cancel the animation when the scroll was not fully consumed.
                if (abs(consumed) < abs(delta)) {
                    job.cancel(
                        "Scroll animation cancelled because scroll was not consumed " +
                                "($consumed < $delta)",
                    )
                }
                return unit
            }
            1 -> {
                // Branch 1 runs once per animation frame and turns absolute animation values into
                // per-frame scroll deltas.
                val previousValue = capturedFirst as Ref.FloatRef
                val scope = capturedSecond as ScrollScope
                val remainingVelocity = capturedThird as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>

                // The delta is measured from the value recorded on the previous frame. With a
                // previous value of 100 and a current value of 130, the delta is 30. The previous
                // value is updated after scrollBy whether or not the full delta was taken.
                val delta = animationScope.value - previousValue.element
                val consumed = scope.scrollBy(delta)
                previousValue.element = animationScope.value
                // Velocity is written to the shared ref on every frame, so the ref holds the last
                // frame's velocity when the animation ends or is cancelled.
                remainingVelocity.element = animationScope.velocity

                // avoid rounding errors and stop if anything is unconsumed
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                return unit
            }
            2 -> {
                // Branch 2 runs the captured function on every ON_RESUME and runs the resulting
                // pause-or-dispose effect on ON_PAUSE and again when the effect is disposed.
                val owner = capturedFirst as LifecycleOwner
                val scope: LifecycleResumePauseEffectScope =
                    capturedSecond as LifecycleResumePauseEffectScope
                val function: Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult> =
                    capturedThird as Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult>
                val effectScope = p1 as DisposableEffectScope

                // Holds the result of the latest ON_RESUME. It stays null until the first resume,
                // so a pause or dispose before any resume runs nothing.
                val onDisposeObserver = Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>()
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // Each resume replaces the stored result; any earlier result is not
                            // run at this point.
                            onDisposeObserver.element = function.invoke(scope)
                        }

                        Lifecycle.Event.ON_PAUSE -> {
                            onDisposeObserver.element?.runPauseOrOnDisposeEffect()
                        }

                        else -> {
                            // Nothing to do on other events
                        }
                    }
                }
                // The lifecycle library delivers catch-up events to a newly added observer, so an
                // owner that is already resumed triggers ON_RESUME immediately.
                owner.lifecycle.addObserver(observer)
                // The observer is removed before the stored effect runs, so no lifecycle event can
                // reach it while the dispose is in progress.
                return effectScope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                    onDisposeObserver.element?.runPauseOrOnDisposeEffect()
                }
            }
            3 -> {
                // Branch 3 calls the captured function with the view each time the player's
                // available commands change, and detaches the listener on dispose.
                val player = capturedFirst as Player?
                val function = capturedSecond as Function1<View, Unit>
                val view = capturedThird as View
                val effectScope = p1 as DisposableEffectScope
                // A listener is created and attached through also only when a player exists; with
                // a null player, both the listener and the dispose work are skipped.
                val listener = if (player != null) {
                    object : Player.Listener {
                        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                            function.invoke(view)
                        }
                    }.also { player.addListener(it) }
                } else {
                    null
                }
                return effectScope.onDispose {
                    if (listener != null) {
                        // Removal is guarded by the listener check, so the dispose block does
                        // nothing when no listener was attached.
                        player?.removeListener(listener)
                    }
                }
            }
            4 -> {
                // Branch 4 maps an image loading state to the same state with a substitute painter
                // wherever one was supplied.
                val placeholderPainter = capturedFirst as Painter?
                val fallbackPainter = capturedSecond as Painter?
                val errorPainter = capturedThird as Painter?
                var state = p1 as AsyncImagePainter.State

                // For a Loading state, the placeholder painter, if any, is wrapped in a new
                // Loading state; otherwise the original state is returned unchanged.
                val placeholder = if (state is AsyncImagePainter.State.Loading) {
                    placeholderPainter?.let {
                        AsyncImagePainter.State.Loading(it)
                    } ?: state
                } else if (state is AsyncImagePainter.State.Error) {
                    // A NullRequestDataException selects the fallback painter, and any other
                    // failure selects the error painter. Both keep the original result, so the
                    // throwable stays available.
                    if (state.result.throwable is NullRequestDataException) {
                        fallbackPainter?.let {
                            AsyncImagePainter.State.Error(it, state.result)
                        } ?: state
                    } else {
                        errorPainter?.let {
                            AsyncImagePainter.State.Error(it, state.result)
                        } ?: state
                    }
                } else {
                    // All other states, such as a success, are returned as they are.
                    state
                }
                return placeholder
            }
            5 -> {
                // Branch 5 records a new text layout, recomputes start widths for paragraphs whose
                // type is ConfigurableStartTextWidth, and then forwards the layout to the captured
                // callback.
                val state = capturedFirst as RichTextState
                val density = capturedSecond as Density
                val function = capturedThird as Function1<TextLayoutResult, Unit>
                val result = p1 as TextLayoutResult

                val textLayoutState = state.h as MutableState<TextLayoutResult?>
                // The result is written into the state's MutableState and read back, and all the
                // width work that follows uses that read-back value.
                textLayoutState.value = result
                val value = textLayoutState.value
                var updated = false
                if (value != null) {
                    val multiParagraph = value.multiParagraph
                    var lastIndex: Int
                    // When multiParagraph.c is true and multiParagraph.b is positive and not
                    // Int.MAX_VALUE, lastIndex comes from multiParagraph.c at b - 1. Otherwise
                    // lastIndex is the full text length, so every paragraph qualifies.
                    if (multiParagraph.c && multiParagraph.b > 0 && multiParagraph.b != Int.MAX_VALUE) {
                        lastIndex = multiParagraph.c(multiParagraph.b - 1, false)
                    } else {
                        lastIndex = value.layoutInput.text.text.length
                    }
                    state.a.forEachIndexed { _, richParagraph ->
                        val paragraphType = richParagraph.c
                        // A paragraph qualifies only if its type is ConfigurableStartTextWidth,
                        // ParagraphType.Companion.a returns a non-empty value for it, and the
                        // range start from TextRange.g is at or before lastIndex.
                        if (paragraphType is ConfigurableStartTextWidth &&
                            ParagraphType.Companion.a(paragraphType).isNotEmpty() &&
                            TextRange.g(paragraphType.d().f) <= lastIndex
                        ) {
                            val end = value.f(TextRange.h(paragraphType.d().f), true)
                            val beginning = value.f(TextRange.g(paragraphType.d().f), true)
                            // The width is the absolute distance between value.f at the two range
                            // bounds. For example, 120 and 80 give 40 px, which at density 2 and
                            // font scale 1 becomes 20.sp.
                            val newWidth = abs(end - beginning)

                            with(density) {
                                // The width is stored only when it differs from the current one,
                                // so an unchanged layout sets no flag and triggers no refresh.
                                if (!TextUnit.a(paragraphType.g(), newWidth.toSp())) {
                                    paragraphType.b(newWidth.toSp())
                                    updated = true
                                }
                            }
                        }
                    }
                }
                // The refresh through state.m(state.g()) runs at most once per layout, however
                // many paragraphs changed.
                if (updated) {
                    state.m(state.g())
                }
                // The callback always receives the layout, including when no widths were touched.
                function.invoke(result)
                return unit
            }
            6 -> {
                // Branch 6 answers a header lookup for the outgoing request and always returns a
                // String.
                val content: OutgoingContent = capturedFirst as OutgoingContent
                val headerProvider: Function1<String, String?> =
                    capturedSecond as Function1<String, String?>
                val headerListProvider: Function1<String, List<String>?> =
                    capturedThird as Function1<String, List<String>?>
                val s = p1 as String

                // Headers other than the three named ones are gathered from the content's own
                // values first, then from headerListProvider, then an empty list, and joined with
                // ";". Two values, a and b, become "a;b", and no values become "".
                return when (s) {
                    HttpHeaders.UserAgent -> {
                        // User-Agent falls back from the content's headers to headerProvider and
                        // finally to "ktor-client", so it is never empty.
                        content.c()[HttpHeaders.UserAgent]
                            ?: headerProvider("User-Agent")
                            ?: "ktor-client"
                    }

                    // When the length or type is null, the result is an empty string rather than
                    // null.
                    HttpHeaders.ContentLength -> content.a()?.toString() ?: ""
                    HttpHeaders.ContentType -> content.b()?.toString() ?: ""
                    else -> (content.c().c(s)
                        ?: headerListProvider(s) ?: emptyList())
                        .joinToString(";")
                }
            }
            7 -> {
                // Branch 7 passes its three captured collections and the key straight to
                // RichTextStateMarkdownParser.b.
                val list = capturedFirst as ArrayList<StringBuilder>
                val stylesRef = capturedSecond as Ref.ObjectRef<Set<RichSpanStyle>>
                val arrayList = capturedThird as ArrayList<Pair<IntRange, String>>
                val key = p1 as String
                RichTextStateMarkdownParser.b(
                    list,
                    stylesRef,
                    arrayList,
                    key,
                )
                return unit
            }
            8 -> {
                // Branch 8 consumes every "<br>" in the text, calling
                // RichTextStateMarkdownParser.a once per tag, and parses whatever follows the last
                // tag as HTML.
                val list = capturedFirst as ArrayList<RichParagraph>
                val stylesRef = capturedSecond as Ref.ObjectRef<List<RichSpanStyle>>
                val rangeRef = capturedThird as Ref.ObjectRef<IntRange>
                var text = p1 as String

                while (true) {
                    // The match is case-sensitive, so "<BR>" is not treated as a tag.
                    val index = text.indexOf("<br>", startIndex = 0, ignoreCase = false)
                    if (index != -1) {
                        // Adding 4, the length of "<br>", drops everything up to and including the
                        // tag. For example, "a<br><br>b" triggers two calls and leaves "b".
                        text = text.substring(index + 4)
                        RichTextStateMarkdownParser.a(
                            list,
                            stylesRef,
                            rangeRef,
                        )
                    } else {
                        break
                    }
                }

                // A remainder that is blank or whitespace-only adds no paragraphs, while other
                // text is parsed by the HTML parser and its paragraphs are appended to the list.
                if (text.isNotBlank()) {
                    val parsedRichText = RichTextStateHtmlParser.b(text)
                    list.addAll(parsedRichText.a)
                }
                return unit
            }
            9 -> {
                // Branch 9 binds the encoded approval id at index 0 and the encoded subscriber id
                // at index 1.
                val queries = capturedFirst as ApprovalQueries
                val s = capturedSecond as String
                val id = capturedThird as SubscriberId
                val statement = p1 as SqlPreparedStatement

                val adapter: Approval.Adapter = queries.adapter
                statement.bindString(
                    0,
                    adapter.idAdapter.encode(
                        ApprovalId(s)
                    ) as String
                )
                statement.bindString(
                    1,
                    adapter.subscriberIdAdapter.encode(
                        id
                    ) as String
                )
                return unit
            }
            10 -> {
                // Branch 10 merges an incoming review into the stored one and writes the merged
                // review back.
                val dao = capturedFirst as ChatConversationDao
                val s = capturedSecond as String
                val review: ChatReview = capturedThird as ChatReview

                val conversationReview = dao.chatConversationQueries.selectReview(
                    s
                ).executeAsOneOrNull() as Review?

                val basedReview: ChatReview? = conversationReview?.review
                // Non-null fields of the incoming review win, and null fields fall back to the
                // stored review. A stored score of 4 with title "x", merged with a null score and
                // title "y", gives score 4 and title "y". With no stored review, the incoming
                // review is used as it is.
                val mergedReview: ChatReview = if (basedReview != null) {
                    ChatReview(
                        score = review.score ?: basedReview.score,
                        title = review.title ?: basedReview.title,
                        affectingRating = review.affectingRating ?: basedReview.affectingRating,
                        frozen = review.frozen ?: basedReview.frozen,
                        createdAt = review.createdAt ?: basedReview.createdAt,
                        branchId = review.branchId ?: basedReview.branchId,
                    )
                } else {
                    review
                }

                val queries: ChatConversationQueries = dao.chatConversationQueries
                // The binder is this class with selector 12, which fills review and then id,
                // matching the order of the "?" marks in the UPDATE statement.
                queries.driver.x0(
                    788354693,
                    "UPDATE chatConversation SET review=? WHERE id=?",
                    ManagementBodyUpdate(
                        mergedReview,
                        queries, s,
                        12,
                    ),
                )
                // notifyQueries receives the same identifier that was passed with the statement,
                // which pairs the change notification with this UPDATE.
                queries.notifyQueries(
                    788354693,
                    EmitEventLambda(
                        19,
                    ),
                )
                return unit
            }
            11 -> {
                // Branch 11 inserts the given message through the DAO and then deletes the row
                // whose id is s.
                val dao = capturedFirst as ChatMessagesDao
                val message = capturedSecond as TextMessage
                val s = capturedThird as String

                // The insert runs before the DELETE, which removes only the row with id s.
                dao.insertMessage(message)

                val queries = dao.chatMessageQueries
                queries.driver.x0(
                    1832124428,
                    "DELETE FROM chatMessage WHERE id=?",
                    IdParamBinder(
                        queries, s, 0,
                    ),
                )
                queries.notifyQueries(
                    1832124428,
                    EmitEventLambda(
                        27,
                    ),
                )
                return unit
            }
            12 -> {
                // Branch 12 is the binder used by branch 10: it fills index 0 with the review and
                // index 1 with the conversation id.
                val review: ChatReview? = capturedFirst as ChatReview?
                val queries = capturedSecond as ChatConversationQueries
                val s: String = capturedThird as String

                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    review?.let {
                        queries.chatConversationAdapter.reviewAdapter.encode(
                            it
                        ) as String
                    },
                )
                statement.bindString(
                    1,
                    queries.chatConversationAdapter.idAdapter.encode(
                        ChatConversationId(s)
                    ) as String,
                )
                return unit
            }
            13 -> {
                // Branch 13 binds the encoded message state at index 0 and the encoded message id
                // at index 1.
                val queries = capturedFirst as ChatMessageQueries
                val state = capturedSecond as UserMessage.State
                val s = capturedThird as String

                val statement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.chatMessageAdapter.stateAdapter.encode(
                        state
                    ) as String,
                )
                statement.bindString(
                    1,
                    queries.chatMessageAdapter.idAdapter.encode(
                        ChatMessageId(s)
                    ) as String,
                )
                return unit
            }
            14 -> {
                // Branch 14 configures an HTTP client: it sets the OkHttp client on the config,
                // then adds DefaultRequest, ContentNegotiation with the given Json, and
                // WebSockets.
                val client = capturedFirst as OkHttpClient
                val config = capturedSecond as EnvironmentConfig
                val json = capturedThird as Json

                val clientConfig = p1 as HttpClientConfig<*>
                // The captured OkHttpClient is handed over through OkHttpClientInstaller.
                clientConfig.a(
                    OkHttpClientInstaller(
                        client,
                        1,
                    ),
                )
                // Each plugin key is paired with the object that configures it: the environment
                // config for default requests and the Json instance for content negotiation.
                clientConfig.b(
                    DefaultRequest.b,
                    DefaultRequestInstaller(
                        config,
                        0,
                    ),
                )
                clientConfig.b(
                    ContentNegotiationKt.d,
                    JsonNegotiationInstaller(
                        json,
                        0,
                    ),
                )
                clientConfig.b(WebSockets.d, MainProspectTabFactory(7))
                return unit
            }
            15 -> {
                // Branch 15 binds a nullable Boolean at index 0, where null becomes SQL NULL, and
                // the encoded subscriber id at index 1.
                val value = capturedFirst as Boolean?
                val queries: ComplexSyncTimestampQueries = capturedSecond as ComplexSyncTimestampQueries
                val id: SubscriberId = capturedThird as SubscriberId
                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindBoolean(0, value)
                statement.bindString(
                    1,
                    queries.complexSyncTimestampAdapter.subscriberIdAdapter.encode(
                        id
                    ) as String,
                )
                return unit
            }
            16 -> {
                // Branch 16 copies the consent screen state. A set containing only
                // ANALYTICS_TRACKING gives analytics enabled and marketing disabled, and both URLs
                // are replaced.
                val set = capturedFirst as Set<Consent.Type>
                val personalTrackingUrl = capturedSecond as Url
                val socialNetworkTrackingUrl = capturedThird as Url

                return (p1 as ConsentSelfCareViewModel.State).copy(
                    analyticsTrackingEnabled =
                        set.contains(
                            Consent.Type.ANALYTICS_TRACKING,
                        ),
                    marketingTrackingEnabled =
                        set.contains(
                            Consent.Type.MARKETING_TRACKING,
                        ),
                    personalTrackingUrl = personalTrackingUrl,
                    socialNetworkTrackingUrl = socialNetworkTrackingUrl,
                )
            }
            17 -> {
                // Branch 17 binds the encoded country id at index 0 and the raw string value at
                // index 1.
                val queries = capturedFirst as CountryQueries
                val s = capturedSecond as String
                val value = capturedThird as String

                val statement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.countryAdapter.idAdapter.encode(
                        CountryId(s)
                    ) as String,
                )
                statement.bindString(1, value)
                return unit
            }
            18 -> {
                // Branch 18 binds the encoded segment, or SQL NULL when it is missing, at index 0
                // and the encoded customer id at index 1.
                val segment = capturedFirst as CustomerSegment?
                val queries = capturedSecond as CustomerQueries
                val id = capturedThird as CustomerId

                val statement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    segment?.let {
                        queries.customerAdapter.segmentAdapter.encode(
                            it
                        ) as String
                    },
                )
                statement.bindString(
                    1,
                    queries.customerAdapter.idAdapter.encode(
                        id
                    ) as String,
                )
                return unit
            }
            19 -> {
                // Branch 19 assigns all three callbacks onto the fragment it receives.
                val onResult = capturedFirst as Function1<Context, Unit>
                val onCancel = capturedSecond as Function0<Unit>
                val onFinish = capturedThird as Function0<Unit>

                val fragment: LivenessCheckFragment = p1 as LivenessCheckFragment
                fragment.onResult = onResult
                fragment.onCancel = onCancel
                fragment.onFinish = onFinish
                return unit
            }
            20 -> {
                // Branch 20 stores a key-value pair by running an UPDATE first and an INSERT only
                // when the UPDATE returns 0.
                val impl = capturedFirst as KeyValueStoreImpl
                val value = capturedSecond as String
                val key = capturedThird as String

                val queries: BaseTransacterImpl = impl.keyValueQueries
                // The arguments are passed as value, key because the UPDATE reads "value=? WHERE
                // key=?". The INSERT below passes key, value to match its column list.
                val updatedRows: QueryResult<Long> = queries.driver.x0(
                    -1117333149,
                    "UPDATE keyValue SET value=? WHERE key=?",
                    StringPairAction(
                        3, value, key,
                    ),
                )
                queries.notifyQueries(
                    -1117333149,
                    StateSetterLambda(
                        18,
                    ),
                )
                // A result of 0 means no row was matched, so the INSERT runs. Any other result
                // skips it, which keeps one row per key.
                if (updatedRows.value == 0L) {
                    queries.driver.x0(
                        -664374445,
                        "INSERT INTO keyValue(key, value) VALUES (?, ?)",
                        StringPairAction(
                            4, key, value,
                        ),
                    )
                    queries.notifyQueries(
                        -664374445,
                        StateSetterLambda(
                            19,
                        ),
                    )
                }
                return unit
            }
            21 -> {
                // Branch 21 stores each new text field value and calls the callback only when the
                // plain text changed.
                val function = capturedFirst as Function1<String, Unit>
                val state = capturedSecond as MutableState<TextFieldValue>
                val textState = capturedThird as MutableState<String>

                val textFieldValue = p1 as TextFieldValue
                // The full value, including selection and composition, is always stored, so a
                // cursor move still updates the field.
                state.value = textFieldValue
                // The comparison uses the old text before it is overwritten. A cursor-only change
                // compares equal and skips the callback.
                val boolean = textState.value == textFieldValue.annotatedString.text
                val text = textFieldValue.annotatedString.text
                textState.value = text
                if (!boolean) {
                    function.invoke(text)
                }
                return unit
            }
            22 -> {
                // Branch 22 replaces the stored bundling record for a subscriber.
                val bundling = capturedFirst as Bundling?
                val queries = (capturedSecond as BundlingDao).bundlingQueries
                val userId = capturedThird as SubscriberId

                // A null bundling deletes the subscriber's row, and notifyQueries is called with
                // the same identifier as the DELETE.
                if (bundling == null) {
                    queries.driver.x0(
                        374257949,
                        "DELETE FROM bundling WHERE subscriberId=?",
                        BundlingQueryAdapter(
                            17, queries, userId,
                        ),
                    )
                    queries.notifyQueries(
                        374257949,
                        BundlingMultiLambda(
                            5,
                        ),
                    )
                } else {
                    // Eligible records carry an id and members with no reason, while Ineligible
                    // records carry only a reason.
                    val updatedRows = when (bundling) {
                        is Bundling.Eligible ->
                            queries.updateBundling(
                                DbBundlingType.ELIGIBLE,
                                bundling.bundlingId,
                                bundling.members,
                                null,
                                userId,
                            ).value

                        is Bundling.Ineligible ->
                            queries.updateBundling(
                                DbBundlingType.INELIGIBLE,
                                null,
                                null,
                                bundling.reason,
                                userId,
                            ).value
                    }

                    // When the update returns 0, the same values are inserted, so a first write
                    // still creates a row.
                    val nothingUpdated = updatedRows == 0L

                    if (nothingUpdated) {
                        when (bundling) {
                            is Bundling.Eligible ->
                                queries.insertBundling(
                                    DbBundlingType.ELIGIBLE,
                                    bundling.bundlingId,
                                    bundling.members,
                                    null,
                                    userId,
                                )

                            is Bundling.Ineligible ->
                                queries.insertBundling(
                                    DbBundlingType.INELIGIBLE,
                                    null,
                                    null,
                                    bundling.reason,
                                    userId,
                                )
                        }
                    }
                }
                return unit
            }
            23 -> {
                // Branch 23 binds the encoded benefit usage id at index 0 and the encoded
                // subscriber id at index 1.
                val queries: BundlingBenefitUsageQueries = capturedFirst as BundlingBenefitUsageQueries
                val s: String = capturedSecond as String
                val id: SubscriberId = capturedThird as SubscriberId

                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.bundlingBenefitUsageAdapter.idAdapter.encode(
                        Bundling.BenefitUsage.Id(s)
                    ) as String,
                )
                statement.bindString(
                    1,
                    queries.bundlingBenefitUsageAdapter.subscriberIdAdapter.encode(
                        id
                    ) as String,
                )
                return unit
            }
            24 -> {
                // Branch 24 binds the encoded cashback transaction id at index 0 and the encoded
                // subscriber id at index 1.
                val queries: BundlingCashbackTransactionQueries = capturedFirst as BundlingCashbackTransactionQueries
                val s: String = capturedSecond as String
                val id: SubscriberId = capturedThird as SubscriberId

                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.bundlingCashbackTransactionAdapter.idAdapter.encode(
                        Bundling.CashbackTransaction.Id(s)
                    ) as String,
                )
                statement.bindString(
                    1,
                    queries.bundlingCashbackTransactionAdapter.subscriberIdAdapter.encode(
                        id
                    ) as String,
                )
                return unit
            }
            25 -> {
                // Branch 25 binds the member's encoded subscriber id at index 0 and the owner's at
                // index 1.
                val queries: BundlingInvoiceEvdeRaQueries = capturedFirst as BundlingInvoiceEvdeRaQueries
                val memberId: SubscriberId = capturedSecond as SubscriberId
                val subscriberId: SubscriberId = capturedThird as SubscriberId

                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.bundlingInvoiceEvdeRaAdapter.memberSubscriberIdAdapter.encode(
                        memberId
                    ) as String,
                )
                statement.bindString(
                    1,
                    queries.bundlingInvoiceEvdeRaAdapter.subscriberIdAdapter.encode(
                        subscriberId
                    ) as String,
                )
                return unit
            }
            26 -> {
                // Branch 26 builds a fresh invoice state from the three captured values and
                // ignores its argument.
                val invoiceEvdeRa: Bundling.InvoiceEvdeRa? = capturedFirst as Bundling.InvoiceEvdeRa?
                val invoiceProfileId = capturedSecond as InvoiceProfileId
                val transactions: List<Bundling.CashbackTransaction> = capturedThird as List<Bundling.CashbackTransaction>

                return BundlingMemberInvoiceViewModel.State(
                    invoice = invoiceEvdeRa,
                    invoiceProfileId = invoiceProfileId,
                    cashbackTransactions = transactions,
                )
            }
            27 -> {
                // Branch 27 copies the state with all three values, so a null here overwrites any
                // existing value with null.
                val displayName = capturedFirst as String?
                val selectedAvatarItem =
                    capturedSecond as BundlingMemberEditViewModel.State.SelectedAvatarItem?
                val benefits: List<Bundling.BenefitUsage>? = capturedThird as List<Bundling.BenefitUsage>?

                val state = p1 as BundlingMemberEditViewModel.State

                return state.copy(
                    displayName = displayName,
                    selectedAvatarItem = selectedAvatarItem,
                    nearestBenefits = benefits,
                )
            }
            28 -> {
                // Branch 28 moves a number to the front of the customer's recent numbers list and
                // stores the list again.
                val dao = capturedFirst as CreditMsisdnSuggestionsDao
                val customerId: CustomerId = capturedSecond as CustomerId
                val msisdn: Msisdn = capturedThird as Msisdn

                val queries = dao.creditSuggestionQueries
                // When no row exists, the query yields null and the list starts empty.
                val msisdns = queries.selectMsisdnsByCustomerId(
                    customerId,
                ).executeAsOneOrNull() as List<Msisdn>? ?: emptyList()

                val suggestionsMsisdns = msisdns.toMutableList()
                val msisdnInd = suggestionsMsisdns.indexOf(
                    msisdn,
                )
                // An existing number is moved to the front: [A,B,C] with B becomes [B,A,C], and no
                // size check runs.
                if (msisdnInd >= 0) {
                    suggestionsMsisdns.removeAt(
                        msisdnInd,
                    )
                    suggestionsMsisdns.add(0, msisdn)
                } else {
                    // A new number first drops the last entry when six or more are present:
                    // [A,B,C,D,E,F] with G becomes [G,A,B,C,D,E].
                    if (suggestionsMsisdns.size >= 6) {
                        suggestionsMsisdns.removeAt(suggestionsMsisdns.lastIndex)
                    }
                    suggestionsMsisdns.add(0, msisdn)
                }

                // The customer's row is deleted before the new one is inserted, so the table holds
                // a single list per customer.
                queries.driver.x0(
                    1233677902,
                    "DELETE FROM creditSuggestion WHERE customerId=?",
                    SuggestionArgumentBinder(
                        queries,
                        customerId, 1,
                    ),
                )
                queries.notifyQueries(
                    1233677902,
                    BusinessContactCallbacks(
                        27,
                    ),
                )
                // The binder is this class with selector 29, which falls through to the final
                // branch and fills the list and then the customer id.
                queries.driver.x0(
                    -698540928,
                    "INSERT INTO creditSuggestion (msisdns, customerId) VALUES (?, ?)",
                    ManagementBodyUpdate(
                        queries,
                        suggestionsMsisdns,
                        customerId,
                        29,
                    ),
                )
                queries.notifyQueries(
                    -698540928,
                    BusinessContactCallbacks(
                        26,
                    ),
                )
                return unit
            }
            else -> {
                // The final branch, reached by selector 29 and by any unmatched selector, binds
                // the encoded number list at index 0 and the encoded customer id at index 1.
                val queries = capturedFirst as CreditSuggestionQueries
                val suggestions = capturedSecond as ArrayList<Msisdn>
                val customerId = capturedThird as CustomerId

                val statement: SqlPreparedStatement = p1 as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.creditSuggestionAdapter.msisdnsAdapter.encode(
                        suggestions
                    ) as String,
                )
                statement.bindString(
                    1,
                    queries.creditSuggestionAdapter.customerIdAdapter.encode(
                        customerId
                    ) as String,
                )
                return unit
            }
        }
    }

    /**
     * Fixes selector 0 and captures the node, job and scope that branch 0 casts back.
     */
    constructor(node: ContentInViewNode, state: UpdatableAnimationState, job: Job, scope: NestedScrollScope) {
        selector = 0
        capturedFirst = node
        capturedSecond = job
        capturedThird = scope
    }

    /**
     * Fixes selector 6. Both functions must be function references, because any other lambda fails
     * the cast with a ClassCastException.
     */
    constructor(content: OutgoingContent, function: Function1<*, *>, function1: Function1<*, *>) {
        selector = 6
        capturedFirst = content
        capturedSecond = function as FunctionReferenceImpl
        capturedThird = function1 as FunctionReferenceImpl
    }

    /**
     * The kind becomes the selector, and the three values must match the casts in that branch; any
     * mismatch fails when invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        selector = kind
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }

    /**
     * Fixes selector 1. The two refs are shared with the caller, which reads the updated value and
     * velocity after the animation.
     */
    constructor(width: Ref.FloatRef, scrollScope: ScrollScope, height: Ref.FloatRef, behavior: DefaultFlingBehavior) {
        selector = 1
        capturedFirst = width
        capturedSecond = scrollScope
        capturedThird = height
    }
}
