/*
 * Packs nine unrelated one-argument callbacks into a single function class that keeps five untyped
 * captured values and picks a body by caseIndex each time invoke runs. Each body casts the
 * captures and the argument to the types it expects, so a case only works when it is built with
 * values of those types in the matching slots. Cases 0 and 1 work out layout and cursor geometry
 * from packed numbers, cases 2, 3 and 5 fill a request or register lazy items, and cases 4, 6, 7
 * and the fallback bind or pass values in a fixed order. Case 8 reads and changes shared Compose
 * state.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.k0
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import app.cash.sqldelight.db.SqlPreparedStatement

import io.ktor.http.ParametersBuilder

import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

import sk.o2.mojeo2.bundling.db.BundlingMultiLambda
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditContent
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditLambda
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditViewModel
import sk.o2.mojeo2.comfortpay.db.PaymentSettings
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.evdera.db.EvdeRaMiscFunction
import sk.o2.mojeo2.evdera.list.EvdeRaItemsLambda1
import sk.o2.mojeo2.evdera.list.EvdeRaItemsLambda2
import sk.o2.mojeo2.evdera.list.EvdeRaItemsLambda3
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.stories.ui.StoryViewItem
import sk.o2.subscriber.SubscriberId
import sk.o2.user.db.UserQueries

/**
 * Each capture is just a slot; what it holds depends on caseIndex, and a wrong type only fails as
 * a ClassCastException once invoke runs that case. Any index outside 0 to 8 runs the fallback
 * binding body.
 */
