package dispatch

import androidx.compose.ui.text.SpanStyle

import app.cash.sqldelight.db.SqlPreparedStatement

import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.paragraph.type.ConfigurableListLevel
import com.mohamedrejeb.richeditor.paragraph.type.DefaultParagraph
import com.mohamedrejeb.richeditor.paragraph.type.OrderedList
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType
import com.mohamedrejeb.richeditor.paragraph.type.UnorderedList
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser

import kotlin.jvm.internal.Ref

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLoggerImpl
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsResult
import sk.o2.mojeo2.comfortpay.PaymentSettings
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.services.ServiceId
import sk.o2.services.db.ServiceQueries
import sk.o2.sqldelight.DiffResult
import sk.o2.sqldelight.LocalRemotePair
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.user.UserId
import sk.o2.user.db.UserQueries

// Shared Function1 implementation; caseIndex selects which body invoke runs,
// and each constructor stores its captured values in the capture slots.
class ActionDispatcher : Function1<Any?, Unit> {
    /**
     * Selects the branch of invoke. Cases 0, 1, 2, 9 and 10 have their own constructors, while 3
     * to 8 come through the general constructor. Any value not matched by an earlier branch falls
     * to the last branch, which casts firstCapture to UserQueries.
     */
    @JvmField val caseIndex: Int
    @JvmField val firstCapture: Any?
    @JvmField val secondCapture: Any?
    @JvmField val thirdCapture: Any?
    @JvmField val fourthCapture: Any?
    @JvmField val fifthCapture: Any?
    @JvmField val sixthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Comparable<*>?,
        thirdCapture: Comparable<*>?,
        fourthCapture: Any?,
        fifthCapture: Comparable<*>?,
        sixthCapture: SubscriberId,
        caseIndex: Int,
    ) {
        // Used for the statement binders in cases 3 to 8. Each of those branches reads
        // sixthCapture as a SubscriberId, which is why that parameter is typed as one here.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
        this.sixthCapture = sixthCapture
    }

    constructor(
        contentGroup: String,
        screenName: String,
        description: String?,
        state: ComfortPayAnalyticsLoggerImpl,
        customParams: String?,
        result: ComfortPayAnalyticsResult?,
    ) {
        // contentGroup goes into sixthCapture and screenName into firstCapture. Branch 2 reads the
        // slots in exactly this layout, so both places must change together.
        caseIndex = 2
        sixthCapture = contentGroup
        firstCapture = screenName
        secondCapture = description
        thirdCapture = state
        fourthCapture = customParams
        fifthCapture = result
    }

    constructor(
        listStack: ArrayList<ASTNode>,
        olCounter: Ref.IntRef,
        paragraphs: ArrayList<RichParagraph>,
        listStyle: Ref.ObjectRef<ParagraphType?>,
        currentSpan: Ref.ObjectRef<RichSpan?>,
        content: String,
    ) {
        // Slot layout for case 0: list stack, paragraphs, olCounter, list style, current span,
        // then source text. Case 1 shares the first three slots, but its later slots hold
        // different values.
        caseIndex = 0
        firstCapture = listStack
        thirdCapture = olCounter
        secondCapture = paragraphs
        fourthCapture = listStyle
        fifthCapture = currentSpan
        sixthCapture = content
    }

    constructor(
        listStack: ArrayList<ASTNode>,
        olCounter: Ref.IntRef,
        currentSpan: Ref.ObjectRef<RichSpan?>,
        paragraphs: ArrayList<RichParagraph>,
        olCounterList: Ref.ObjectRef<List<Int>>,
        listStyle: Ref.ObjectRef<ParagraphType?>,
    ) {
        // currentSpan sits in fourthCapture here but in fifthCapture for case 0. Each branch casts
        // by its own layout.
        caseIndex = 1
        firstCapture = listStack
        thirdCapture = olCounter
        fourthCapture = currentSpan
        secondCapture = paragraphs
        fifthCapture = olCounterList
        sixthCapture = listStyle
    }

    constructor(
        localItems: Function0<List<Any?>>,
        keyOf: Function1<Any?, Any?>,
        remaining: LinkedHashMap<Any?, Any?>,
        localFresh: ArrayList<LocalRemotePair<Any?, Any?>>,
        remainingLocal: ArrayList<Any?>,
        notify: Function1<Any?, Unit>,
    ) {
        // localFresh and remainingLocal start empty and are filled by branch 9. remaining shrinks
        // as local items are matched.
        caseIndex = 9
        thirdCapture = localItems
        fourthCapture = keyOf
        fifthCapture = remaining
        firstCapture = localFresh
        secondCapture = remainingLocal
        sixthCapture = notify
    }

    constructor(
        query: UserQueries,
        id: String,
        accessToken: String?,
        refreshToken: String?,
        trustedDeviceUuid: Set<String>,
        data_: String?,
    ) {
        caseIndex = 10
        firstCapture = query
        sixthCapture = id
        secondCapture = accessToken
        thirdCapture = refreshToken
        fourthCapture = trustedDeviceUuid
        fifthCapture = data_
    }

    /**
     * Branches 0 and 1 form a pair run on entering and leaving each AST node. Every push and
     * increment in 0 is undone in 1 for the same node.
     */
    override fun invoke(p1: Any?) {
    when (caseIndex) {
    0 -> {
        val child = p1 as ASTNode
        val listStack = firstCapture as ArrayList<ASTNode>
        val paragraphs = secondCapture as ArrayList<RichParagraph>
        val olCounter = thirdCapture as Ref.IntRef
        val listStyle = fourthCapture as Ref.ObjectRef<ParagraphType?>
        val currentSpan = fifthCapture as Ref.ObjectRef<RichSpan?>
        val content = sixthCapture as String
        listStack.add(child)

        if (child.type == MarkdownElementTypes.d) {
            // olCounter counts how deeply nodes of type MarkdownElementTypes.d are nested. Branch
            // 1 decrements it on exit.
            olCounter.element += 1
        }

        // The lookup may return null, and then an empty SpanStyle is used below.
        val paragraphSpanStyle = RichTextStateMarkdownParser.a[child.type]
        if (child.type in RichTextStateMarkdownParser.b) {
            // Assumes at least one paragraph exists, because last() throws on an empty list. The
            // inline branch below adds one when the list is empty.
            val currentParagraph = paragraphs.last()

            // The list type is set only while the style is still DefaultParagraph. A nested list
            // therefore keeps the outer list's type until branch 1 resets it.
            if (listStyle.element is DefaultParagraph) {
                listStyle.element = when (child.type) {
                    MarkdownElementTypes.b -> UnorderedList(1)
                    MarkdownElementTypes.c -> OrderedList(0, 1)
                    else -> DefaultParagraph()
                }
            }

            if (child.type == MarkdownElementTypes.d) {
                listStyle.element = listStyle.element!!.e()

                (listStyle.element as? ConfigurableListLevel)?.c(olCounter.element)

                // The paragraph's type is replaced only for MarkdownElementTypes.d nodes, using
                // the level set just above.
                currentParagraph.c = listStyle.element!!

            }

            val newSpan = RichSpan(
                paragraph = currentParagraph,
            )
            // Apply span style
            newSpan.g = paragraphSpanStyle ?: SpanStyle()

            // A span is attached only when it carries a non-empty style. Otherwise currentSpan is
            // cleared, so following inline spans attach to the paragraph directly.
            if (newSpan.g != SpanStyle()) {
                currentSpan.element = newSpan
                currentParagraph.a.add(newSpan)
            } else {
                currentSpan.element = null
            }
        } else if (child.type != MarkdownTokenTypes.p) {
            val parentTag = child.parent
            val isImageTag = parentTag?.type == MarkdownElementTypes.u
            val currentSpanStyle = when (child.type) {
                GFMTokenTypes.c -> {
                    RichSpanStyle.Link(
                        url = child.getTextInNode(content).toString(),
                    )
                }
                MarkdownElementTypes.r -> {
                    val url = child
                        .findChildOfType(MarkdownElementTypes.o)
                        ?.let { node -> node.getTextInNode(content)?.toString() }
                        .orEmpty()
                    // A parent of type MarkdownElementTypes.u turns the link into an image with
                    // zero width and height. The URL becomes empty when no MarkdownElementTypes.o
                    // child is found.
                    if (isImageTag) {
                        RichSpanStyle.Image(
                            androidx.compose.ui.unit.d(0),
                            androidx.compose.ui.unit.d(0),
                            url,
                            null,
                        )
                    } else {
                        RichSpanStyle.Link(
                            url = url
                        )
                    }
                }
                MarkdownElementTypes.h -> {
                    RichSpanStyle.Code()
                }
                else -> RichSpanStyle.Default
            }

            // Inline content can come before any paragraph, so one is created on demand.
            if (paragraphs.isEmpty()) {
                paragraphs.add(RichParagraph())
            }
            val currentParagraph = paragraphs.last()

            val newSpan = RichSpan(
                paragraph = currentParagraph,
            )

            // Apply span style
            newSpan.g = paragraphSpanStyle ?: SpanStyle()
            newSpan.h = currentSpanStyle

            var parentSpan: RichSpan? = currentSpan.element?.d

            // An attached span with neither a span style nor a rich style is dropped when k() is
            // true. The new span then attaches to that span's parent, or to the paragraph when it
            // has none.
            if (currentSpan.element?.b() == SpanStyle() && currentSpan.element?.c() is RichSpanStyle.Default) {
                if (currentSpan.element?.k() == true) {
                    if (parentSpan != null) {
                        parentSpan.b.removeAt(parentSpan.b.lastIndex)
                    } else {
                        currentParagraph.a.removeAt(currentParagraph.a.lastIndex)
                    }
                }
                currentSpan.element = null
            }

            parentSpan = currentSpan.element ?: parentSpan

            // The new span becomes currentSpan, so later siblings and children nest under it until
            // branch 1 moves back to the parent.
            if (parentSpan != null) {
                newSpan.d = parentSpan
                parentSpan.b.add(newSpan)
                currentSpan.element = newSpan
            } else {
                currentParagraph.a.add(newSpan)
                currentSpan.element = newSpan
            }

            if (listStack.getOrNull(listStack.size - 2)?.type != GFMElementTypes.e && child.type == GFMTokenTypes.f) {
                newSpan.o("$".repeat(child.b() - child.c()))
            }
        }

        if (child.type == GFMTokenTypes.c || child.type == MarkdownTokenTypes.b) {
            // For these two token types the node's source text is handed to the parser, after the
            // span has been set up.
            RichTextStateMarkdownParser.b(paragraphs, currentSpan, listStack, child.getTextInNode(content).toString())
        }
    }
    1 -> {
        val child = p1 as ASTNode
        val listStack = firstCapture as ArrayList<ASTNode>
        val olCounter = thirdCapture as Ref.IntRef
        val currentSpan = fourthCapture as Ref.ObjectRef<RichSpan?>
        val paragraphs = secondCapture as ArrayList<RichParagraph>
        val olCounterList = fifthCapture as Ref.ObjectRef<List<Int>>
        val listStyle = sixthCapture as Ref.ObjectRef<ParagraphType?>

        // Mirrors the push in branch 0. It throws if called more times than branch 0 was.
        listStack.removeLast()

        if (child.type == MarkdownElementTypes.d) {
            olCounter.element -= 1
        }

        // When k() is true, the span is detached from its parent span or, failing that, from its
        // paragraph.
        if(currentSpan.element?.k() == true) {
            if(currentSpan.element?.d != null) {
                currentSpan.element?.d?.b?.remove(currentSpan.element)
            } else {
                currentSpan.element?.c?.a?.remove(currentSpan.element)
            }
        }

        // A span with no own text and a single child takes over that child
        if(currentSpan.element?.e?.isEmpty() == true && currentSpan.element?.b?.size == 1){
            // The child's text, rich style and children move up into the span. Its span style is
            // merged with the child's through d, or the child's style is taken when the span has
            // none.
            currentSpan.element?.b?.firstOrNull()?.let {
                currentSpan.element?.o(it.e)
                currentSpan.element?.n(
                    currentSpan.element?.g?.d(it.g) ?: it.g,
                )
                currentSpan.element?.m(
                    it.h
                )
                currentSpan.element?.b?.clear()
                currentSpan.element?.b?.addAll(it.b)
            }
        }

        if (child.type == MarkdownTokenTypes.p) {
            val currentParagraph = paragraphs.lastOrNull()
            val lastParagraph = paragraphs.getOrNull(paragraphs.lastIndex - 1)
            val lastIndexOfOlChild = olCounterList.element.lastOrNull()
            val secondToLastIndexOfOlChild = olCounterList.element.getOrNull(olCounterList.element.lastIndex - 1)
            // A new paragraph opens when the current or previous paragraph fails f(), or when the
            // last or second-to-last entry of olCounterList points at the newest paragraph.
            // Otherwise the existing last paragraph is reused.
            if ((currentParagraph != null && !currentParagraph.f() ||
                        lastParagraph != null && !lastParagraph.f())
                || lastIndexOfOlChild == paragraphs.lastIndex || secondToLastIndexOfOlChild == paragraphs.lastIndex - 1
            ) {
                val newParagraph = RichParagraph()
                paragraphs.add(newParagraph)
            }
            currentSpan.element = null
        }

        val nextElement = listStack.lastOrNull()

        val listRelatedToOrdered = child.type == MarkdownElementTypes.c || child.type == MarkdownElementTypes.b

        val lastNotRelatedToOrdered = nextElement == null || nextElement.type != MarkdownElementTypes.c && nextElement.type != MarkdownElementTypes.b && nextElement.type != MarkdownElementTypes.d

        // The list style resets only when leaving a MarkdownElementTypes.b or c node whose
        // enclosing node is none of b, c or d. Leaving a nested list keeps the outer style.
        if (listRelatedToOrdered && lastNotRelatedToOrdered) {
            listStyle.element = DefaultParagraph()
        }


        // Moves back up to the parent span, or to null at paragraph level.
        currentSpan.element = currentSpan.element?.d
    }
    2 -> {
        val event = p1 as Analytics.Params
        val screenName = firstCapture as String
        val description = secondCapture as String?
        val state = thirdCapture as ComfortPayAnalyticsLoggerImpl
        val customParams = fourthCapture as String?
        val result = fifthCapture as ComfortPayAnalyticsResult?
        val contentGroup = sixthCapture as String
        // content_group and o2_action are always set. The other keys are added only when their
        // value is non-null.
        event.putString("content_group", contentGroup)
        event.putString("o2_action", screenName)
        description?.let { event.putString("o2_name", description) }
        state.customerSegment?.let { event.putString("o2_type", it.toString()) }
        customParams?.let { event.putString("o2_custom", it) }
        // With a null result, no o2_result key is written at all.
        when (result) {
            ComfortPayAnalyticsResult.SUCCESS -> event.putString("o2_result", "success")
            ComfortPayAnalyticsResult.ERROR -> event.putString("o2_result", "error")
            ComfortPayAnalyticsResult.ERROR_TEST -> event.putString("o2_result", "error_test")
            null -> {}
        }
    }
    3 -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as PaymentSettingsQueries
        val data_ = secondCapture as PaymentSettings.Type
        val mutationState = thirdCapture as DbMutationState
        val state = fourthCapture as MutationId?
        val id = fifthCapture as Long?
        val right = sixthCapture as SubscriberId
        // Indices 0 to 4 must match the order of the placeholders in the prepared SQL. A null
        // MutationId or id is bound as SQL NULL.
        statement.bindString(0, query.adapter.typeAdapter.encode(data_))
        statement.bindString(1, query.adapter.mutationStateAdapter.encode(mutationState))
        statement.bindString(2, state?.let { query.adapter.mutationIdAdapter.encode(it) })
        statement.bindLong(3, id)
        statement.bindString(4, query.adapter.subscriberIdAdapter.encode(right))
    }
    4 -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as VelsaRioQueries
        val mutationState = secondCapture as DbMutationState
        val state = thirdCapture as MutationId?
        val id = fourthCapture as Long?
        val data_ = fifthCapture as VelsaRio.Imei
        val right = sixthCapture as SubscriberId
        statement.bindString(0, query.adapter.mutationStateAdapter.encode(mutationState))
        statement.bindString(1, state?.let { query.adapter.mutationIdAdapter.encode(it) })
        statement.bindLong(2, id)
        statement.bindString(3, query.adapter.imeiAdapter.encode(data_))
        statement.bindString(4, query.adapter.imageUrlAdapter.encode(right))
    }
    5 -> {
        val mutationState = firstCapture as DbMutationState
        val state = secondCapture as MutationId?
        val id = thirdCapture as Long?
        val query = fourthCapture as PromotionItemQueries
        val data_ = fifthCapture as PromotionItemId
        val right = sixthCapture as SubscriberId
        val statement = p1 as SqlPreparedStatement
        statement.bindString(0, query.promotionItemAdapter.mutationStateAdapter.encode(mutationState))
        statement.bindString(1, state?.let { query.promotionItemAdapter.mutationIdAdapter.encode(it) })
        statement.bindLong(2, id)
        statement.bindString(3, query.promotionItemAdapter.idAdapter.encode(data_))
        statement.bindString(4, query.promotionItemAdapter.subscriberIdAdapter.encode(right))
    }
    6 -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as SubscriptionQueries
        val mutationState = secondCapture as DbMutationState
        val state = thirdCapture as MutationId?
        val id = fourthCapture as Long?
        val data_ = fifthCapture as SubscriptionId
        val right = sixthCapture as SubscriberId
        statement.bindString(0, query.subscriptionAdapter.mutationStateAdapter.encode(mutationState))
        statement.bindString(1, state?.let { query.subscriptionAdapter.mutationIdAdapter.encode(it) })
        statement.bindLong(2, id)
        statement.bindString(3, query.subscriptionAdapter.idAdapter.encode(data_))
        statement.bindString(4, query.subscriptionAdapter.subscriberIdAdapter.encode(right))
    }
    7 -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as AvailableTariffQueries
        val mutationState = secondCapture as DbMutationState
        val state = thirdCapture as MutationId?
        val id = fourthCapture as Long?
        val data_ = fifthCapture as TariffId
        val right = sixthCapture as SubscriberId
        statement.bindString(0, query.adapter.mutationStateAdapter.encode(mutationState))
        statement.bindString(1, state?.let { query.adapter.mutationIdAdapter.encode(it) })
        statement.bindLong(2, id)
        statement.bindString(3, query.adapter.idAdapter.encode(data_))
        statement.bindString(4, query.adapter.subscriberIdAdapter.encode(right))
    }
    8 -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as ServiceQueries
        val mutationState = secondCapture as DbMutationState
        val state = thirdCapture as MutationId?
        val id = fourthCapture as Long?
        val data_ = fifthCapture as ServiceId
        val right = sixthCapture as SubscriberId
        statement.bindString(0, query.adapter.resetTypeAdapter.encode(mutationState))
        statement.bindString(1, state?.let { query.adapter.subscriberIdAdapter.encode(it) })
        statement.bindLong(2, id)
        statement.bindString(3, query.adapter.idAdapter.encode(data_))
        statement.bindString(4, query.adapter.resetIdOverrideAdapter.encode(right))
    }
    9 -> {
        val localFresh = firstCapture as ArrayList<LocalRemotePair<Any?, Any?>>
        val remainingLocal = secondCapture as ArrayList<Any?>
        val localItems = thirdCapture as Function0<List<Any?>>
        val keyOf = fourthCapture as Function1<Any?, Any?>
        val remaining = fifthCapture as LinkedHashMap<Any?, Any?>
        val notify = sixthCapture as Function1<Any?, Unit>
        // Each local item is matched by key and then removed from remaining, so a second local
        // item with the same key lands in remainingLocal. For example, remote {a: A, b: B} and
        // local [a, c] give localFresh [(a, A)], remainingLocal [c] and leftover remote [B].
        for (local in localItems.invoke()) {
            val key = keyOf(local)
            val pair = remaining[key]
            if (pair != null) {
                val pair0 = LocalRemotePair(local, pair)
                localFresh.add(pair0)
                remaining.remove(key)
            } else {
                remainingLocal.add(local)
            }
        }

        // remaining now holds only remote entries that had no local match, kept in insertion
        // order.
        val diffResult = DiffResult(remaining.values.toList(), localFresh, remainingLocal)
        notify(diffResult)
    }
    else -> {
        val statement = p1 as SqlPreparedStatement
        val query = firstCapture as UserQueries
        val id = sixthCapture as String
        val accessToken = secondCapture as String?
        val refreshToken = thirdCapture as String?
        val trustedDeviceUuid = fourthCapture as Set<String>
        val data_ = fifthCapture as String?
        statement.bindString(0, query.adapter.idAdapter.encode(UserId(id)))
        statement.bindString(1, accessToken)
        statement.bindString(2, refreshToken)
        statement.bindString(3, query.adapter.trustedDeviceUuidAdapter.encode(trustedDeviceUuid))
        statement.bindString(4, data_)
    }
    }
    }
}
