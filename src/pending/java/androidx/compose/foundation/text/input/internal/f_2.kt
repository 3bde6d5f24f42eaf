/*
 * Packs many unrelated three-argument callbacks into one Function3 class: the integer v picks the
 * behaviour inside invoke, and w carries the single captured object that the chosen branch casts
 * to its own type. Most branches are composable bodies called with a scope or nothing as p1, a
 * Composer as p2 and a changed-bits Int as p3. They draw text, cards, images, rows, dialogs or
 * disclaimers from the captured item. Other branches handle a text field's semantic selection
 * request, build a magnifier modifier, place a measured child, forward to a channel select helper,
 * or unlock a mutex or release a semaphore. Instances hold no state beyond v and w, so callers
 * must pair each v with a w and arguments of the types that branch casts, or a ClassCastException
 * follows.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.q_2
import androidx.compose.foundation.text.selection.u_2
import androidx.compose.material.CardKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.DividerKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutModifierKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import coil3.compose.SingletonAsyncImageKt
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.RichTextStateKt
import com.mohamedrejeb.richeditor.ui.material.RichTextKt
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import sk.o2.approvals.db.LayoutHelpers
import sk.o2.chat.db.TabPositionMapper
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.TextResourceKt
import sk.o2.compose.composables.htmltext.HtmlTextKt
import sk.o2.formatter.DateFormatterKt
import sk.o2.formatter.PriceFormatterKt
import sk.o2.mojeo2.base.composables.BadgeKt
import sk.o2.mojeo2.base.composables.DisclaimerKt
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.ToolbarKt
import sk.o2.mojeo2.base.theme.ColorExtensionsKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.chat.AgentImageItem
import sk.o2.mojeo2.chat.AgentMarkdownItem
import sk.o2.mojeo2.chat.composables.JumpToBottomButtonKt
import sk.o2.mojeo2.dashboard.HeaderItem
import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.dashboard.rows.HeroNboRowKt
import sk.o2.mojeo2.documents.ui.detail.DetailItem
import sk.o2.mojeo2.documents.ui.detail.DocDetailScreenKt
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContentComposablesKt
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationScreenKt
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationViewModel
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogScreenKt
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogViewModel
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogScreenKt
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoScreenKt
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel
import sk.o2.mojeo2.registeredcard.unregisterdialog.ComfortPayWarning
import sk.o2.mojeo2.subscription.ui.list.IncludedSubscriptionsCountItem
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt
import sk.o2.mojeo2.tariffchange.ui.retention.composables.`ComposableSingletons$SectionsKt`
import sk.o2.mojeo2.tariffchange.ui.retention.composables.SectionsKt
import sk.o2.mojeo2.tariffdetails.ui.TariffItemPromotionHighlight
import sk.o2.text.Texts
import subscriptions.PartialBackgroundItem

/**
 * v is fixed at construction and selects the when arm in invoke; any value outside 0..28 falls to
 * the last arm. w is the captured value, nullable, and its expected type differs per arm: for
 * example, an Int? resource id for arm 28 and a PagerState for arm 10.
 */
