/*
 * Implements a three-argument function that picks one of three composable bodies by variant: a
 * tariff details row (0), a chat input bar (1) or a list of menu entries (2). Each public
 * constructor fixes the variant and spreads its arguments over the generic fields primary,
 * secondary, tertiary, extra and callback. The matching branch of invoke casts those fields back,
 * so a constructor's field order must match the casts in its branch. Every branch casts the second
 * argument to Composer, and only the variant-2 branch reads the third argument as an Int.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.DividerKt
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.ComposableSlotContent
import sk.o2.mojeo2.chat.ChatScrollLambda
import sk.o2.mojeo2.chat.ChatViewModel
import sk.o2.mojeo2.chat.InputBarState
import sk.o2.mojeo2.chat.composables.InputBar
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.tariffDetails

/**
 * Groups three composable lambda bodies; [variant] selects which one runs.
 */
class ComposableSwitchLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val primary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val extra: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 2 stores items in primary, placeholder in tertiary, state in extra and itemLabel in
     * secondary.
     */
    constructor(
        items: List<*>?,
        placeholder: String,
        callback: Function1<Any?, Unit>,
        state: MutableState<*>,
        itemLabel: Function1<Any?, Unit>,
    ) : this(2, items, placeholder, callback, state, itemLabel)

    /**
     * Variant 1 stores onScroll in tertiary, listState in extra and inputBarState in secondary.
     */
    constructor(
        state: ChatViewModel.State,
        inputBarState: InputBarState,
        callback: Function1<Any?, Unit>,
        onScroll: Function0<Unit>,
        listState: LazyListState,
    ) : this(1, state, onScroll, callback, listState, inputBarState)

    /**
     * Variant 0 stores listener in tertiary, action in extra and onMoreInfo in secondary.
     */
    constructor(
        item: SelectableTariffItem,
        callback: Function1<Any?, Unit>,
        onMoreInfo: Function1<Any?, Unit>,
        action: Function2<Any?, Any?, Unit>,
        listener: Function1<Any?, Unit>,
    ) : this(0, item, listener, callback, action, onMoreInfo)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val item = primary as SelectableTariffItem
                val onMoreInfo = secondary as Function1<Any?, Unit>
                val action = extra as Function2<Any?, Any?, Unit>
                val listener = tertiary as Function1<Any?, Unit>
                val composer = o1 as Composer
                val moreInfo = item.moreInfo
                var onMoreInfoClick: Function0<Unit>? = null
                val label = moreInfo?.label
                // A click handler is built only when the item's moreInfo has a popup. Otherwise
                // onMoreInfoClick stays null, while label may still be non-null and is passed on.
                if (moreInfo?.popup != null) {
                    composer.M(-234869343)
                    // A new handler is built and stored through q when onMoreInfo or item reports
                    // a change, or when x() yields Composer.Empty. Otherwise the stored instance
                    // is reused.
                    val changed = composer.L(onMoreInfo) or composer.z(item)
                    var cached = composer.x()
                    if (changed || cached == Composer.Empty) {
                        cached = androidx.compose.runtime.e_2(29, onMoreInfo, item)
                        composer.q(cached)
                    }
                    onMoreInfoClick = cached as Function0<Unit>
                    composer.G()
                } else {
                    // This branch makes its own M call with a different key, followed by G, so
                    // both paths issue the same pair of calls.
                    composer.M(-234769275)
                    composer.G()
                }
                tariffDetails(
                    item.id,
                    item.parameters,
                    item.subscriptions,
                    callback,
                    item.title,
                    item.subtitle,
                    item.notes,
                    label,
                    onMoreInfoClick,
                    action,
                    listener,
                    composer,
                    0,
                    0,
                )
            }
            1 -> {
                val state = primary as ChatViewModel.State
                val inputBarState = secondary as InputBarState
                val onScroll = tertiary as Function0<Unit>
                val listState = extra as LazyListState
                val composer = o1 as Composer
                val text = state.text
                // Only the InputBarState.Enabled subtype enables the input bar, and any other
                // state disables it.
                val enabled = inputBarState is InputBarState.Enabled
                // The ChatScrollLambda is rebuilt whenever onScroll or listState reports a change,
                // so the focus handler captures the current pair.
                val changed = composer.L(onScroll) or composer.L(listState)
                var cached = composer.x()
                if (changed || cached == Composer.Empty) {
                    cached = ChatScrollLambda(onScroll, listState)
                    composer.q(cached)
                }
                val onFocus = cached as Function0<Unit>
                InputBar(text, enabled, callback, onFocus, composer, 0)
            }
            else -> {
                val items = primary as List<*>?
                val placeholder = tertiary as String
                val state = extra as MutableState<*>
                val itemLabel = secondary as Function1<Any?, Unit>
                val composer = o1 as Composer
                // The third argument is read as Int flags, which only this branch uses.
                val changed = o2 as Int
                // The menu is emitted only when p returns true, and otherwise E() is called. For
                // example, changed = 16 passes bit 0 and false, because 16 and 0x11 is 16. changed
                // = 1 passes 1 and true.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val empty = Composer.Empty
                    // A null list and an empty list both fall to the placeholder branch.
                    if (!items.isNullOrEmpty()) {
                        composer.M(-1230508799)
                        items.forEachIndexed { index, item ->
                            if (index > 0) {
                                composer.M(2115764553)
                                DividerKt.a(
                                    PaddingKt.e(Modifier, MenuDefaults.a),
                                    0L,
                                    0.0f,
                                    0.0f,
                                    composer,
                                    0,
                                    14,
                                )
                                composer.G()
                            } else {
                                composer.M(2115888522)
                                composer.G()
                            }
                            val onSelected = callback
                            // Each item's click lambda is keyed on the callback and on that item.
                            // It captures state as well.
                            val itemChanged = composer.L(onSelected) or composer.z(item)
                            var cached = composer.x()
                            if (itemChanged || cached == empty) {
                                cached = androidx.compose.foundation.gestures.e_2(onSelected, item, state, 9)
                                composer.q(cached)
                            }
                            // Each entry's content is a composable lambda built from the item and
                            // itemLabel.
                            AndroidMenu_androidKt.b(
                                cached as Function0<Unit>,
                                null,
                                false,
                                null,
                                ComposableLambdaKt.b(
                                    181455701,
                                    kotlinx.coroutines.channels.a_2(1, item, itemLabel),
                                    composer,
                                ),
                                composer,
                                196608,
                                30,
                            )
                        }
                        composer.G()
                    } else {
                        composer.M(-1230835012)
                        var cached = composer.x()
                        // The placeholder's click handler captures nothing, so it is built only
                        // when x() returns Composer.Empty and is reused afterwards.
                        if (cached == empty) {
                            cached = androidx.lifecycle.compose.a_2(27)
                            composer.q(cached)
                        }
                        // The placeholder is shown as a single menu entry whose content renders
                        // the placeholder text.
                        AndroidMenu_androidKt.b(
                            cached as Function0<Unit>,
                            null,
                            false,
                            null,
                            ComposableLambdaKt.b(619559319, ComposableSlotContent(placeholder, 9), composer),
                            composer,
                            196998,
                            26,
                        )
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                return Unit
            }
        }
        return Unit
    }
}
