/*
 * Acts as one Function1 object for many separate lambda bodies. The constructor stores four
 * captured values and an index, and invoke picks the body by that index and casts the captures and
 * its argument to the types that body expects. The bodies cover animation frame steps, mouse-wheel
 * scroll dispatch, HTML and markdown parsing into rich spans, a channel read that maps timeouts,
 * SQL parameter binding, document-type and onboarding state building, scratch-card drawing and
 * player listener setup. The bodies share no state with each other. Several of them mutate Ref
 * holders that are shared with the code that built the instance. No check ties the captures to the
 * index, so a wrong pairing fails as a ClassCastException at the first cast.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.h_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.SpanStyle
import androidx.media3.common.FlagSet
import androidx.media3.common.Player

import app.cash.sqldelight.db.SqlPreparedStatement

import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.HtmlParserHelpersKt
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParserKt
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser

import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestData

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt

import okio.BufferedSource

import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.EligibleDocument
import sk.o2.facereco.SubscriberType
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionMapperKt
import sk.o2.mojeo2.onboarding.documenttypeselection.`DocumentTypeSelectionMapperKt$sortedWithIdFirst$$inlined$sortedBy$1`
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionViewModel
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchPoint
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchableCanvasKt
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsKt
import sk.o2.stories.ui.composables.PlaybackUiState
import sk.o2.stories.ui.composables.`PlaybackUiStateKt$rememberPlaybackUiState$1$1$listener$1`
import sk.o2.stories.ui.composables.`PlaybackUiStateKt$rememberPlaybackUiState_WPwdCS8$lambda$7$0$$inlined$onDispose$1`
import sk.o2.stories.ui.composables.`PlaybackUiStateKt$rememberPlaybackUiState_WPwdCS8$lambda$7$0$$inlined$onDispose$2`
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/*
 * Function object shared by several lambdas; [caseIndex] selects the body that runs
 * and the four captures hold that body's captured values.
 */