class LazyGridSwitchLambda (
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val capture5: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    // The function argument is stored as the fourth capture, the preceding one as the fifth.
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture5: Any?,
        capture4: Function1<*, *>?,
        caseIndex: Int
    ) : this(capture1, capture2, capture3, capture4, capture5, caseIndex)

    // The index argument is ignored; this overload always builds case 0.
    constructor(
        capture1: ArrayList<*>?,
        capture3: Ref.IntRef,
        capture2: List<*>,
        capture4: Function1<*, *>?,
        caseIndex: Int,
        capture5: LazyGridMeasureResult
    ) : this(capture1, capture2, capture3, capture4, capture5, 0)

    /**
     * Fixes case 5. The fourth parameter lands in capture3 and the third in capture4, which is the
     * order that case 5 reads them back in.
     */
    constructor(
        capture1: List<*>,
        capture2: Function0<*>,
        capture4: Function1<*, *>,
        capture3: Function1<*, *>,
        capture5: Function0<*>
    ) : this(capture1, capture2, capture3, capture4, capture5, 5)

    /**
     * Fixes case 8. The list passed third goes into capture1, and the story item passed first goes
     * into capture2.
     */
    constructor(
        capture2: StoryViewItem?,
        capture3: Function0<*>,
        capture1: List<*>,
        capture4: MutableState<*>,
        capture5: MutableIntState
    ) : this(capture1, capture2, capture3, capture4, capture5, 8)

    /**
     * The return value is always Unit, whichever case runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // No case checks the types before it casts, so every field must match the case it was
        // built for.
        when (caseIndex) {
            0 -> {
                val sizes = capture1 as MutableList<Int>?
                val counter = capture3 as Ref.IntRef
                val requests = capture2 as List<*>
                val onFinished = capture4 as Function1<Any?, Any?>?
                val result = capture5 as LazyGridMeasureResult
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                val count = scope.b()
                // Sums one half of each packed value over the indexes below scope.b(), and chooses
                // the half by grid orientation.
                var mainAxisSize = 0
                for (i in 0 until count) {
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    mainAxisSize += if (result.orientation == Orientation.Vertical) {
                        (scope.a(i) and 0xffffffffL).toInt()
                    } else {
                        (scope.a(i) shr 32).toInt()
                    }
                }
                // When sizes is null the sum is dropped, and the finish callback can't run either.
                sizes?.add(mainAxisSize)
                // The callback runs only when the counter already equals the request count. Every
                // earlier call just moves the counter up by one.
                if (counter.element == requests.size) {
                    if (onFinished != null && sizes != null) {
                        onFinished.invoke(LazyGridPrefetchResultScopeImpl(sizes))
                    }
                } else {
                    counter.element++
                }
            }
            1 -> {
                val animationState = capture1 as CursorAnimationState
                val mapping = capture2 as OffsetMapping
                val value = capture3 as TextFieldValue
                val fieldState = capture4 as LegacyTextFieldState
                val brush = capture5 as Brush
                val scope = p1 as ContentDrawScope
                // Content is drawn first so that the cursor line is painted over it.
                scope.drawContent()
                val cursorAlpha = animationState.cursorAlpha
                // A zero alpha skips all cursor geometry, so the cursor disappears during the
                // blink-off phase.
                if (cursorAlpha != 0f) {
                    // The selection start is mapped into transformed text space before the cursor
                    // rectangle is looked up.
                    val transformedOffset = mapping.b(value.selection.start)
                    val proxy = fieldState.d()
                    val rect = if (proxy != null) {
                        proxy.a.c(transformedOffset)
                    } else {
                        // With no layout available the rectangle is empty, so the line is drawn at
                        // x = halfWidth with top and bottom both 0.
                        Rect(0f, 0f, 0f, 0f)
                    }
                    // The width is floored to whole pixels and never drops below 1.
                    val cursorWidth = floor(scope.N1(TextFieldCursor_androidKt.a)).coerceAtLeast(1f)
                    val halfWidth = cursorWidth / 2
                    // The high 32 bits of scope.d() are read as the bits of a float.
                    val drawWidth = Float.fromBits((scope.d() shr 32).toInt())
                    // The clamp keeps the whole stroke inside the drawing width. Because
                    // coerceAtLeast runs last, halfWidth wins when the drawing is narrower than
                    // the cursor.
                    val cursorX = (rect.left + halfWidth)
                        .coerceAtMost(drawWidth - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths are centred on a half pixel to keep the line sharp.
                    val adjustedX = if (cursorWidth.toInt() % 2 == 1) {
                        // Example: width 3 gives halfWidth 1.5, and rect.left 10 gives cursorX
                        // 11.5, which floor plus 0.5 keeps at 11.5.
                        floor(cursorX) + 0.5f
                    } else {
                        // Example: width 2 gives halfWidth 1, and rect.left 10 gives cursorX 11,
                        // which round leaves at 11.
                        round(cursorX)
                    }
                    scope.drawLine(
                        brush,
                        Offset(adjustedX, rect.top),
                        Offset(adjustedX, rect.bottom),
                        strokeWidth = cursorWidth,
                        alpha = cursorAlpha
                    )
                }
            }
            2 -> {
                val value = capture1 as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter =
                    capture2 as AndroidLegacyPlatformTextInputServiceAdapter
                val options = capture3 as ImeOptions
                val handler = capture5 as k0
                val function = capture4 as Function1<*, *>?
                val request = p1 as LegacyTextInputMethodRequest
                // If node is null, the last three request fields below are set to null instead of
                // being left as they were.
                val node = adapter.a
                // Copies the captured value, options and callbacks onto the request before it is
                // used.
                request.C = value
                request.D = options
                request.x = handler
                request.y = function
                request.z = node?.h2()
                request.A = node?.t1()
                request.B = node?.viewConfiguration
            }
            3 -> {
                val state = capture1 as BundlingMemberEditViewModel.State
                val colorPainter = capture2 as ColorPainter
                val painter = capture3 as Painter
                val filter = capture5 as BlendModeColorFilter
                val function = capture4 as Function1<*, *>?
                val scope = p1 as LazyGridScope
                // The item count comes from state.items.size at the moment this block runs, and
                // each row is keyed and rendered from that same state.
                scope.items(
                    state.items.size,
                    key = BundlingMemberEditLambda(1, state),
                    contentType = BundlingMultiLambda(22),
                    itemContent = ComposableLambdaImpl(
                        BundlingMemberEditContent(state, colorPainter, painter, filter, function, 0),
                        true,
                        -1706021357
                    )
                )
            }
            4 -> {
                val queries = capture1 as PaymentSettingsQueries
                val state = capture2 as DbMutationState
                val id = capture3 as MutationId?
                val longValue = capture4 as Long?
                val subscriberId = capture5 as SubscriberId
                val statement = p1 as SqlPreparedStatement
                val adapter: PaymentSettings.Adapter = queries.paymentSettingsAdapter
                // Parameters are bound by position 0 to 3, so this order has to match the
                // placeholders in the prepared SQL.
                statement.bindString(0, adapter.mutationStateAdapter.encode(state))
                // A null mutation id is bound as SQL NULL rather than passed through the adapter.
                statement.bindString(1, if (id != null) adapter.mutationIdAdapter.encode(id) else null)
                // A null Long is passed straight to bindLong.
                statement.bindLong(2, longValue)
                statement.bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
            }
            5 -> {
                val list = capture1 as List<*>
                val function = capture2 as Function0<*>
                val function1 = capture4 as Function1<*, *>
                val function2 = capture3 as Function1<*, *>
                val function3 = capture5 as Function0<*>
                val scope = p1 as LazyListScope
                // The key and content-type functions wrap the same list, so keys and types line up
                // by index with the rendered items.
                val keyFunction = EvdeRaMiscFunction(16)
                val contentTypeFunction = EvdeRaMiscFunction(17)
                val size = list.size
                val key = EvdeRaItemsLambda1(keyFunction, list)
                val contentType = EvdeRaItemsLambda2(contentTypeFunction, list)
                val content = EvdeRaItemsLambda3(list, function, function1, function2, function3)
                // Registers list.size items with the key, content-type and composable content
                // built above.
                scope.items(size, key, contentType, ComposableLambdaImpl(content, true, 802480018))
            }
            6 -> {
                val queries = capture1 as PromoCodeProcessingStateQueries
                val state = capture2 as DbMutationState
                val id = capture3 as MutationId?
                val longValue = capture4 as Long?
                val subscriberId = capture5 as SubscriberId
                val statement = p1 as SqlPreparedStatement
                val adapter: PromoCodeProcessingState.Adapter = queries.promoCodeProcessingStateAdapter
                // Same binding order as case 4, but the adapters come from the promo-code queries.
                statement.bindString(0, adapter.mutationStateAdapter.encode(state))
                statement.bindString(1, if (id != null) adapter.mutationIdAdapter.encode(id) else null)
                statement.bindLong(2, longValue)
                statement.bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
            }
            7 -> {
                val slaveSubscriberId = capture1 as String?
                val slaveSubscriberType = capture2 as String?
                val groupId = capture3 as String?
                val name = capture4 as String?
                val avatarId = capture5 as String?
                val builder = p1 as ParametersBuilder
                // The five captures are passed in a fixed order, each under its own parameter
                // name. Null values are passed as they are.
                builder.d("slaveSubscriberId", slaveSubscriberId)
                builder.d("slaveSubscriberType", slaveSubscriberType)
                builder.d("groupId", groupId)
                builder.d("name", name)
                builder.d("avatarId", avatarId)
            }
            8 -> {
                val item = capture2 as StoryViewItem?
                val function = capture3 as Function0<*>
                val list = capture1 as List<*>
                val state = capture4 as MutableState<*>
                val index = capture5 as MutableIntState
                val booleanValue = p1 as Boolean
                // The stored callback, if any, gets the index as it was before this call changes
                // it.
                val value = state.value as Function1<Any?, Any?>?
                value?.invoke(index.intValue)
                // An error item with a true argument calls the captured function and leaves the
                // index where it is.
                if (item is StoryViewItem.Error && booleanValue) {
                    function.invoke()
                } else {
                    // Moves to the next item but stops at the end: with 3 items, index 2 stays at
                    // 2. With an empty list lastIndex is -1, so the index becomes -1.
                    index.intValue = (index.intValue + 1).coerceAtMost(list.lastIndex)
                }
            }
            else -> {
                // Fallback for any caseIndex not handled above. It binds two strings, the encoded
                // set and a third string in positions 0 to 3.
                val first = capture1 as String?
                val second = capture2 as String?
                val queries = capture3 as UserQueries
                val set = capture4 as Set<String>
                val fourth = capture5 as String?
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, first)
                statement.bindString(1, second)
                // The set is turned into one string column by the user adapter before it is bound.
                statement.bindString(2, queries.userAdapter.setColumnAdapter.encode(set))
                statement.bindString(3, fourth)
            }
        }
        // The return value carries no data, so callers only rely on the side effects of the case
        // that ran.
        return Unit
    }
}
