/*
 * Packs many small Compose lambdas into one Function2 whose integer variant picks the body to run
 * at invoke time. Most variants take a Composer and an Int of flags and either draw a piece of UI
 * (icons, disclaimer cards, digital-invoice texts, kid SIM offer rows, an app budget lock section)
 * or call a screen preview with that composer. Other variants take an index and a list item and
 * return that item's key, and one takes two DeviceBudgetItems and returns true. Every layout
 * branch emits its nodes in the same order: gather policy, locals, key hash and modifier, check
 * composer.j(), call composer.C(), feed Updater, emit children, then call composer.r(). Shared
 * values such as the alignments, the Modifier companion, the row scope and the empty marker are
 * read once at the top of invoke.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.DividerKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

import kotlin.NoWhenBranchMatchedException

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.IconWithBackground
import sk.o2.mojeo2.base.theme.accentColor
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsScreenPreview
import sk.o2.mojeo2.bundling.cashback.transactions.Item
import sk.o2.mojeo2.callblocker.list.CallBlockerScreenPreview
import sk.o2.mojeo2.callblocker.list.NoBlockedCalls
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogScreenPreview
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalScreenPreview
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoContentPreview
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoDetailPreview
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoFooterPreview
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoHeaderPreview
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoScreenPreview
import sk.o2.mojeo2.documents.ui.DocsScreenPreview
import sk.o2.mojeo2.evdera.list.FinDocsScreenPreview
import sk.o2.mojeo2.intro.other.ui.IntroOtherScreenPreview
import sk.o2.text.Texts
import androidx.versionedparcelable.a_2

/**
 * Shared body of several composable, restart and key lambdas; [variant] selects which one runs.
 */
