/*
 * Draws many small Compose UI fragments from one three-argument function object, choosing the
 * fragment by the index fixed when the object is built. Each call casts its second argument to a
 * Composer, and most branches also cast the third to the Int change flags. Those branches then
 * either draw the fragment or call skipToGroupEnd. The fragments are texts, HTML texts,
 * disclaimers, badges, images and a few content composables from other features, with strings
 * looked up through Texts.getString by resource id. Indices 11 to 15 also need a LazyItemScope as
 * the first argument, and the rest ignore it. Lambdas handed to text and content calls are stored
 * with rememberedValue, so the same stored value is read back on later compositions.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ContentColorKt
import androidx.compose.material.DividerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlin.collections.CollectionsKt
import sk.o2.approvals.db.SpacedModifiers
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.ScrollAnchorKt
import sk.o2.compose.composables.htmltext.HtmlTextKt
import sk.o2.mojeo2.base.composables.BadgeKt
import sk.o2.mojeo2.base.composables.BulletListKt
import sk.o2.mojeo2.base.composables.DisclaimerKt
import sk.o2.mojeo2.base.theme.ColorExtensionsKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogScreenKt
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.`ComposableSingletons$EntrepreneurEditDetailsScreenKt$1`
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.`ComposableSingletons$EntrepreneurEditDetailsScreenKt$2`
import sk.o2.mojeo2.onboarding.readonlydocuments.list.`ComposableSingletons$ReadOnlyDocumentsScreenKt$1`
import sk.o2.mojeo2.otp.OtpLambdas
import sk.o2.mojeo2.payment.result.composables.ComfortPayActivationContentKt
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel
import sk.o2.mojeo2.promocodes.composables.ReferTabBodyKt
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherScreenKt
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt
import sk.o2.permissions.Permission
import sk.o2.text.Texts

/**
 * Composable lambda bodies for several screens, selected by [index].
 * Arguments are the receiver scope, the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
class BuyOutInfoComposables(val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs the fragment chosen by index and returns Unit. The second argument must be a Composer,
     * and in branches that read it the third must be an Int; a null or a value of another type
     * makes the cast throw before anything is drawn. Only indices 11 to 15 cast the first
     * argument, to LazyItemScope. Every other branch leaves it untouched, so it may be null there.
     * Any index outside 0 to 28, negative ones included, falls into the else branch.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is what rememberedValue returns when nothing is stored yet at that slot.
        // Each remember block below compares against it, so its lambda is stored only on first
        // composition and read back afterwards.
        val empty = Composer.Empty
        // index never changes for an instance, so every call on one object takes the same branch.
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The second argument to composer.p is false only when bits 0 and 4 of changed,
                // masked with 0x11, equal 16. For changed = 16 or 18 it is false, and for 0, 1 or
                // 17 it is true. When p returns false the branch calls skipToGroupEnd instead of
                // drawing, so anything added to the fragment must go inside the if. Every branch
                // that reads changed with the 0x11 mask uses this same test.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val bodyStyle = MaterialTheme.c(composer).b
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    // On first composition this finds Composer.Empty, stores the shared singleton
                    // and passes it on. Later compositions read the stored one back. Remembered
                    // values are read by position, so this block must keep its place before the
                    // text call.
                    var onTextLayout = composer.rememberedValue()
                    if (onTextLayout == empty) {
                        onTextLayout = `ComposableSingletons$BuyOutInfoScreenKt$1`.INSTANCE
                        composer.updateRememberedValue(onTextLayout)
                    }
                    // The title is fetched through Texts.getString, while the three paragraphs
                    // below pass their resource ids straight to HtmlTextRes.
                    val title = Texts.getString(2131887070)
                    TextKt.b(
                        title, Modifier, unspecifiedColor, unspecifiedUnit, null, unspecifiedUnit, null, null,
                        unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout as Function1<Any?, Unit>, bodyStyle,
                        composer, 0, 0, 16384,
                    )
                    // Each paragraph's modifier is the .i member of
                    // androidx.versionedparcelable.a_2.i called with Modifier, a spacing value and
                    // the composer. This first one gets spacingMedium and the next two get the
                    // shared spacingSmall.
                    HtmlTextKt.HtmlTextRes(
                        2131887067, null, 0L,
                        androidx.versionedparcelable.a_2.i(Modifier, DimensKt.spacingMedium, composer, composer).i,
                        false, 0, 0, 0, null, null, composer, 0, 2038,
                    )
                    // spacingSmall is read once and reused by the two later paragraphs, the spacer
                    // and the disclaimer, so changing it here changes all four of those calls.
                    val spacing = DimensKt.spacingSmall
                    HtmlTextKt.HtmlTextRes(
                        2131887068, null, 0L,
                        androidx.versionedparcelable.a_2.i(Modifier, spacing, composer, composer).i,
                        false, 0, 0, 0, null, null, composer, 0, 2038,
                    )
                    HtmlTextKt.HtmlTextRes(
                        2131887069, null, 0L,
                        androidx.versionedparcelable.a_2.i(Modifier, spacing, composer, composer).i,
                        false, 0, 0, 0, null, null, composer, 0, 2038,
                    )
                    // The spacer, divider and disclaimer are composed in this order after the
                    // paragraphs. The divider is given no modifier of its own.
                    SpacerKt.a(composer, SizeKt.f(Modifier, spacing))
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    // The disclaimer's third argument comes from a_2.l called with spacing, the
                    // composer and a resource id. Because that call takes the composer, it runs at
                    // this point of the composition, after the divider.
                    DisclaimerKt.Disclaimer(
                        null, null, androidx.versionedparcelable.a_2.l(Modifier, spacing, composer, 2131887065),
                        null, null, null, null, composer, 0, 123,
                    )
                } else {
                    // Reached only when composer.p returns false. skipToGroupEnd skips the rest of
                    // this group, so the fragment composed last time is kept as is.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The whole body is delegated to CompanyPurchaseDialogContent with 0 as its
                    // first argument.
                    CompanyPurchaseDialogScreenKt.CompanyPurchaseDialogContent(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike case 0, this text passes null for the modifier and no lambda, so
                    // nothing is remembered in this branch. Its color comes from
                    // secondaryTextColor over the theme colors.
                    val text = Texts.getString(2131887082)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text, null, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The title and body styles both come from androidx.versionedparcelable.a_2.i,
                    // with different spacing arguments (32f here and spacingXLarge for the body).
                    // Each takes a different member of the result (.d and .l).
                    val titleStyle = androidx.versionedparcelable.a_2.i(Modifier, 32f, composer, composer).d
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    // This branch has two remember blocks: the title lambda takes the first slot
                    // and the body lambda the second. They are read back in this same order on
                    // every recomposition.
                    var onTitleLayout = composer.rememberedValue()
                    if (onTitleLayout == empty) {
                        onTitleLayout = `ComposableSingletons$EntrepreneurEditDetailsScreenKt$1`.INSTANCE
                        composer.updateRememberedValue(onTitleLayout)
                    }
                    TextKt.b(
                        Texts.getString(2131887209), Modifier, unspecifiedColor, unspecifiedUnit, null,
                        unspecifiedUnit, null, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0,
                        onTitleLayout as Function1<Any?, Unit>, titleStyle, composer, 0, 0, 16384,
                    )
                    val bodyStyle =
                        androidx.versionedparcelable.a_2.i(Modifier, DimensKt.spacingXLarge, composer, composer).l
                    // The body color is derived with mediumEmphasis from the Color that composer.k
                    // returns for ContentColorKt.a, unlike the title, which keeps the same color
                    // value as case 0.
                    val bodyColor = ColorsKt.mediumEmphasis((composer.k(ContentColorKt.a) as Color).a, composer)
                    var onBodyLayout = composer.rememberedValue()
                    if (onBodyLayout == empty) {
                        onBodyLayout = `ComposableSingletons$EntrepreneurEditDetailsScreenKt$2`.INSTANCE
                        composer.updateRememberedValue(onBodyLayout)
                    }
                    TextKt.b(
                        Texts.getString(2131887213), Modifier, bodyColor, unspecifiedUnit, null, unspecifiedUnit,
                        null, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0,
                        onBodyLayout as Function1<Any?, Unit>, bodyStyle, composer, 0, 0, 16384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This branch ignores changedArg and has no skip path, so the disclaimer is composed
            // on every call. spacingMedium goes in the second of the four float slots of
            // PaddingKt.j, and the other three are zero.
            4 -> {
                val composer = composerArg as Composer
                val spacing = DimensKt.spacingMedium
                DisclaimerKt.Disclaimer(
                    PaddingKt.j(Modifier, 0.0f, spacing, 0.0f, 0.0f, 13), null,
                    Texts.getString(2131888086), null, null, null, null, composer, 0, 122,
                )
            }
            5 -> {
                val composer = composerArg as Composer
                val spacing = DimensKt.spacingXSmall
                // This badge is also composed on every call without a skip check. spacingXSmall
                // goes in the fourth float slot of PaddingKt.j, with the other three at zero.
                BadgeKt.Badge(
                    PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, spacing, 7), true, Texts.getString(2131888084),
                    composer, 48, 0,
                )
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // spacingXLarge is placed in the fourth float slot of PaddingKt.j, the same
                    // slot case 5 uses for its badge.
                    val spacing = DimensKt.spacingXLarge
                    val modifier = PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val style = TypographyExtensionsKt.bodyEmphasis(MaterialTheme.c(composer))
                    val unspecifiedColor = Color.i
                    val unspecifiedUnit = TextUnit.c
                    // Stores the layout lambda from ReadOnlyDocumentsScreenKt once and reuses it
                    // on later compositions, in the same way as case 0.
                    var onTextLayout = composer.rememberedValue()
                    if (onTextLayout == empty) {
                        onTextLayout = `ComposableSingletons$ReadOnlyDocumentsScreenKt$1`.INSTANCE
                        composer.updateRememberedValue(onTextLayout)
                    }
                    TextKt.b(
                        Texts.getString(2131887403), modifier, unspecifiedColor, unspecifiedUnit, null,
                        unspecifiedUnit, null, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0,
                        onTextLayout as Function1<Any?, Unit>, style, composer, 0, 0, 16384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = composerArg as Composer
                // No skip check. The badge gets SizeKt.d(Modifier, 1.0f) and the test tag
                // otpScreenErrorBadge, so any UI test that looks it up by that tag depends on the
                // exact string.
                BadgeKt.Badge(
                    ModifierExtKt.withTestTag(SizeKt.d(Modifier, 1.0f), "otpScreenErrorBadge"), false,
                    Texts.getString(2131888448), composer, 0, 2,
                )
            }
            8 -> {
                val composer = composerArg as Composer
                // Full-width column holding the last-attempt disclaimer
                val modifier = SizeKt.d(Modifier, 1.0f)
                // The column node is built by hand. The measure policy, a hash from composer.l(),
                // the PersistentCompositionLocalMap from composer.n() and the materialized
                // modifier are all computed before the node is started, because the Updater calls
                // below apply them after C().
                val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                val hashCode = composer.l().hashCode()
                val map: PersistentCompositionLocalMap = composer.n()
                val materialized = ComposedModifierKt.d(composer, modifier)
                val createNode = ComposeUiNode.Companion.b
                // If composer.j() returns null, ComposablesKt.a() is called and a
                // NullPointerException is thrown, so nothing below runs and C() is never reached.
                if (composer.j() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.C()
                // composer.f() picks the path. When it is true, D receives the createNode factory;
                // otherwise o() is called and no factory is passed. Both paths then go through the
                // same Updater calls.
                if (composer.f()) {
                    composer.D(createNode)
                } else {
                    composer.o()
                }
                // Updater.c is applied to the policy, the map and the materialized modifier,
                // Updater.a to the hash, and Updater.b takes no value. Each call pairs with a
                // different ComposeUiNode.Companion member, and all of them run after the start
                // call and before the child.
                Updater.c(composer, policy, ComposeUiNode.Companion.f)
                Updater.c(composer, map, ComposeUiNode.Companion.e)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                // The disclaimer is the only child composed here. It gets a spacer-then-full-width
                // modifier with spacingSmall, the test tag otpScreenLastAttemptDisclaimer, and two
                // strings from resource ids.
                DisclaimerKt.DisclaimerWithTitle(
                    ModifierExtKt.withTestTag(
                        SpacedModifiers.spacerThenFillMaxWidth(Modifier, DimensKt.spacingSmall, composer, Modifier, 1.0f),
                        "otpScreenLastAttemptDisclaimer",
                    ),
                    Texts.getString(2131888450), Texts.getString(2131888449), null, null, null, null,
                    composer, 0, 120,
                )
                // C() at the start and r() at the end sit outside any branch, so in every run that
                // passes the null check they bracket the node setup and the child together.
                composer.r()
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Composes no content. When composer.p returns true nothing is drawn, and when it
                // returns false skipToGroupEnd is called.
                if (!composer.p(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The ComfortPayState is built from literal values: a caption string, three
                    // booleans, the ENABLED action state and GRANTED permission. This content
                    // therefore shows the same state on every call.
                    val state = EvdeRaPaymentResultViewModel.State.ComfortPayState(
                        "S\u00fahlas\u00edm s op\u00e4tovn\u00fdm pou\u017eit\u00edm karty",
                        true,
                        false,
                        true,
                        EvdeRaPaymentResultViewModel.State.ComfortPayState.ActionState.ENABLED,
                        Permission.GRANTED,
                    )
                    // Three remember blocks fill three slots in a fixed order: onActivate,
                    // onCheckedChange, onDismiss. onActivate and onDismiss each come from their
                    // own a_2(27) call and are stored in separate slots.
                    var onActivate = composer.rememberedValue()
                    if (onActivate == empty) {
                        onActivate = androidx.lifecycle.compose.a_2(27)
                        composer.updateRememberedValue(onActivate)
                    }
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange == empty) {
                        onCheckedChange = OtpLambdas(9)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == empty) {
                        onDismiss = androidx.lifecycle.compose.a_2(27)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The remembered values are cast to the function types
                    // ComfortPayActivationContent takes. A stored value of another type would fail
                    // the cast here.
                    ComfortPayActivationContentKt.ComfortPayActivationContent(
                        state, onActivate as Function0<Unit>, onCheckedChange as Function1<Any?, Unit>,
                        onDismiss as Function0<Unit>, composer, 3504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1 and 2 of changed are both clear, composer.L(scope) is consulted, and
                // 4 (if true) or 2 (if false) is ORed in. This means those bits are always set
                // before the skip test. Example: changed = 0 with L false becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                // With the 0x13 mask, drawing is skipped only when the masked value is 18. For
                // example, changed = 16 with L false becomes 18, masks to 18, and p gets false.
                // With L true it becomes 20, masks to 16, and p gets true.
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // The cast scope is used only here, as the first argument of LazyItemScope.a
                    // together with Modifier and 7. spacingSmall goes in the second float slot of
                    // PaddingKt.j.
                    val modifier = PaddingKt.j(LazyItemScope.a(scope, Modifier, 7), 0.0f, DimensKt.spacingSmall, 0.0f, 0.0f, 13)
                    val text = Texts.getString(2131888099)
                    val style = MaterialTheme.c(composer).b
                    TextKt.b(
                        text, modifier, MaterialTheme.a(composer).c(), 0L, null, 0L, null, TextAlign(3), 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // Same scope-bit step and 0x13 skip test as case 11.
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // This section title gets a full-width item modifier with spacingMedium in the
                    // second padding slot. Cases 14 and 15 build the same call and differ only in
                    // the string id.
                    ReferTabBodyKt.ReferSectionTitle(
                        PaddingKt.j(LazyItemScope.a(scope, SizeKt.d(Modifier, 1.0f), 7), 0.0f, DimensKt.spacingMedium, 0.0f, 0.0f, 13),
                        Texts.getString(2131888047), composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Uses PaddingKt.h with spacingMedium as its second float, unlike the
                    // PaddingKt.j calls in the neighbouring cases. The text color comes from
                    // secondaryTextColor.
                    val modifier = PaddingKt.h(LazyItemScope.a(scope, SizeKt.d(Modifier, 1.0f), 7), 0.0f, DimensKt.spacingMedium, 1)
                    val text = Texts.getString(2131888077)
                    val style = TypographyExtensionsKt.bodyEmphasis(MaterialTheme.c(composer))
                    TextKt.b(
                        text, modifier, ColorExtensionsKt.secondaryTextColor(MaterialTheme.a(composer)), 0L, null,
                        0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Identical to case 12 apart from the string id.
                    ReferTabBodyKt.ReferSectionTitle(
                        PaddingKt.j(LazyItemScope.a(scope, SizeKt.d(Modifier, 1.0f), 7), 0.0f, DimensKt.spacingMedium, 0.0f, 0.0f, 13),
                        Texts.getString(2131888104), composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(scope)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Identical to case 12 apart from the string id.
                    ReferTabBodyKt.ReferSectionTitle(
                        PaddingKt.j(LazyItemScope.a(scope, SizeKt.d(Modifier, 1.0f), 7), 0.0f, DimensKt.spacingMedium, 0.0f, 0.0f, 13),
                        Texts.getString(2131888105), composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The whole body is delegated to ProspectOtherContent with 0 as its first
                    // argument.
                    ProspectOtherScreenKt.ProspectOtherContent(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Composes only ScrollAnchor, behind the usual 0x11 skip test.
                    ScrollAnchorKt.ScrollAnchor(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = composerArg as Composer
                // Full-width column holding a disclaimer
                val modifier = SizeKt.d(Modifier, 1.0f)
                // Follows the same hand-built column sequence as case 8: policy, hash, map and
                // modifier first, then the null check, the start call, the Updater calls, the
                // child and r().
                val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                val hashCode = composer.l().hashCode()
                val map: PersistentCompositionLocalMap = composer.n()
                val materialized = ComposedModifierKt.d(composer, modifier)
                val createNode = ComposeUiNode.Companion.b
                if (composer.j() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.C()
                if (composer.f()) {
                    composer.D(createNode)
                } else {
                    composer.o()
                }
                Updater.c(composer, policy, ComposeUiNode.Companion.f)
                Updater.c(composer, map, ComposeUiNode.Companion.e)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                // Unlike case 8, this disclaimer has no test tag, uses spacingLarge in its spacer
                // modifier, and passes 6 where case 8 passes 0.
                DisclaimerKt.Disclaimer(
                    SpacedModifiers.spacerThenFillMaxWidth(Modifier, DimensKt.spacingLarge, composer, Modifier, 1.0f),
                    null, Texts.getString(2131888630), null, null, null, null, composer, 6, 122,
                )
                composer.r()
            }
            19 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 19 and 20 differ only in the string id and in where the style comes
                    // from (bodyEmphasis here, MaterialTheme.c(composer).i there). Both derive
                    // their color with mediumEmphasis.
                    val text = Texts.getString(2131886667)
                    val style = TypographyExtensionsKt.bodyEmphasis(MaterialTheme.c(composer))
                    TextKt.b(
                        text, null, ColorsKt.mediumEmphasis((composer.k(ContentColorKt.a) as Color).a, composer), 0L,
                        null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val text = Texts.getString(2131888733)
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(
                        text, null, ColorsKt.mediumEmphasis((composer.k(ContentColorKt.a) as Color).a, composer), 0L,
                        null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The painter comes from PainterResources_androidKt.a with a drawable id. The
                    // second argument is null here, whereas case 22 fills it with a string from
                    // Texts.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165525, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // This is the only image case that passes a string as the second argument. It
                    // also passes 8 where the others pass 56.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165669, composer, 0), Texts.getString(2131888873), null,
                        null, null, 0.0f, null, composer, 8, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Composes, in call order, a label badge, an HTML intro, a three-item bullet
                    // list and an HTML note.
                    val badgeText = Texts.getString(2131888866)
                    // The array is sized for exactly three bullets, and every slot is assigned
                    // before it is handed to CollectionsKt.M.
                    val bullets = arrayOfNulls<String>(3)
                    BadgeKt.LabelBadge(null, 0L, 0L, false, badgeText, composer, 0, 15)
                    val introModifier =
                        SpacedModifiers.spacerThenFillMaxWidth(Modifier, DimensKt.spacingMedium, composer, Modifier, 1.0f)
                    val intro = Texts.getString(2131888872)
                    val introStyle = MaterialTheme.c(composer).i
                    // The key is read once into localContentColor, but composer.k is still called
                    // for each of the three texts, so each text gets its color at its own call.
                    val localContentColor = ContentColorKt.a
                    HtmlTextKt.HtmlText(
                        intro, introModifier, ColorsKt.mediumEmphasis((composer.k(localContentColor) as Color).a, composer),
                        introStyle, false, 0, 0, 0, null, null, null, composer, 48, 0, 2032,
                    )
                    val spacing = DimensKt.spacingLarge
                    // Slot 0 comes from a_2.l, which takes the composer and spacingLarge, so it is
                    // evaluated at this point of the composition, after the intro. Slots 1 and 2
                    // are plain Texts lookups.
                    bullets[0] = androidx.versionedparcelable.a_2.l(Modifier, spacing, composer, 2131888869)
                    bullets[1] = Texts.getString(2131888870)
                    bullets[2] = Texts.getString(2131888871)
                    val items = CollectionsKt.M(bullets)
                    val bulletStyle = MaterialTheme.c(composer).i
                    BulletListKt.BulletList(
                        items, ColorsKt.mediumEmphasis((composer.k(localContentColor) as Color).a, composer),
                        bulletStyle, null, null, composer, 0, 24,
                    )
                    // spacingLarge, read once before the bullets, also spaces the note, so
                    // changing it moves both.
                    val noteModifier = SpacedModifiers.spacerThenFillMaxWidth(Modifier, spacing, composer, Modifier, 1.0f)
                    val note = Texts.getString(2131888868)
                    val noteStyle = MaterialTheme.c(composer).i
                    HtmlTextKt.HtmlText(
                        note, noteModifier, ColorsKt.mediumEmphasis((composer.k(localContentColor) as Color).a, composer),
                        noteStyle, false, 0, 0, 0, null, null, null, composer, 48, 0, 2032,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Two FAQ badges are composed in call order. Case 25 repeats these two ids and
                    // adds a third.
                    SubscriptionsFaqScreenKt.FaqBadge(2131888972, composer, 0)
                    SubscriptionsFaqScreenKt.FaqBadge(2131888971, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    SubscriptionsFaqScreenKt.FaqBadge(2131888972, composer, 0)
                    SubscriptionsFaqScreenKt.FaqBadge(2131888971, composer, 0)
                    SubscriptionsFaqScreenKt.FaqBadge(2131888970, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Same image call shape as case 21, with a different drawable id.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165478, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 27 and 28 compose the same drawable with the same arguments.
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    ImageKt.a(
                        PainterResources_androidKt.a(2131165444, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for any index not listed above. Like case 9, it composes no content and
                // only calls skipToGroupEnd on the skip path.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (!composer.p(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so the result is Unit whatever was drawn.
        return Unit
    }
}
