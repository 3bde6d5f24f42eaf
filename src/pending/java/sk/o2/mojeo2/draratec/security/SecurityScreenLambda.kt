/*
 * Implements one Function2 whose index, fixed at construction, picks one of many unrelated bodies
 * in invoke. Most bodies treat p1 as a Compose Composer and p2 as its changed flags, and either
 * forward to a named composable or emit UI inline. Each inline body first runs a check built from
 * the low bits of the flags, and either emits or calls skipToGroupEnd. The layout bodies open a
 * reusable node, write its measure policy, locals, key hash and modifier onto it, emit their
 * children in order, then close the node. Index 12 is not a composable; it maps a rated events
 * item to a key.
 */
package sk.o2.mojeo2.draratec.security

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.versionedparcelable.a_2
import kotlin.NoWhenBranchMatchedException
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.rowPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.main.ui.ChatFabContainerPreview
import sk.o2.mojeo2.other.Logo
import sk.o2.mojeo2.other.consent.management.`ComposableSingletons$ConsentManagementScreenKt$1`
import sk.o2.mojeo2.other.consent.management.ConsentManagementBackground
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.LoadingIndicator
import sk.o2.mojeo2.prospect.main.other.ui.AboutTitle
import sk.o2.mojeo2.ratedevents.DateItem
import sk.o2.mojeo2.ratedevents.EmptyState
import sk.o2.mojeo2.ratedevents.EventItem
import sk.o2.mojeo2.ratedevents.Item
import sk.o2.mojeo2.subscription.ui.faq.`ComposableSingletons$SubscriptionsFaqScreenKt`
import sk.o2.mojeo2.subscription.ui.faq.FaqFlowLayout
import sk.o2.mojeo2.subscription.ui.faq.FaqIntroText
import sk.o2.mojeo2.subscription.ui.faq.FaqItemList
import sk.o2.mojeo2.subscription.ui.faq.FaqScreenContent
import sk.o2.stories.ui.composables.Loading
import sk.o2.text.Texts