class ClaimComposableLambda(val variant: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, variant: Int) : this(variant)

    /**
     * Arguments and result depend on variant. Composable variants cast p1 to Composer and p2 to
     * Int and return Unit. Key variants cast p1 to Int and p2 to an item type and return its key.
     * Variant 18 returns a Boolean. Any variant outside 0–28, negatives included, falls into the
     * final else branch. A wrong argument type makes the cast throw before any UI is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marker compared by identity (===) with what composer.x() returns in the
        // remembered-callback blocks of variants 16, 17 and the default branch.
        val empty: Any = Composer.Companion.a
        // Shared by the row branches (16, 17 and the default), which build their text modifiers
        // through rowScope.a.
        val rowScope: RowScopeInstance = RowScopeInstance.a
        // Vertical alignment for the RowMeasurePolicy in the row branches. The horizontal one
        // below serves the columns of 14, 15 and the default branch.
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
        val horizontalAlignment: BiasAlignment.Horizontal = Alignment.Companion.m
        val companion = Modifier.Companion.v
        // Result of every composable variant, so callers get Unit rather than null.
        val unit = Unit
        when (this.variant) {
            0 -> {
                val composer: Composer = p1 as Composer
                // Body runs only when composer.p returns true, and the else branch calls
                // composer.E() instead. Its arguments come from the low two flag bits: p2 = 0
                // gives (0, true), p2 = 2 gives (0, false) and p2 = 3 gives (1, true). This draws
                // a 16-size up-arrow image.
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    val modifier: Modifier = SizeKt.o(companion, 16f)
                    val painter = PainterResources_androidKt.a(R.drawable.ic_arrowup_24, composer, 0)
                    // Image has no content description (null), so it carries no spoken label of
                    // its own.
                    ImageKt.a(painter, null, modifier, null, null, 0.0f, null, composer, 440, 120)
                } else composer.E()
                return unit
            }
            1 -> {
                val composer: Composer = p1 as Composer
                // Draws a column holding a danger icon followed by the cashback disclaimer label.
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    val modifier: Modifier = PaddingKt.g(SizeKt.d(companion, 1.0f), horizontalPadding, itemSpacing)
                    val horizontal: BiasAlignment.Horizontal = Alignment.Companion.n
                    // Uses Alignment.Companion.n, not the shared horizontalAlignment, so this
                    // column's children are placed differently from the columns in 14, 15 and the
                    // default branch.
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48)
                    // Key hash, local map and materialized modifier are all read before
                    // composer.C(), because Updater writes them into the node afterwards.
                    val keyHash: Int = composer.l().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.n()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // Emission needs a non-null composer.j(). When it is null, ComposablesKt.a()
                    // is called and a NullPointerException is thrown, so no node is started.
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    // composer.f() picks the path: when true, the node is created through
                    // D(factory); otherwise composer.o() is called and the factory is not used.
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    // Same write order in every layout branch: measure policy, composition locals,
                    // key hash (Updater.a plus Updater.b), then the materialized modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_danger_20_error, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                    // Label string comes through a_2.l, which also receives the modifier
                    // companion, itemSpacing and the composer.
                    val text: String = a_2.l(companion, itemSpacing, composer, R.string.claim_cashback_disclaimer_label)
                    val textStyle: TextStyle = MaterialTheme.c(composer).k
                    val contentColor = (composer.k(ContentColorKt.a) as Color).a
                    // Label is drawn in accentColor with the theme's k style.
                    TextKt.b(text, null, accentColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                    // Pairs with the composer.C() above. The icon and the label emitted between
                    // them are this column's only children.
                    composer.r()
                } else composer.E()
                return unit
            }
            2 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Chevron is tinted with secondaryContentColor, which is derived from the
                    // current ContentColorKt.a value. It changes whenever that local changes.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_chevrondown_24, composer, 0), null, SizeKt.o(companion, 16f), secondaryContentColor((composer.k(ContentColorKt.a) as Color).a, composer), composer, 440, 0)
                } else composer.E()
                return unit
            }
            3 -> {
                val composer: Composer = p1 as Composer
                // p2 is only cast, so a non-Int value fails here even though the preview never
                // receives it.
                p2 as Int
                // Preview gets the composer plus RecomposeScopeImplKt.a(1), the same pattern
                // followed by variants 4, 7, 8, 11, 12, 19–23, 25 and 28.
                SelectPayoutMethodContentPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            4 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                BundlingCashbackTransactionsScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            5 -> {
                p1 as Int
                // p1 is the list index and is only cast. The key comes from the item alone.
                val item: Item = p2 as Item
                // DateTitle rows are keyed by timestamp and Transaction rows by id. Any other Item
                // subtype throws NoWhenBranchMatchedException. A timestamp and an id with equal
                // values would give equal keys.
                return if (item is Item.DateTitle) item.timestamp
                else if (item is Item.Transaction) item.id
                else throw NoWhenBranchMatchedException()
            }
            6 -> {
                p1 as Int
                // Business-message rows use their type as the key.
                return (p2 as sk.o2.mojeo2.businessmessages.list.Item).type
            }
            7 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                NoBlockedCalls(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            8 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                CallBlockerScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            9 -> {
                p1 as Int
                val chatItem = p2 as sk.o2.mojeo2.chat.Item
                // Chat rows are keyed by their key property. Variant 10 calls key() on dashboard
                // items instead.
                return chatItem.key
            }
            10 -> {
                p1 as Int
                val dashboardItem = p2 as sk.o2.mojeo2.dashboard.Item
                return dashboardItem.key()
            }
            11 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                ConsentSelfCareDialogScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            12 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                MarketingApprovalScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            13 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Card fills the width and takes its title and body from Texts.getText, which
                    // is called again on every pass that runs this body.
                    DefaultTitledDisclaimerCard(SizeKt.d(companion, 1.0f), Texts.getText(R.string.ogsp_disclaimer_title), Texts.getText(R.string.ogsp_disclaimer_gov_emnil_text), null, null, null, null, composer, 6, 120)
                } else composer.E()
                return unit
            }
            14 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Column padded by contentPadding holds, in order, question, paragraph,
                    // divider and accent-colored action text. Each is tagged for lookup by
                    // withTestTag.
                    val modifier: Modifier = PaddingKt.f(SizeKt.d(companion, 1.0f), contentPadding)
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val keyHash: Int = composer.l().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.n()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // Question text gets only bottom padding of textSpacing, which separates it
                    // from the paragraph below.
                    TextKt.b(StringResources_androidKt.a(R.string.digital_invoice_disclaimer_question, composer), withTestTag(PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, textSpacing, 7), "digitalInvoiceQuestion"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65532)
                    TextKt.b(StringResources_androidKt.a(R.string.digital_invoice_disclaimer_paragraph, composer), withTestTag(SizeKt.d(companion, 1.0f), "digitalInvoiceDescription"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallText(MaterialTheme.c(composer)), composer, 0, 0, 65532)
                    // Divider is padded with itemSpacing, which spaces it from the paragraph above
                    // and the action text below.
                    DividerKt.a(PaddingKt.h(companion, 0.0f, itemSpacing, 1), 0L, 0.0f, 0.0f, composer, 0, 14)
                    // Action is drawn as plain accent-colored text under the
                    // "digitalInvoiceButton" tag. No click handling appears in this branch.
                    val buttonModifier: Modifier = withTestTag(companion, "digitalInvoiceButton")
                    val buttonText: String = StringResources_androidKt.a(R.string.digital_invoice_disclaimer_button, composer)
                    val textStyle: TextStyle = MaterialTheme.c(composer).k
                    val contentColor = (composer.k(ContentColorKt.a) as Color).a
                    TextKt.b(buttonText, buttonModifier, accentColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
                    // Closes the column opened by composer.C() in this variant. All four texts and
                    // the divider are its children.
                    composer.r()
                } else composer.E()
                return unit
            }
            15 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Same column shape as variant 14, with only a title and a paragraph, both
                    // tagged.
                    val modifier: Modifier = PaddingKt.f(SizeKt.d(companion, 1.0f), contentPadding)
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val keyHash: Int = composer.l().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.n()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    TextKt.b(StringResources_androidKt.a(R.string.digital_invoice_verification_title, composer), withTestTag(PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, textSpacing, 7), "digitalInvoiceVerificationTitle"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65532)
                    TextKt.b(StringResources_androidKt.a(R.string.digital_invoice_verification_paragraph, composer), withTestTag(SizeKt.d(companion, 1.0f), "digitalInvoiceVerificationDescription"), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallText(MaterialTheme.c(composer)), composer, 0, 0, 65532)
                    composer.r()
                } else composer.E()
                return unit
            }
            16 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Row modifier: SizeKt.d(1.0f), then SizeKt.u, then contentPadding. This row
                    // holds icon, text and ForwardButton in that order.
                    val modifier: Modifier = PaddingKt.f(SizeKt.u(SizeKt.d(companion, 1.0f)), contentPadding)
                    val measurePolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
                    val keyHash: Int = composer.l().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.n()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // Leading icon is sized by iconSize.
                    IconWithBackground(SizeKt.o(companion, iconSize), R.drawable.ic_start_open, 0L, 0L, composer, 0, 12)
                    // Text modifier goes through rowScope.a with 1.0f and true, then gets
                    // itemSpacing padding that separates it from the icon.
                    val textModifier: Modifier = PaddingKt.h(rowScope.a(SizeKt.u(companion), 1.0f, true), itemSpacing, 0.0f, 2)
                    val textStyle: TextStyle = MaterialTheme.c(composer).g
                    val color = Color.i
                    val unspecified = TextUnit.c
                    // The text layout callback is remembered once per composition.
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = { _: Any? -> }
                        composer.q(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTextLayout = remembered as (Any?) -> Unit
                    TextKt.b(Texts.getText(R.string.kid_sim_my_offer_card_detail_limit), textModifier, color, unspecified, null, unspecified, null, null, unspecified, 1, true, 3, 0, onTextLayout, textStyle, composer, 0, 3072, 16384)
                    // ForwardButton is given only null and 0L plus defaults, so this row gets no
                    // click callback from this code.
                    ForwardButton(null, 0L, composer, 0, 3)
                    composer.r()
                } else composer.E()
                return unit
            }
            17 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Identical row to variant 16 except for the icon and the setup-wizard string.
                    val modifier: Modifier = PaddingKt.f(SizeKt.u(SizeKt.d(companion, 1.0f)), contentPadding)
                    val measurePolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
                    val keyHash: Int = composer.l().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.n()
                    val materialized: Modifier = ComposedModifierKt.d(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    IconWithBackground(SizeKt.o(companion, iconSize), R.drawable.ic_smartphone_to_sim_card_icon, 0L, 0L, composer, 0, 12)
                    val textModifier: Modifier = PaddingKt.h(rowScope.a(SizeKt.u(companion), 1.0f, true), itemSpacing, 0.0f, 2)
                    val textStyle: TextStyle = MaterialTheme.c(composer).g
                    val color = Color.i
                    val unspecified = TextUnit.c
                    // When composer.x() returns the same object as empty, a new no-op callback is
                    // built and stored through composer.q. Otherwise the returned object is
                    // reused, so TextKt.b gets the same instance on later passes.
                    var remembered = composer.x()
                    if (remembered === empty) {
                        remembered = { _: Any? -> }
                        composer.q(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTextLayout = remembered as (Any?) -> Unit
                    // Text arguments match variant 16 exactly, so both offer rows lay out their
                    // text the same way.
                    TextKt.b(Texts.getText(R.string.kid_sim_my_offer_card_detail_setup_wizard), textModifier, color, unspecified, null, unspecified, null, null, unspecified, 1, true, 3, 0, onTextLayout, textStyle, composer, 0, 3072, 16384)
                    ForwardButton(null, 0L, composer, 0, 3)
                    composer.r()
                } else composer.E()
                return unit
            }
            18 -> {
                val oldItem: DeviceBudgetItem = p1 as DeviceBudgetItem
                val newItem: DeviceBudgetItem = p2 as DeviceBudgetItem
                // Result is true for any two DeviceBudgetItems. The casts still throw if either
                // argument has another type.
                return true
            }
            19 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                // Variants 19–23 each call one VelsaRio info preview, from the whole screen down
                // to its header, content, detail and footer parts.
                VelsaRioInfoScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            20 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                VelsaRioInfoContentPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            21 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                VelsaRioInfoHeaderPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            22 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                VelsaRioInfoDetailPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            23 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                VelsaRioInfoFooterPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            24 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                // Passes RecomposeScopeImplKt.a(7), while the other preview variants pass 1.
                DocsScreenPreview(RecomposeScopeImplKt.a(7), composer)
                return unit
            }
            25 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                FinDocsScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            26 -> {
                val composer: Composer = p1 as Composer
                // Only the flag check runs here. Nothing is emitted in either case, and
                // composer.E() is called when the check fails.
                if (!composer.p(p2 as Int and 1, (p2 and 3) != 2)) composer.E()
                return unit
            }
            27 -> {
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Logo icon carries a content description from Texts.getText, is padded by
                    // contentPadding and is tagged "introToolbarLogo".
                    IconKt.a(PainterResources_androidKt.a(R.drawable.o2_logo, composer, 0), Texts.getText(R.string.o2_logo_content_description), withTestTag(PaddingKt.h(companion, contentPadding, 0.0f, 2), "introToolbarLogo"), 0L, composer, 8, 8)
                } else composer.E()
                return unit
            }
            28 -> {
                val composer: Composer = p1 as Composer
                p2 as Int
                IntroOtherScreenPreview(RecomposeScopeImplKt.a(1), composer)
                return unit
            }
            else -> {
                // Handles variant 29 and every other value not matched above. It builds a column
                // whose first child is a row (image, title, ForwardButton), followed by a spacer,
                // a divider and a description.
                val composer: Composer = p1 as Composer
                if (composer.p(p2 as Int and 1, (p2 and 3) != 2)) {
                    val columnModifier: Modifier = PaddingKt.g(SizeKt.d(companion, 1.0f), contentPadding, itemSpacing)
                    val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnKeyHash: Int = composer.l().hashCode()
                    val columnLocals: PersistentCompositionLocalMap = composer.n()
                    val columnMaterialized: Modifier = ComposedModifierKt.d(composer, columnModifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    // Setter references are kept in locals so the nested row below can feed
                    // Updater with the same ones.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, columnKeyHash, setKeyHash)
                    val nodeUpdate = ComposeUiNode.Companion.h
                    Updater.b(composer, nodeUpdate)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, columnMaterialized, setModifier)
                    // Inner row repeats the gather, check and C() sequence inside the open column,
                    // so two nodes are open at once until the first composer.r().
                    val rowModifier: Modifier = SizeKt.d(companion, 1.0f)
                    val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
                    val rowKeyHash: Int = composer.l().hashCode()
                    val rowLocals: PersistentCompositionLocalMap = composer.n()
                    val rowMaterialized: Modifier = ComposedModifierKt.d(composer, rowModifier)
                    // Same non-null composer.j() requirement as the outer column, checked again
                    // before the row's C().
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) composer.D(factory)
                    else composer.o()
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    Updater.c(composer, rowLocals, setLocals)
                    // Row's key hash is written through ApprovalsUtils.updateComposable, with the
                    // composer passed twice along with setKeyHash and nodeUpdate. The outer column
                    // uses Updater.a and Updater.b for this step.
                    ApprovalsUtils.updateComposable(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
                    Updater.c(composer, rowMaterialized, setModifier)
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_child_smartphone, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                    // Title modifier comes from rowScope.a(companion, 1.0f, true) plus itemSpacing
                    // padding, without the SizeKt.u step used in variants 16 and 17.
                    val titleModifier: Modifier = PaddingKt.h(rowScope.a(companion, 1.0f, true), itemSpacing, 0.0f, 2)
                    val titleStyle: TextStyle = MaterialTheme.c(composer).g
                    val color = Color.i
                    val unspecified = TextUnit.c
                    var rememberedTitleLayout = composer.x()
                    if (rememberedTitleLayout === empty) {
                        rememberedTitleLayout = { _: Any? -> }
                        composer.q(rememberedTitleLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTitleLayout = rememberedTitleLayout as (Any?) -> Unit
                    // Passes Integer.MAX_VALUE where the offer rows of variants 16 and 17 pass 3.
                    // The trailing mask is also 0 here instead of 3072.
                    TextKt.b(Texts.getText(R.string.kid_sim_security_accordion_appbudgetlocks_titlereference), titleModifier, color, unspecified, null, unspecified, null, null, unspecified, 1, true, Integer.MAX_VALUE, 0, onTitleLayout, titleStyle, composer, 0, 0, 16384)
                    ForwardButton(null, 0L, composer, 0, 3)
                    // Closes the row. The spacer, divider and description that follow are emitted
                    // after it, inside the still-open column.
                    composer.r()
                    val spacing = textSpacing
                    // Spacer height comes from textSpacing. The same spacing value is passed to
                    // a_2.i below.
                    SpacerKt.a(composer, SizeKt.f(companion, spacing))
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    // Description style is the j field of what a_2.i returns. The call receives
                    // the modifier companion, the spacing and the composer twice.
                    val descriptionStyle: TextStyle = a_2.i(companion, spacing, composer, composer).j
                    // Description color is secondaryContentColor over the current ContentColorKt.a
                    // value, the same tint used for the chevron in variant 2.
                    val descriptionColor = secondaryContentColor((composer.k(ContentColorKt.a) as Color).a, composer)
                    var rememberedDescriptionLayout = composer.x()
                    if (rememberedDescriptionLayout === empty) {
                        rememberedDescriptionLayout = { _: Any? -> }
                        composer.q(rememberedDescriptionLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDescriptionLayout = rememberedDescriptionLayout as (Any?) -> Unit
                    TextKt.b(Texts.getText(R.string.kid_sim_security_accordion_appbudgetlocks_description), companion, descriptionColor, unspecified, null, unspecified, null, null, unspecified, 1, true, Integer.MAX_VALUE, 0, onDescriptionLayout, descriptionStyle, composer, 0, 0, 16384)
                    // Second composer.r() pairs with the outer column's composer.C(). This branch
                    // has two C() and two r() calls, with the row's children between the inner
                    // pair.
                    composer.r()
                } else composer.E()
                return unit
            }
        }
    }
}