class f_2(
    @JvmField val v: Int,
    @JvmField val w: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects arm 3 and captures only the mutex as w.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(3, mutex)

    /**
     * Body of arm 28 draws a note from a string resource id held in w, below topSpacing padding
     * and across the full width; p1 is not read.
     */
    private fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        // The id may be stored as null, but the !! below throws NullPointerException on null, so
        // arm 28 needs a non-null Int in w.
        val resId = w as Int?
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body runs only when composer.p returns true. Its second argument is false just when
        // the 0x11 bits of changed are exactly 16: changed = 16 gives 16 and false, changed = 17
        // gives 17 and true, and changed = 0 gives true. When p returns false, composer.E is
        // called instead of drawing. The same guard protects most composable arms below.
        if (composer.p(changed and 1, (changed and 0x11) != 16)) {
            val topPadding = DimensKt.topSpacing
            val modifier = ModifierExtKt.withTestTag(
                SizeKt.d(PaddingKt.j(Modifier.Companion.v, 0.0f, topPadding, 0.0f, 0.0f, 13), 1.0f),
                "scratchCardsTabContentNextRefreshNoteText")
            val style = MaterialTheme.c(composer).j
            // The text color is the secondary text color derived from the current MaterialTheme
            // colors, and the call is tagged for tests through the modifier built above.
            HtmlTextKt.HtmlTextRes(resId!!, modifier, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)),
                style, false, 3, 0, 0, null, null, composer, 0, 2000)
        } else {
            composer.E()
        }
        return Unit
    }

    /**
     * Reads p1, p2 and p3 according to the arm: two Ints and a Boolean for arm 0, a Modifier and
     * Composer for arm 1, a MeasureScope, Measurable and Constraints for arm 22, and a scope,
     * Composer and Int for the composable arms. Most arms return Unit. Arm 0 returns a Boolean,
     * arm 1 a Modifier, and arms 2 and 22 return whatever the called helper returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (v) {
            0 -> {
                // Selection change requested through the semantics of the text field
                val transform = w as CoreTextFieldSemanticsModifierNode
                val rawStart = p1 as Int
                val rawEnd = p2 as Int
                // When this flag is true, the offsets are taken as given; when it is false, each
                // one is mapped through transform.R.a first.
                val insertTranslatedStart = p3 as Boolean

                val start = if (insertTranslatedStart) {
                    rawStart
                } else {
                    transform.R.a(rawStart)
                }
                val end = if (insertTranslatedStart) {
                    rawEnd
                } else {
                    transform.R.a(rawEnd)
                }

                // The offsets are mapped before this check, but while transform.P is false no
                // state changes and false is returned.
                if (!transform.P) return false

                // The current selection is packed into one Long, with the high 32 bits holding the
                // start and the low 32 bits the end. For example, 0x0000000300000007 means start 3
                // and end 7, so a request for (3, 7) returns false without updating anything.
                val selection = transform.M.b
                if (start == (selection shr 32).toInt() && end == (selection and 0xffffffffL).toInt()) return false

                // Either order of start and end is accepted, but both must lie in 0..length of the
                // current text; with a 5-character text, (2, 6) or (-1, 3) fails. On failure,
                // S.w(false) and HandleState.None are applied before returning false, so a
                // rejected request still changes S.
                if (minOf(start, end) < 0 || maxOf(start, end) > transform.M.a.w.length) {
                    transform.S.w(false)
                    transform.S.t(HandleState.None)
                    return false
                }

                // A collapsed range such as (4, 4), or any request whose offsets were taken as
                // given, goes down the same S.w(false) and HandleState.None path. Only a mapped
                // range with distinct ends calls S.j(true).
                if (insertTranslatedStart || start == end) {
                    transform.S.w(false)
                    transform.S.t(HandleState.None)
                } else {
                    transform.S.j(true)
                }

                // The new value keeps the annotated text of M.a, swaps only the range, passes null
                // as the third argument, and is handed to the callback N.v; the arm then returns
                // true.
                transform.N.v.invoke(TextFieldValue(transform.M.a, TextRangeKt.a(start, end), null))
                true
            }

            1 -> {
                // Arm 1 wraps the Modifier from p1 with a composed modifier that q_2 builds from
                // two callbacks. p3 is not read, and the composer.M call here is matched by
                // composer.G before the modifier is returned.
                val selectionManager = w as TextFieldSelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.M(1980580247)
                val density = composer.k(CompositionLocalsKt.h) as Density
                val empty = Composer.Companion.a
                // A value is read with composer.x. Only when it is Composer.Companion.a is a fresh
                // size state created from IntSize(0L), which is zero width and zero height, and
                // passed to composer.q; otherwise the value read is used.
                var magnifierSize = composer.x()
                if (magnifierSize === empty) {
                    magnifierSize = SnapshotStateKt.g(IntSize(0L))
                    composer.q(magnifierSize)
                }
                val mutableState = magnifierSize as MutableState<*>
                // The first callback is rebuilt from the selection manager and the size state when
                // composer.z(selectionManager) is true or the value read is Composer.Companion.a.
                // The second is rebuilt on the same rule, keyed by composer.L(density). Both
                // receive the same mutableState object.
                val invalid = composer.z(selectionManager)
                var callbackWithUpdatedState = composer.x()
                if (invalid || callbackWithUpdatedState === empty) {
                    callbackWithUpdatedState = u_2(selectionManager, mutableState)
                    composer.q(callbackWithUpdatedState)
                }
                val invalid2 = composer.L(density)
                var sizeCallback = composer.x()
                if (invalid2 || sizeCallback === empty) {
                    sizeCallback = androidx.compose.foundation.text.selection.w(0, density, mutableState)
                    composer.q(sizeCallback)
                }
                val magnifierModifier = ComposedModifierKt.b(
                    modifier,
                    q_2(callbackWithUpdatedState as Function0<*>, sizeCallback as Function1<*, *>))
                composer.G()
                magnifierModifier
            }

            // Arm 2 forwards p3, the channel in w and the select instance in p1 to b_2 with
            // selector 0; p2 is not read.
            2 -> kotlinx.coroutines.channels.b_2(p3, w as BufferedChannel<*>, p1 as SelectInstance<*>, 0)

            3 -> {
                // Arm 3 ignores its three arguments: it writes null through MutexImpl.C for this
                // mutex and then calls b(null), in that order.
                val mutex = w as MutexImpl
                MutexImpl.C.set(mutex, null)
                mutex.b(null)
                Unit
            }

            // Arm 4 ignores its arguments and releases one permit of the captured
            // SemaphoreAndMutexImpl.
            4 -> {
                (w as SemaphoreAndMutexImpl).release()
                Unit
            }

            5 -> {
                val state = w as IncludedSubscriptionsCountItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The card spans the full width with horizontalScreenPadding and uses
                    // cardElevation. Its content is the PartialBackgroundItem lambda for the
                    // captured item, wrapped by ComposableLambdaKt.b.
                    CardKt.a(
                        PaddingKt.h(SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f)), DimensKt.horizontalScreenPadding, 0.0f, 2),
                        null, 0L, 0L, null, DimensKt.cardElevation,
                        ComposableLambdaKt.b(599456833, PartialBackgroundItem(state, 0), composer),
                        composer, 1572864, 30)
                } else {
                    composer.E()
                }
                Unit
            }

            6 -> {
                val item = w as TariffChangeRetentionViewModel.State.TariffItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Arm 6 draws only the tariff of the captured retention item.
                    SectionsKt.TariffContent(item.tariff, composer, 0)
                } else {
                    composer.E()
                }
                Unit
            }

            7 -> {
                val item = w as TariffChangeRetentionViewModel.State.ServicesItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Every service gets a full-width row followed by an ItemDivider call with its
                    // index and lastIndex; with three services the divider calls receive (0, 2),
                    // (1, 2) and (2, 2). An empty list draws nothing.
                    item.services.forEachIndexed { i, s ->
                        CommonKt.ServiceRow(SizeKt.d(Modifier.Companion.v, 1.0f), s.title, s.description,
                            `ComposableSingletons$SectionsKt`.a, composer, 3078, 0)
                        CommonKt.ItemDivider(null, i, item.services.lastIndex, composer, 0)
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            8 -> {
                val items = (w as EvdeRaDetailItem.Detail).items
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    items.forEachIndexed { i, s ->
                        EvdeRaContentComposablesKt.DetailRow(s.label, s.value, s.description, composer, 0)
                        // A divider padded by dividerVerticalPadding follows each row except the
                        // last, so three items give dividers after rows 0 and 1. Both arms call
                        // composer.M with their own key and then composer.G, so the calls stay
                        // paired whichever arm runs.
                        if (i != items.lastIndex) {
                            composer.M(1898337431)
                            DividerKt.a(PaddingKt.h(Modifier.Companion.v, 0.0f, DimensKt.dividerVerticalPadding, 1),
                                0L, 0.0f, 0.0f, composer, 0, 14)
                            composer.G()
                        } else {
                            composer.M(1898460439)
                            composer.G()
                        }
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            9 -> {
                val gh = w as TariffItemPromotionHighlight
                val scope2 = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the 6 bits of changed are clear, 4 is added if composer.L(scope2) is true
                // and 2 otherwise. The guard below then tests mask 0x13 against 18. changed = 0
                // with L true becomes 4, and 4 and 0x13 is 0, so the argument is true. changed =
                // 18 already has bit 2 set, stays 18 and gives false.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope2)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // The text gets its modifier from scope2.a with 1.0f and false, and uses the
                    // theme's emphasized style.
                    val mod = scope2.a(Modifier.Companion.v, 1.0f, false)
                    HtmlTextKt.HtmlText(gh.text, mod, 0L, TypographyExtensionsKt.emphasizedStyle(MaterialTheme.c(composer)),
                        false, 0, 0, 0, null, null, null, composer, 0, 0, 2036)
                    // Only when showIcon is set do a spacer sized by itemSpacing and a drawable
                    // icon follow the text; otherwise only the M and G calls with the second key
                    // are made.
                    if (gh.showIcon) {
                        composer.M(1793815575)
                        SpacerKt.a(composer, SizeKt.s(Modifier.Companion.v, DimensKt.itemSpacing))
                        IconKt.a(PainterResources_androidKt.a(2131165499, composer, 0), null, null, 0L, composer,
                            56, 12)
                        composer.G()
                    } else {
                        composer.M(1794009697)
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            10 -> {
                val pagerState = w as PagerState
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                // Arm 10 ignores p3 and has no changed-bits check. It always calls the
                // TabRowDefaults b method with a layout modifier whose block is b_2 with selector
                // 2, built over the tab positions, a TabPositionMapper(8) and the pager state.
                val defaults = TabRowDefaults.a
                val positionMapper = TabPositionMapper(8)
                defaults.b(
                    LayoutModifierKt.a(
                        Modifier.Companion.v,
                        kotlinx.coroutines.channels.b_2(tabPositions, positionMapper, pagerState, 2)),
                    0.0f, 0L, composer, 0)
                Unit
            }

            11 -> {
                val action = w as ToolbarItemAction
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Text actions go to TextAction and icon actions to IconAction. Any other
                    // subtype draws nothing but still makes the M and G calls with a third key.
                    if (action is ToolbarItemAction.Text) {
                        composer.M(1370554771)
                        ToolbarKt.TextAction(action, composer, 0)
                        composer.G()
                    } else if (action is ToolbarItemAction.Icon) {
                        composer.M(1370662899)
                        ToolbarKt.IconAction(action, composer, 0)
                        composer.G()
                    } else {
                        composer.M(1370748304)
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            12 -> {
                val action = w as ToolbarItemAction.Text
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Arm 12 draws only action.text, using the typography entry h and
                    // FontWeight.E.
                    val style = MaterialTheme.c(composer).h
                    TextKt.b(action.text, null, 0L, 0L, FontWeight.E, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 196608, 0, 65502)
                } else {
                    composer.E()
                }
                Unit
            }

            13 -> {
                // Arm 13 has no changed-bits check and reads only the list state and the Composer.
                JumpToBottomButtonKt.JumpToBottomButton(w as LazyListState, p2 as Composer, 0)
                Unit
            }

            14 -> {
                val item = w as AgentImageItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // One ColorPainter in the theme's image placeholder color is passed into both
                    // painter slots of the image call.
                    val placeholder = ColorPainter(ColorExtensionsKt.imagePlaceholderColor(MaterialTheme.a(composer)))
                    // The image is full width and clipped to the theme shape a, with width
                    // 1.7777778 times height: a 360-unit-wide image gets about 202.5 units of
                    // height.
                    val modifier = AspectRatioKt.a(
                        ClipKt.a(SizeKt.d(Modifier.Companion.v, 1.0f), MaterialTheme.b(composer).a),
                        1.7777778f)
                    // The image source is item.imageUrl, and the description is a fixed string
                    // resource.
                    SingletonAsyncImageKt.b(item.imageUrl, Texts.get(2131886639), modifier, placeholder, placeholder, null,
                        ContentScale.Companion.a, 0.0f, null, composer, 36864, 6, 31712)
                } else {
                    composer.E()
                }
                Unit
            }

            15 -> {
                val markdown = (w as AgentMarkdownItem).markdown
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val linkColor = MaterialTheme.a(composer).j()
                    // A rich text state is obtained from RichTextStateKt.a on every call. It is
                    // configured and given the markdown only when composer.L(markdown) is true or
                    // composer.x returns Composer.Companion.a.
                    val state = RichTextStateKt.a(composer)
                    val invalid = composer.L(markdown)
                    val it2 = composer.x()
                    if (invalid || it2 === Composer.Companion.a) {
                        // Each config change notifies the state through its update callback
                        val params = state.z
                        // The link color, TextDecoration.b and the value 12 for both g and h are
                        // written one at a time. Each write is followed by a call to the callback
                        // a, so a runs four times before state.h(markdown) loads the text and the
                        // state is passed to composer.q.
                        params.b = linkColor
                        val onUpdate = params.a
                        onUpdate.invoke()
                        params.c = TextDecoration.b
                        onUpdate.invoke()
                        params.g = 12
                        onUpdate.invoke()
                        params.h = 12
                        onUpdate.invoke()
                        state.h(markdown)
                        composer.q(state)
                    }
                    // The rich text is drawn with the theme's message style whether or not the
                    // state was reconfigured in this call.
                    val style = TypographyExtensionsKt.messageStyle(MaterialTheme.c(composer))
                    RichTextKt.a(state, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, null, composer, 8,
                        0, 393214)
                } else {
                    composer.E()
                }
                Unit
            }

            16 -> {
                val item = w as HeaderItem
                // The FlowRowScope from p1 is used as a RowScope, and both the name and the badge
                // get scope.b with the same alignment.
                val scope: RowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    val alignment = Alignment.Companion.k
                    val modifier = ModifierExtKt.withTestTag(scope.b(alignment), "tariffNameText")
                    val discount = item.discount
                    TextKt.b(item.tariffName, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyExtensionsKt.emphasizedStyle(MaterialTheme.c(composer)), composer, 0, 0, 65532)
                    // A discount adds a TextBadge with itemSpacing horizontal and 6 vertical
                    // padding. Its text fills a string resource with the discount label and the
                    // discount date formatted by formatDate(7, ...). Without a discount, only the
                    // name is drawn.
                    if (discount != null) {
                        composer.M(-1901036094)
                        val horizontal = DimensKt.itemSpacing
                        val vertical = 6f
                        BadgeKt.TextBadge(
                            scope.b(alignment),
                            PaddingValuesImpl(horizontal, vertical, horizontal, vertical),
                            TextResourceKt.textResource(2131886840, discount.label, DateFormatterKt.formatDate(7, discount.date)),
                            composer, 0, 4)
                        composer.G()
                    } else {
                        composer.M(-1900490246)
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            17 -> {
                // Arm 17 picks both the title and the body text by background.type through
                // HeroNboRowKt. The body adds 8 of top padding and a test tag, and the two texts
                // use the theme styles c and j.
                val background = (w as HeroNboItem.ScratchCard).background
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val titleStyle = MaterialTheme.c(composer).c
                    TextKt.b(Texts.get(HeroNboRowKt.scratchCardTitleRes(background.type)), null, 0L, 0L, null, 0L, null,
                        null, 0L, 2, false, 3, 0, null, titleStyle, composer, 0, 3120, 55294)
                    val mod = ModifierExtKt.withTestTag(PaddingKt.j(Modifier.Companion.v, 0.0f, 8f, 0.0f, 0.0f, 13),
                        "heroNboScratchCardText")
                    val textStyle = MaterialTheme.c(composer).j
                    TextKt.b(Texts.get(HeroNboRowKt.scratchCardTextRes(background.type)), mod, 0L, 0L, null, 0L, null,
                        null, 0L, 2, false, 3, 0, null, textStyle, composer, 0, 3120, 55292)
                } else {
                    composer.E()
                }
                Unit
            }

            18 -> {
                val universal = w as HeroNboItem.Universal
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The header and subheader are each optional and drawn only when non-null; the
                    // subheader gets 8 of top padding. Each presence test has its own pair of keys
                    // for composer.M, one per arm.
                    if (universal.header != null) {
                        composer.M(1349528944)
                        val modifier = ModifierExtKt.withTestTag(Modifier.Companion.v, "heroNboUniversalHeader")
                        val style = MaterialTheme.c(composer).c
                        HtmlTextKt.HtmlText(universal.header, modifier, 0L, style, false, 0, 2, 3, null, null, null,
                            composer, 14155776, 0, 1844)
                        composer.G()
                    } else {
                        composer.M(1349850476)
                        composer.G()
                    }
                    if (universal.subHeader != null) {
                        composer.M(1349930425)
                        val modifier = ModifierExtKt.withTestTag(
                            PaddingKt.j(Modifier.Companion.v, 0.0f, 8f, 0.0f, 0.0f, 13),
                            "heroNboUniversalSubHeader")
                        val style = MaterialTheme.c(composer).j
                        HtmlTextKt.HtmlText(universal.subHeader, modifier, 0L, style, false, 0, 2, 3, null, null, null,
                            composer, 14155776, 0, 1844)
                        composer.G()
                    } else {
                        composer.M(1350335564)
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            19 -> {
                val rows = (w as DetailItem).rows
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed2 = p3 as Int
                if ((changed2 and 6) == 0) {
                    changed2 = changed2 or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed2 and 1, (changed2 and 0x13) != 18)) {
                    // Rows use the ColumnScope from p1 and receive changed2 and 0xe, the bits set
                    // from composer.L(scope) above; for example, changed2 = 4 passes 4 on.
                    // Dividers separate rows as in arm 8 and never follow the last row.
                    rows.forEachIndexed { i, s ->
                        DocDetailScreenKt.DetailRow(scope, s.title, s.value, composer, changed2 and 0xe)
                        if (i != rows.lastIndex) {
                            composer.M(1773004624)
                            DividerKt.a(PaddingKt.h(Modifier.Companion.v, 0.0f, DimensKt.dividerVerticalPadding, 1),
                                0L, 0.0f, 0.0f, composer, 0, 14)
                            composer.G()
                        } else {
                            composer.M(1773127632)
                            composer.G()
                        }
                    }
                } else {
                    composer.E()
                }
                Unit
            }

            20 -> {
                val it = w as Long?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // A null date becomes an empty string before being formatted into the string
                    // resource; a non-null Long is formatted with formatDate(7, it).
                    val text = Texts.format(2131887849, it?.let { DateFormatterKt.formatDate(7, it) } ?: "")
                    val style = MaterialTheme.c(composer).i
                    // The color is the current ContentColorKt.a value read from the composer and
                    // passed through ColorsKt.resolveColor.
                    HtmlTextKt.HtmlText(text, null,
                        ColorsKt.resolveColor((composer.k(ContentColorKt.a) as Color).a, composer), style,
                        false, 3, 0, 0, null, null, null, composer, 0, 0, 2002)
                } else {
                    composer.E()
                }
                Unit
            }

            21 -> {
                // Arm 21 reads state.value and casts it to the confirmation State once per
                // argument, passing date, time and four callbacks to ConfirmationContent.
                val state: State<*> = w as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    DraraTecManageLimitsConfirmationScreenKt.ConfirmationContent(
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).date,
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).time,
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).onDateChanged,
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).onTimeChanged,
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).onConfirmationClicked,
                        (state.value as DraraTecManageLimitsConfirmationViewModel.State).onBackClicked,
                        composer, 0)
                } else {
                    composer.E()
                }
                Unit
            }

            22 -> {
                // Places the child shifted by half of the scroll value
                val state = w as ScrollState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val c = p3 as Constraints
                // The child is measured with c.a from the incoming constraints, and the layout
                // takes the child's v and w as its own width and height.
                val child = measurable.Y(c.a)
                // The offset is the Int read through g() divided by 2, truncated toward zero: 101
                // gives 50 and -3 gives -1.
                val dx = (state.a as SnapshotMutableIntStateImpl).g() / 2
                val width = child.v
                val height = child.w
                // This arm returns the layout result from scope.j1, not Unit, with an empty
                // alignment-line map.
                scope.j1(width, height, emptyMap(), androidx.compose.material.v(dx, 3, child))
            }

            23 -> {
                val state = w as VerifiedEmailDialogViewModel.State
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Uses the same scope-bit rule as arm 9; DialogContent receives only the 0xe bits
                // of changed, which are the bits set from composer.L(scope).
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    VerifiedEmailDialogScreenKt.DialogContent(scope, state, composer, changed and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            24 -> {
                val state = w as VerifyEmailDialogViewModel.State
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same scope-bit rule and guard as arm 23, for the verify-email dialog state.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    VerifyEmailDialogScreenKt.DialogContent(scope, state, composer, changed and 0xe)
                } else {
                    composer.E()
                }
                Unit
            }

            25 -> {
                val price = w as Double?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // A null price becomes an empty string; otherwise formatPrice(it, true)
                    // formats it before the resource text is built.
                    val text = Texts.format(2131887140, price?.let { PriceFormatterKt.formatPrice(it, true) } ?: "")
                    val style = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(text, null,
                        ColorsKt.resolveColor((composer.k(ContentColorKt.a) as Color).a, composer), style,
                        false, 3, 0, 0, null, null, null, composer, 0, 0, 2002)
                } else {
                    composer.E()
                }
                Unit
            }

            26 -> {
                // Arm 26 has no changed-bits check, and p1 and p3 are not read. It emits one
                // column node by hand, using a measure policy from ColumnKt.a with Arrangement.c
                // and Alignment.m and the fill modifier materialized through ComposedModifierKt.d.
                val state = w as EntrepreneurIdentificationNumberViewModel.State
                val composer = p2 as Composer
                // Column filling the whole available size
                val fillModifier = SizeKt.c
                val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                val compositeKeyHash = composer.l().hashCode()
                val localMap = composer.n()
                val materialized = ComposedModifierKt.d(composer, fillModifier)
                val factory = ComposeUiNode.Companion.b
                // If composer.j() is null, ComposablesKt.a() is called, and a NullPointerException
                // is thrown if that call returns.
                if (composer.j() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                // Between composer.C and the closing composer.r, composer.D(factory) runs when
                // composer.f() is true and composer.o otherwise. The Updater calls then write the
                // measure policy, local map, hash and modifier, and the badge is emitted before
                // composer.r.
                composer.C()
                if (composer.f()) {
                    composer.D(factory)
                } else {
                    composer.o()
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                val badgeModifier = LayoutHelpers.spacerThenFillWidth(Modifier.Companion.v, DimensKt.contentSpacing,
                    composer, Modifier.Companion.v, 1.0f)
                // A missing helpText is shown as an empty string.
                BadgeKt.ExpandableInfoBadge(badgeModifier, true, state.helpText ?: "", composer, 54, 0)
                composer.r()
                Unit
            }

            27 -> {
                val sections = w as List<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    composer.M(273824361)
                    // A sectionSpacing spacer comes before every section except the first, so
                    // three sections give spacers before sections 1 and 2. Each element is cast to
                    // Section, so a list holding any other type fails at that element.
                    sections.forEachIndexed { i, element ->
                        val section = element as TransactionTypeInfoViewModel.State.Section
                        if (i > 0) {
                            composer.M(-1620113635)
                            LayoutHelpers.spacer(Modifier.Companion.v, DimensKt.sectionSpacing, composer)
                            composer.G()
                        } else {
                            composer.M(1316132919)
                            composer.G()
                        }
                        TransactionTypeInfoScreenKt.SectionContent(scope, section.title, section.text, composer,
                            changed and 0xe)
                    }
                    composer.G()
                    // After all sections, one divider and a disclaimer with two fixed string
                    // resources are drawn, even when the list is empty.
                    DividerKt.a(PaddingKt.h(Modifier.Companion.v, 0.0f, DimensKt.sectionSpacing, 1), 0L, 0.0f, 0.0f,
                        composer, 0, 14)
                    DisclaimerKt.Disclaimer(null, Texts.get(2131887454), Texts.get(2131887453), null, null, null, null,
                        composer, 0, 121)
                } else {
                    composer.E()
                }
                Unit
            }

            // Arm 28 runs the private a above.
            28 -> a(p1, p2, p3)

            else -> {
                // Every v not matched above lands here, negative values included. A null warning
                // draws nothing but still makes the M and G calls.
                val warning = w as ComfortPayWarning?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    if (warning != null) {
                        composer.M(-83134820)
                        // Ordinal 0 draws a full-width WarningDisclaimer with two resource texts,
                        // and ordinal 1 a full-width Disclaimer with one text. Any other ordinal
                        // throws the value returned by androidx.camera.core.impl.a_2.s.
                        val ordinal = warning.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw androidx.camera.core.impl.a_2.s(-1665249754, composer)
                            }
                            composer.M(-1665235539)
                            DisclaimerKt.Disclaimer(SizeKt.d(Modifier.Companion.v, 1.0f), null, Texts.get(2131888653),
                                null, null, null, null, composer, 6, 122)
                            composer.G()
                        } else {
                            composer.M(-1665247798)
                            DisclaimerKt.WarningDisclaimer(SizeKt.d(Modifier.Companion.v, 1.0f), Texts.get(2131888655),
                                Texts.get(2131888654), null, null, null, null, composer, 6, 120)
                            composer.G()
                        }
                        composer.G()
                    } else {
                        composer.M(-82466615)
                        composer.G()
                    }
                } else {
                    composer.E()
                }
                Unit
            }
        }
    }
}