// Shared lambda class for several screens; the index selects which body runs.
class SecurityScreenLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    constructor(index: Int, changed: Int) : this(changed)

    /**
     * p1 and p2 are untyped, so each branch casts them itself, and a wrong type for the chosen
     * index fails with ClassCastException at that cast. Composable branches return Unit; only
     * index 12 returns a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the empty companion Modifier. Each branch builds its own chain from it, so no
        // modifier state carries over between calls.
        val modifier = Modifier
        when (index) {

            0 -> {
                // Delegating branches like this one ignore p2 and pass flags from
                // updateChangedFlags(1), so the callee gets the same flags whatever the caller
                // supplied.
                description(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            1 -> {
                header(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            2 -> {
                sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ProcessingContent(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            3 -> {
                sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.header(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            4 -> {
                sk.o2.mojeo2.onboarding.readonlydocuments.list.ProcessingContent(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The check gets the low bit of changed and whether its low two bits differ from
                // 2: changed = 2 gives false, while changed = 0 or 3 gives true. When the check
                // fails, skipToGroupEnd keeps the content emitted last time instead of emitting
                // again.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The second argument is null, so this icon has no content description.
                    IconKt.a(PainterResources_androidKt.a(2131165600, composer, 0), null, null, 0L,
                        composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                Logo(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The label's modifier takes fraction 1.0F and is then padded with
                    // contentPadding and verticalPadding.
                    val fillWidthModifier = SizeKt.u(SizeKt.d(modifier, 1.0F))
                    val textVerticalPadding = verticalPadding
                    val paddedModifier = PaddingKt.g(
                        fillWidthModifier,
                        contentPadding,
                        textVerticalPadding
                    )
                    // The caption style is derived from the theme read through this composer, so
                    // it follows the current MaterialTheme.
                    val textStyle = captionText(MaterialTheme.c(composer))
                    val color = Color.i
                    val unspecifiedUnit = TextUnit.c
                    // The text layout callback is remembered once per composition.
                    var onTextLayout = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet. The first pass stores
                    // the singleton lambda, and later passes read it back, so the same instance
                    // reaches TextKt.b each time.
                    if (onTextLayout == Composer.Empty) {
                        onTextLayout = `ComposableSingletons$ConsentManagementScreenKt$1`.INSTANCE
                        composer.updateRememberedValue(onTextLayout)
                    }
                    // The unchecked cast is needed because rememberedValue returns Any?, and the
                    // only value ever stored in this slot is the singleton set above.
                    @Suppress("UNCHECKED_CAST")
                    TextKt.b(
                        Texts.getString(2131886706),
                        paddedModifier,
                        color,
                        unspecifiedUnit,
                        null,
                        unspecifiedUnit,
                        null,
                        null,
                        unspecifiedUnit,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout as Function1<TextLayoutResult, Unit>,
                        textStyle,
                        composer,
                        0,
                        0,
                        16384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                ConsentManagementBackground(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            9 -> {
                LoadingIndicator(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            10 -> {
                AboutTitle(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            11 -> {
                EmptyState(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            12 -> {
                // Stable list key of a rated events item.
                val item = p2 as Item
                // p1 is not read here. For a DateItem the key is item.date; for an EventItem it is
                // item.event.id.
                return if (item is DateItem) {
                    item.date
                } else {
                    if (item is EventItem) {
                        item.event.id
                    } else {
                        // Any other Item subtype throws NoWhenBranchMatchedException rather than
                        // returning a key, so a new subtype needs its own branch here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val fillWidthModifier = SizeKt.u(SizeKt.d(modifier, 1.0F))
                    val padding = rowPadding
                    val rowModifier = PaddingKt.f(fillWidthModifier, padding)
                    // The row's measure policy is built before the node opens, because the Updater
                    // calls below write it onto that node.
                    val measurePolicy = RowKt.a(
                        Arrangement.a,
                        Alignment.Companion.k,
                        composer,
                        48
                    )
                    // The composite key hash and the current locals map are read before the node
                    // starts, so they describe this position in the composition.
                    val compositeKeyHash = composer.l().hashCode()
                    val localMap = composer.n()
                    val materializedModifier = ComposedModifierKt.d(
                        composer,
                        rowModifier
                    )
                    val factory = ComposeUiNode.Companion.b
                    // No node can be created without an applier, so invalidApplier is called
                    // before startReusableNode.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused instead. The Updater writes below apply to whichever
                    // node is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater call writes one value onto the node. They must come after
                    // createNode or useNode and before the children, which attach to this node
                    // until endNode.
                    Updater.c(
                        composer,
                        measurePolicy,
                        ComposeUiNode.Companion.f
                    )
                    Updater.c(
                        composer,
                        localMap,
                        ComposeUiNode.Companion.e
                    )
                    Updater.a(
                        composer,
                        compositeKeyHash,
                        ComposeUiNode.Companion.g
                    )
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(
                        composer,
                        materializedModifier,
                        ComposeUiNode.Companion.d
                    )
                    // Children are emitted in row order: the image, then the HTML text, then the
                    // forward button.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165670, composer, 0),
                        null,
                        null,
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        56,
                        124
                    )
                    val wrapModifier = SizeKt.u(modifier)
                    // The text modifier is derived from the row scope with 1.0F and true, then
                    // padded with the same rowPadding that the row itself uses.
                    val textModifier = PaddingKt.h(
                        RowScopeInstance.a.a(
                            wrapModifier,
                            1.0F,
                            true
                        ),
                        padding,
                        0.0F,
                        2
                    )
                    val textStyle = MaterialTheme.c(composer).j
                    // The color comes from the LocalContentColor value current at this point, so
                    // it follows whatever content color the enclosing tree provides.
                    HtmlText(
                        2131888840,
                        textModifier,
                        resolveContentColor((composer.consume(LocalContentColor) as Color).a, composer),
                        textStyle,
                        false,
                        0,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        2032
                    )
                    ForwardButton(null, 0L, composer, 0, 3)
                    // endNode closes the row opened by startReusableNode. The two must pair up, or
                    // later content would attach to this row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(1 and changed, (changed and 3) != 2)) {
                    // Unlike the row in index 13, this modifier is only sized with fraction 1.0F
                    // and padded, without the outer SizeKt.u call.
                    val fillWidthModifier = SizeKt.d(modifier, 1.0F)
                    val padding = contentPadding
                    val columnModifier = PaddingKt.f(fillWidthModifier, padding)
                    // The column holds, in order: a title, a spacer, the first FAQ flow layout, an
                    // accent line, a body line, a spacer, the second FAQ flow layout, an accent
                    // line, a body line and a final accent line.
                    val measurePolicy = ColumnKt.a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.l().hashCode()
                    val localMap = composer.n()
                    val materializedModifier = ComposedModifierKt.d(
                        composer,
                        columnModifier
                    )
                    val factory = ComposeUiNode.Companion.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.c(
                        composer,
                        measurePolicy,
                        ComposeUiNode.Companion.f
                    )
                    Updater.c(
                        composer,
                        localMap,
                        ComposeUiNode.Companion.e
                    )
                    Updater.a(
                        composer,
                        compositeKeyHash,
                        ComposeUiNode.Companion.g
                    )
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(
                        composer,
                        materializedModifier,
                        ComposeUiNode.Companion.d
                    )
                    // The default mask tells TextKt.b which arguments to ignore. Here 65534 clears
                    // only bit 0, so only the text is used. The accent lines pass 65530, which
                    // also clears bit 2 (65534 minus 65530 is 4), so their resolved color in the
                    // third position is used as well.
                    TextKt.b(
                        Texts.getString(2131888853),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.c(composer).g,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // sectionSpacing is read once and reused for both spacers and for the accent
                    // strings.
                    val spacing = sectionSpacing
                    SpacerKt.a(composer, SizeKt.f(modifier, spacing))
                    FaqFlowLayout(
                        `ComposableSingletons$SubscriptionsFaqScreenKt`.faqLambda1,
                        composer,
                        6
                    )
                    // a_2.l gets the base modifier, a spacing value, the composer and a string id,
                    // and its result is passed to TextKt.b as the shown text.
                    val accentText = a_2.l(
                        modifier,
                        spacing,
                        composer,
                        2131888895
                    )
                    val accentStyle = MaterialTheme.c(composer).j
                    // The LocalContentColor key is captured once, so all three accent lines
                    // consume the same local.
                    val contentColorLocal = LocalContentColor
                    TextKt.b(
                        accentText,
                        null,
                        resolveContentColor((composer.consume(contentColorLocal) as Color).a, composer),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        accentStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Body lines pass contentPadding to a_2.l, where the accent lines pass
                    // sectionSpacing.
                    TextKt.b(
                        a_2.l(modifier, padding, composer, 2131888852),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.c(composer).g,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The second block repeats the first, with faqLambda2 and different string
                    // ids.
                    SpacerKt.a(composer, SizeKt.f(modifier, spacing))
                    FaqFlowLayout(
                        `ComposableSingletons$SubscriptionsFaqScreenKt`.faqLambda2,
                        composer,
                        6
                    )
                    val accentText1 = a_2.l(
                        modifier,
                        spacing,
                        composer,
                        2131888894
                    )
                    val accentStyle1 = MaterialTheme.c(composer).j
                    TextKt.b(
                        accentText1,
                        null,
                        resolveContentColor((composer.consume(contentColorLocal) as Color).a, composer),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        accentStyle1,
                        composer,
                        0,
                        0,
                        65530
                    )
                    TextKt.b(
                        a_2.l(modifier, padding, composer, 2131888881),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.c(composer).g,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val accentText2 = a_2.l(
                        modifier,
                        spacing,
                        composer,
                        2131888896
                    )
                    val accentStyle2 = MaterialTheme.c(composer).j
                    TextKt.b(
                        accentText2,
                        null,
                        resolveContentColor((composer.consume(contentColorLocal) as Color).a, composer),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        accentStyle2,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // This closes the column opened above. On the skip path, skipToGroupEnd leaves
                    // the previous column as it was.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                FaqItemList(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            16 -> {
                FaqScreenContent(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            17 -> {
                FaqIntroText(updateChangedFlags(7), p1 as Composer)
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Unlike index 5, this icon passes a content description string second and an
                    // explicit tint fourth.
                    val painter: Painter = PainterResources_androidKt.a(2131165456, composer, 0)
                    val tint = MaterialTheme.a(composer).e()
                    IconKt.a(
                        painter,
                        Texts.getString(2131886656),
                        null,
                        tint,
                        composer,
                        8,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.p(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.p(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                Loading(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            22 -> {
                ChatFabContainerPreview(updateChangedFlags(1), p1 as Composer)
                return Unit
            }

            else -> {
                // This body runs for every index outside 0 to 22, negative ones included.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The padding is given as the literals 12.0F and 8.0F, not as the theme values
                    // used in other branches.
                    val paddedModifier = PaddingKt.g(modifier, 12.0F, 8.0F)
                    val title = Texts.getString(2131886627)
                    val textStyle = MaterialTheme.c(composer).j
                    // Mask 65528 clears bits 0 to 2. That matches the text, the padded modifier
                    // and the color passed in the first three positions, so none of them fall back
                    // to defaults.
                    TextKt.b(
                        title,
                        paddedModifier,
                        MaterialTheme.a(composer).k(),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Unit is returned whether the body emitted or skipped.
                return Unit
            }
        }
    }
}