class a_2(
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any, Any> {

    /**
     * Builds the scratch-card drawing body (index 12). The parameter order differs from the
     * capture order: paint goes to captureA, scratchPoints to captureB, drawBlock to captureC and
     * style to captureD, which is the order case 12 reads them back in.
     */
    constructor(
        paint: Paint,
        drawBlock: Function1<*, *>,
        scratchPoints: SnapshotStateList<*>,
        style: Stroke,
    ) : this(paint, scratchPoints, drawBlock, style, 12)

    /**
     * The argument's meaning depends on the case: an animation scope, a frame time, a text chunk,
     * a buffer, a prepared statement or a state object. Most bodies return Unit. Case 8 returns a
     * new selection state, case 10 returns the result of OnboardingState.a, and the final branch
     * returns a disposal object.
     */
    override fun invoke(any: Any): Any {
        return when (this.caseIndex) {
            0 -> {
                // Clamps the running value to the bounds and stops the animation once clamping was needed.
                val animatable = this.captureA as Animatable<Any?, *>
                val animationState = this.captureB as AnimationState<Any?, *>
                val function1 = this.captureC as Function1<Animatable<Any?, *>, Unit>?
                val booleanRef = this.captureD as Ref.BooleanRef

                val animationScope = any as AnimationScope<Any?, *>
                // Reads the internal state of the animatable once, so the same object is passed to
                // SuspendAnimationKt.j and later written on the differing branch.
                val internalState = animatable.c
                SuspendAnimationKt.j(animationScope, internalState)
                // The comparison below uses the scope value read after SuspendAnimationKt.j has
                // run with this scope and state.
                val clampedValue = Animatable.a(animatable, animationScope.e.value)

                // When Animatable.a returns something other than the scope value, that value is
                // written into both the internal and the captured state before the callback runs,
                // so the callback observes it. Then animationScope.a is called and the shared flag
                // is set to true for the code holding the same BooleanRef. A null callback is
                // skipped on both branches.
                if (clampedValue != animationScope.e.value) {
                    internalState.w.value = clampedValue
                    animationState.w.value = clampedValue
                    function1?.invoke(animatable)
                    animationScope.a()
                    booleanRef.element = true
                } else {
                    function1?.invoke(animatable)
                }

                Unit
            }
            1 -> {
                // Advances every animation of the infinite transition for one frame.
                val state = this.captureA as MutableState<State<*>?>
                val infiniteTransition = this.captureB as InfiniteTransition
                val floatRef = this.captureC as Ref.FloatRef
                val coroutineScope = this.captureD as CoroutineScope

                val frameTimeElapsed = any as Long
                // A non-null override state replaces the frame clock for computing play time. The
                // start-time reset below still uses the raw frame time.
                val overrideState = state.value
                val frameTimeNanos =
                    if (overrideState != null) {
                        (overrideState.value as Number).toLong()
                    } else {
                        frameTimeElapsed
                    }
                // Start time and per-animation restart flags are reset on two occasions: on the
                // first frame, when c still holds Long.MIN_VALUE, and whenever the value from
                // SuspendAnimationKt.i differs from the one cached in floatRef. The new value is
                // cached right after, so the reset happens once per change.
                if (
                    infiniteTransition.c == Long.MIN_VALUE ||
                        floatRef.element != SuspendAnimationKt.i(coroutineScope.coroutineContext)
                ) {
                    infiniteTransition.c = frameTimeElapsed
                    infiniteTransition.a.forEach {
                        it.C = true
                    }
                    floatRef.element = SuspendAnimationKt.i(coroutineScope.coroutineContext)
                }
                // A zero divisor would make the play time below infinite. Instead, each
                // animation's y is set directly to A.c and the animation is flagged with C, so it
                // restarts from zero once the divisor is non-zero again.
                if (floatRef.element == 0f) {
                    infiniteTransition.a.forEach {
                        val target = it.A.c
                        it.y.value = target
                        it.C = true
                    }
                } else {
                    // The elapsed time since the start is divided by the cached factor. For
                    // example, a start of 1_000_000, a frame of 3_000_000 and a factor of 2f give
                    // a play time of 1_000_000.
                    val playTimeNanos: Long =
                        ((frameTimeNanos - infiniteTransition.c) / floatRef.element).toLong()
                    var allFinished = true
                    infiniteTransition.a.forEach {
                        if (!it.B) {
                            infiniteTransition.b.value = false
                            // An animation flagged with C takes the current play time as its own
                            // offset D, so its relative time starts at 0. In the example above, D
                            // becomes 1_000_000 and currentPlayTime is 0.
                            if (it.C) {
                                it.C = false
                                it.D = playTimeNanos
                            }
                            val currentPlayTime = playTimeNanos - it.D
                            it.y.value = it.A.f(currentPlayTime)
                            // Only animations whose B is still false are advanced. The last step
                            // stores A.c(currentPlayTime) in B, and once B is true the animation
                            // is skipped on later frames.
                            it.B = it.A.c(currentPlayTime)
                        }
                        if (!it.B) {
                            allFinished = false
                        }
                    }
                    // d becomes true while at least one animation has B still false. With no
                    // animations at all, allFinished stays true and d becomes false.
                    infiniteTransition.d.value = !allFinished
                }

                Unit
            }
            2 -> {
                // Dispatches the animated mouse wheel scroll delta.
                val floatRef = this.captureA as Ref.FloatRef
                val mouseWheelScrollingLogic = this.captureB as MouseWheelScrollingLogic
                val nestedScrollScope = this.captureC as NestedScrollScope
                val shouldCancel = this.captureD as h_2

                val animationScope = any as AnimationScope<Float, AnimationVector1D>
                // floatRef holds the animation value already accounted for, so delta is only the
                // change since the last frame. For example, a value of 30 after 10 gives a delta
                // of 20.
                val delta = (animationScope.e.value as Number).toFloat() - floatRef.element
                if (!MouseWheelScrollableKt.a(delta)) {
                    // The delta goes through the scroll logic with the captured nested scroll
                    // scope. The remainder, delta minus what c returns, is checked with the same
                    // predicate before anything else happens.
                    val newDelta = mouseWheelScrollingLogic.c(nestedScrollScope, delta)
                    // When that check on the remainder fails, animationScope.a is called and the
                    // frame ends without advancing floatRef.
                    if (!MouseWheelScrollableKt.a(delta - newDelta)) {
                        animationScope.a()
                        return Unit
                    }
                    // floatRef moves by the full delta, not by what c returned, so it keeps
                    // tracking the animation value. In the example it goes from 10 to 30.
                    floatRef.element += delta
                }
                // The predicate receives the accumulated total after this frame's update, and a
                // true result also calls animationScope.a.
                val toBreak: Boolean = shouldCancel.invoke(floatRef.element) as Boolean
                if (toBreak) {
                    animationScope.a()
                }

                Unit
            }
            3 -> {
                // Appends parsed HTML text to the current span.
                val currentTags = this.captureA as ArrayList<Pair<String, Map<String, String>?>>
                val currentText = this.captureB as StringBuilder
                val paragraphs = this.captureC as ArrayList<RichParagraph>
                val lastSpan = this.captureD as Ref.ObjectRef<RichSpan?>

                val character = any as String
                // lastTag is null when no tag is open, and then none of the skip conditions match,
                // so the text is kept.
                val last: Pair<String, Map<String, String>?>? = currentTags.lastOrNull()
                val lastTag: String? = last?.first
                // Text whose innermost open tag is ul, ol or a member of HtmlParserHelpersKt.c is
                // dropped entirely.
                if (
                    lastTag == "ul" ||
                        lastTag == "ol" ||
                        HtmlParserHelpersKt.c.contains(lastTag)
                ) {
                    return Unit
                }

                val lastChar = currentText.lastOrNull()
                // When currentText is empty or ends in whitespace, the chunk is trimmed so that
                // spaces do not double up across chunks. For example, "a " followed by "  b\n"
                // appends "b ". Trimming removes only the leading whitespace of the chunk.
                var trimValue: Boolean =
                    lastChar == null || lastChar.isWhitespace() || lastChar == '\n'
                val translated =
                    KsoupEntities.b.b(
                        character
                            .replace('\u00a0', ' ') // &nbsp;
                            .replace('\n', ' ')
                            .replace("\\s+".toRegex(), " ") // Replace all whitespace with a space
                            .let {
                                if (trimValue) { // Trim whitespace if previous character is
                                    // whitespace
                                    it.trimStart()
                                } else {
                                    it
                                }
                            }
                    )

                // A chunk that ends up empty, for example all whitespace after a whitespace-ending
                // text, creates no span.
                if (translated.isEmpty()) {
                    return Unit
                }
                currentText.append(translated)
                // Requires at least one paragraph, because last throws NoSuchElementException on
                // an empty list.
                val currentParagraph: RichParagraph = paragraphs.last()
                // The span from the previous chunk is reused when there is one. Otherwise a fresh
                // span is made for the current paragraph and registered below.
                val currentSpan = lastSpan.element ?: RichSpan(currentParagraph)

                // If this span is special (children not empty)
                if (currentSpan.b.isNotEmpty()) {
                    // A span that already has children gets the text as a new child span rather
                    // than on itself, which keeps the text after its existing children.
                    val newSpan = RichSpan(currentParagraph)
                    newSpan.e = translated
                    currentSpan.b.add(newSpan)
                } else {
                    currentSpan.o(currentSpan.e + translated)
                }

                // A freshly created span is stored and added to the paragraph's a list once. Later
                // chunks find it through lastSpan and are not added again.
                if (lastSpan.element == null) {
                    lastSpan.element = currentSpan
                    currentParagraph.a.add(currentSpan)
                }

                Unit
            }
            4 -> {
                // Reads from the channel, mapping socket timeouts to the request's timeout error.
                val bytesRead = this.captureA as Ref.IntRef
                val byteReadChannel: ReadableByteChannel = this.captureB as BufferedSource
                val request = this.captureC as HttpRequestData
                val coroutineContext = this.captureD as CoroutineContext

                val buffer = any as ByteBuffer
                try {
                    bytesRead.element = byteReadChannel.read(buffer)
                } catch (cause: Throwable) {
                    var cause = cause
                    val cancellation =
                        runCatching { JobKt.f(coroutineContext).t() }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        cause = cancellation
                    }
                    if (cause is SocketTimeoutException) {
                        throw HttpTimeoutKt.a(
                            request,
                            cause
                        )
                    }
                    throw cause
                }

                Unit
            }
            5 -> {
                // Opens or closes a span for an HTML tag found in markdown.
                val openedTags = this.captureA as ArrayList<String>
                val lastHtmlSpan = this.captureB as Ref.ObjectRef<RichSpan?>
                val paragraphs = this.captureC as ArrayList<RichParagraph>
                val ul = this.captureD as Ref.ObjectRef<*>

                val tag = any as String

                // Extracts the lowercase tag name from either form. For example, "</b>" gives "b>"
                // and then "b", and "<span style='x'>" gives "span style='x'" and then "span".
                val tagWithoutPrefix: String = tag.substringAfter("</")
                val tagNameToMatch: String =
                    tagWithoutPrefix.substringAfter("<").substringBefore(">").substringBefore(" ").trim().lowercase()
                // A closing tag pops the last opened tag whatever its name, so the stack depth,
                // not name matching, decides what closes.
                if (tag.startsWith("</")) {
                    // A closing tag that arrives with no tag open removes nothing.
                    openedTags.removeLastOrNull()
                    if (tagNameToMatch == "br") {
                        return Unit
                    }
                    // Moving to the parent span d means the following text attaches one level up.
                    // A closing tag with no open span leaves lastHtmlSpan null.
                    lastHtmlSpan.element = lastHtmlSpan.element?.d
                } else {
                    // The full opening tag text is pushed before the br check, so an opening br
                    // also stays on openedTags.
                    openedTags.add(tag)
                    val map = RichTextStateHtmlParserKt.a[tagNameToMatch]
                    if (tagNameToMatch == "br") {
                        // An opening br is handed to RichTextStateMarkdownParser.a with the
                        // paragraphs and both refs, and it creates no span here.
                        RichTextStateMarkdownParser.a(paragraphs, ul, lastHtmlSpan)
                        return Unit
                    }
                    val currentParagraph = paragraphs.last()
                    val newSpan = RichSpan(currentParagraph)
                    // Tags without an entry in RichTextStateHtmlParserKt.a still get a span, with
                    // a default SpanStyle, so the matching closing tag has a span to step out of.
                    newSpan.g = map ?: SpanStyle()

                    // Nested spans record their parent in d and join its b list. A span opened at
                    // top level goes straight into the current paragraph's a list.
                    if (lastHtmlSpan.element != null) {
                        newSpan.d = lastHtmlSpan.element
                        lastHtmlSpan.element!!.b?.add(newSpan)
                    } else {
                        currentParagraph.a.add(newSpan)
                    }
                    // The new span becomes the current one, so later text and tags nest inside it
                    // until its closing tag.
                    lastHtmlSpan.element = newSpan
                }

                Unit
            }
            6 -> {
                // Binds the e-mail status update parameters.
                val email = this.captureA as String
                val emailDetailsQueriesImpl = this.captureB as EmailDetailsQueries
                val status = this.captureC as EmailDetails.Status
                val subscriberId = this.captureD as SubscriberId

                val statement = any as SqlPreparedStatement
                // Parameters are bound at indices 0 to 2 in a fixed order, which must match the
                // placeholder order of the statement this binder is run with. The status and
                // subscriber id pass through the queries' adapters before binding.
                statement.F(0, email)
                statement.F(
                    1,
                    emailDetailsQueriesImpl.b.a.b(status)
                )
                statement.F(
                    2,
                    emailDetailsQueriesImpl.b.b.b(subscriberId)
                )

                Unit
            }
            7 -> {
                // Binds the invoice explanation update parameters.
                val explanation = this.captureA as InvoiceExplanation
                val evdeRaQueriesImpl = this.captureB as EvdeRaQueries
                val evdeRaId = this.captureC as EvdeRaId
                val subscriberId = this.captureD as SubscriberId

                val statement = any as SqlPreparedStatement
                // The explanation, the id and the subscriber id are each encoded by their own
                // adapter from the queries object, in that index order.
                statement.F(
                    0,
                    evdeRaQueriesImpl.b.h.b(explanation)
                )
                statement.F(
                    1,
                    evdeRaQueriesImpl.b.a.b(evdeRaId)
                )
                statement.F(
                    2,
                    evdeRaQueriesImpl.b.e.b(subscriberId)
                )

                Unit
            }
            8 -> {
                // Builds the selectable countries and document types for the subscriber type.
                val subscriberType = this.captureA as SubscriberType?
                val faceRecoEligibleDocuments =
                    this.captureB as List<EligibleDocument>
                val selectedCountry = this.captureC as DocumentCountry?
                val selectedType = this.captureD as DocumentType?

                val state = any as DocumentTypeSelectionViewModel.State
                // A null subscriber type skips all filtering and falls through to the fixed
                // defaults at the end: empty lists, SLOVAKIA, IDENTITY_CARD and both selectors
                // hidden.
                if (subscriberType != null) {
                    val documentsForSubscriberType =
                        faceRecoEligibleDocuments
                            .filter {
                                // A document whose c collection is empty is kept for every
                                // subscriber type. Otherwise it must list this one.
                                it.c.isEmpty() ||
                                    subscriberType in it.c
                            }
                    val documentCountriesThatAreEligible =
                        documentsForSubscriberType
                            .map { it.a }
                            .distinct()
                            .sortedWith(DocumentTypeSelectionMapperKt.a.value)
                    // A selected country that is no longer in the eligible list, or no selection
                    // at all, falls back to SLOVAKIA. This happens even when SLOVAKIA itself is
                    // not among the eligible countries.
                    val documentCountry =
                        documentCountriesThatAreEligible.find { it == selectedCountry }
                            ?: DocumentCountry.SLOVAKIA
                    val filteredDocuments =
                        documentsForSubscriberType.filter {
                            it.a == documentCountry
                        }
                    val documentTypesThatAreEligible = mutableListOf<DocumentType>()
                    // The types of every document for the chosen country are merged, then
                    // deduplicated and sorted by the comparator from the mapper.
                    filteredDocuments.forEach { documentTypesThatAreEligible.addAll(it.b) }
                    val documentTypesSortedAndDistinct =
                        documentTypesThatAreEligible
                            .distinct()
                            .sortedWith(`DocumentTypeSelectionMapperKt$sortedWithIdFirst$$inlined$sortedBy$1`<DocumentType>())
                    // The type is chosen in order: the selected type if it is still eligible; for
                    // SLOVAKIA, IDENTITY_CARD if eligible; otherwise the first sorted type; and
                    // IDENTITY_CARD when the list is empty. For example, a SLOVAKIA list without
                    // IDENTITY_CARD yields its first entry.
                    val documentType: DocumentType =
                        if (
                            selectedType != null &&
                                documentTypesSortedAndDistinct.contains(selectedType)
                        ) {
                            selectedType
                        } else if (documentCountry == DocumentCountry.SLOVAKIA) {
                            val identityCard = DocumentType.IDENTITY_CARD
                            if (documentTypesSortedAndDistinct.contains(identityCard)) {
                                identityCard
                            } else {
                                // Falls back to IDENTITY_CARD when the chosen country has no
                                // eligible types.
                                documentTypesSortedAndDistinct.firstOrNull() ?: identityCard
                            }
                        } else {
                            documentTypesSortedAndDistinct.firstOrNull() ?: DocumentType.IDENTITY_CARD
                        }
                    val isPostpaid = subscriberType == SubscriberType.POSTPAID

                    // The last two Boolean arguments are true only for a subscriber type other
                    // than POSTPAID with more than one country or more than one type to choose
                    // from. POSTPAID subscribers get both false even with several options.
                    return DocumentTypeSelectionViewModel.State.a(
                        state,
                        false,
                        null,
                        documentCountriesThatAreEligible,
                        documentTypesSortedAndDistinct,
                        documentCountry,
                        documentType,
                        !isPostpaid && documentCountriesThatAreEligible.size > 1,
                        !isPostpaid && documentTypesSortedAndDistinct.size > 1,
                        3
                    )
                }

                val country = DocumentCountry.SLOVAKIA
                val type = DocumentType.IDENTITY_CARD

                return DocumentTypeSelectionViewModel.State.a(
                    state,
                    false,
                    null,
                    emptyList(),
                    emptyList(),
                    country,
                    type,
                    false,
                    false,
                    3
                )
            }
            9 -> {
                // Binds the eligible document insert parameters.
                val faceRecoEligibleDocumentsQueriesImpl =
                    this.captureA as FaceRecoEligibleDocumentsQueries
                    val documentCountry = this.captureB as DocumentCountry
                    val documentTypes = this.captureC as List<DocumentType>
                    val subscriberTypes = this.captureD as List<SubscriberType>

                val statement = any as SqlPreparedStatement
                statement.F(0, faceRecoEligibleDocumentsQueriesImpl.b.a.b(documentCountry))
                statement.F(1, faceRecoEligibleDocumentsQueriesImpl.b.b.b(documentTypes))
                statement.F(2, faceRecoEligibleDocumentsQueriesImpl.b.c.b(subscriberTypes))

                Unit
            }
            10 -> {
                // Stores the chosen tariff in the onboarding state.
                val tariffId = this.captureA as TariffId
                val warning = this.captureB as String
                val promotion = this.captureC as OnboardingPromotion?
                val fullTariffDetails = this.captureD as FullTariffDetails
                val currentState = any as OnboardingState

                // The new Tariff is passed as the fourth argument. The other arguments and the
                // trailing integer are forwarded as they are.
                OnboardingState.a(
                    currentState,
                    null,
                    null,
                    null,
                    OnboardingState.Tariff(
                        tariffId,
                        warning,
                        promotion?.a,
                        when (fullTariffDetails.o.ordinal) {
                            0 -> OnboardingState.Tariff.Type.POSTPAID
                            1 -> OnboardingState.Tariff.Type.PREPAID
                            else -> throw NoWhenBranchMatchedException()
                        },
                        when (fullTariffDetails.e) {
                            TariffDetailsKt.b -> OnboardingState.Tariff.GroupId.TV_PROGRAM
                            TariffDetailsKt.a -> OnboardingState.Tariff.GroupId.FENIX_PROGRAM
                            else -> null
                        }
                    ),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, null, null, null, null,
                    134217711
                )
            }
            11 -> {
                // Binds the promotion item status update parameters.
                val promotionItemQueriesImpl = this.captureA as PromotionItemQueries
                val status = this.captureB as PromotionItem.Status
                val promotionItemId = this.captureC as PromotionItemId
                val subscriberId = this.captureD as SubscriberId

                val statement = any as SqlPreparedStatement
                // The status, the item id and the subscriber id are bound at indices 0, 1 and 2
                // through the matching adapters on the queries object.
                statement.F(
                    0,
                    promotionItemQueriesImpl.b.c.b(status)
                )
                statement.F(
                    1,
                    promotionItemQueriesImpl.b.a.b(promotionItemId)
                )
                statement.F(
                    2,
                    promotionItemQueriesImpl.b.g.b(subscriberId)
                )

                Unit
            }
            12 -> {
                // Draws the scratch card content and erases the scratched path.
                val erasePaint = this.captureA as Paint
                val scratchPoints = this.captureB as SnapshotStateList<ScratchPoint>
                val drawBlock = this.captureC as Function1<DrawScope, Unit>
                val style = this.captureD as Stroke
                val drawScope = any as DrawScope
                // The same path object from ScratchableCanvasKt.a is reused on every draw, so the
                // reset below is what keeps earlier points from piling up.
                val path = ScratchableCanvasKt.a

                // Everything from here to the finally block runs between the canvas's l call and
                // its i call. The finally block makes i run even when drawBlock throws.
                val canvas = drawScope.Q1().a()

                try {
                    canvas.l(
                        RectKt.b(0L, drawScope.d()),
                        erasePaint
                    )

                    // The caller's content is drawn after the erase paint and before the scratch
                    // path is drawn with Color.d.
                    drawBlock(drawScope)

                    path.reset()
                    // A point whose a differs from the previous one goes through path.a, and
                    // consecutive points sharing a go through path.c. The initial -1 makes the
                    // first point take path.a unless its a is -1. For example, a values 1, 1, 2
                    // give a, c, a.
                    var lastStart = -1L
                    scratchPoints.forEach {
                        if (it.a != lastStart) {
                            path.a(it.b, it.c)
                            lastStart = it.a
                        } else {
                            path.c(it.b, it.c)
                        }
                    }

                    DrawScope.h0(drawScope, path, Color.d, 0.0f, style, 20)
                } finally {
                    canvas.i()
                }

                Unit
            }
            13 -> {
                // Binds the tariff change impact update parameters.
                val tariffChangeImpact = this.captureA as TariffChangeImpact?
                val availableTariffQueriesImpl = this.captureB as AvailableTariffQueries
                val tariffId = this.captureC as TariffId
                val subscriberId = this.captureD as SubscriberId

                val statement = any as SqlPreparedStatement
                // A null impact binds null at index 0. Otherwise the impact is encoded by the
                // adapter before binding.
                statement.F(
                    0,
                    tariffChangeImpact?.let {
                        availableTariffQueriesImpl.b.c.b(it)
                    }
                )
                statement.F(
                    1,
                    availableTariffQueriesImpl.b.a.b(tariffId)
                )
                statement.F(
                    2,
                    availableTariffQueriesImpl.b.f.b(subscriberId)
                )

                Unit
            }
            else -> {
                // Observes the player and returns the disposal handle.
                val player = this.captureA as Player?
                val playerIsPlaying = this.captureB as MutableState<PlaybackUiState>
                val playerMediaItemCount = this.captureC as MutableState<Int>
                val playerCurrentMediaItemIndex = this.captureD as MutableIntState

                // Any caseIndex outside 0 to 13 lands here. Without a player, the state is marked
                // UNINITIALIZED and a disposal object is returned with nothing to remove.
                if (player == null) {
                    playerIsPlaying.value = PlaybackUiState.UNINITIALIZED
                    `PlaybackUiStateKt$rememberPlaybackUiState_WPwdCS8$lambda$7$0$$inlined$onDispose$1`()
                } else {
                    val listener =
                        `PlaybackUiStateKt$rememberPlaybackUiState$1$1$listener$1`(
                            playerMediaItemCount,
                            playerCurrentMediaItemIndex
                        )
                    player.addListener(listener)
                    // onEvents is called once right after registration, with events from a fresh
                    // FlagSet builder. The listener therefore runs against the current player
                    // without waiting for the player's first event.
                    listener.onEvents(
                        player,
                        Player.Events(
                            FlagSet.Builder().b()
                        )
                    )

                    // The returned disposal object holds both the player and the listener, so the
                    // same listener instance that was added can be removed later.
                    `PlaybackUiStateKt$rememberPlaybackUiState_WPwdCS8$lambda$7$0$$inlined$onDispose$2`(player, listener)
                }
            }
        }
    }
}
