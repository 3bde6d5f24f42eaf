/*
 * Bundles thirty bodies behind one Function2. The selector picks the body that invoke runs. The
 * three captured values are cast to the types that body expects and supply its data and callbacks.
 * Selector 0 folds a scroll amount into a shared Ref.FloatRef, and selector 7 collects semantics
 * values from one modifier element; every other selector renders through the Composer in p1. Most
 * of those forward the captured values to one composable. Ten build their content inline after a
 * p() check on p2, nine of them between C() and r(). Inside those bodies, callbacks are kept
 * across calls through x() and q() and are rebuilt only when L() or z() report true.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.DividerKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import app.actions.DeferredAction
import com.dynatrace.android.api.compose.SemanticsExtensionKt
import com.dynatrace.android.compose.SemanticsManager
import kotlin.jvm.internal.Ref
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.ModifierExtKt
import sk.o2.compose.composables.htmltext.HtmlTextKt
import sk.o2.country.SwitchActionLambda
import sk.o2.formatter.DataSize
import sk.o2.mojeo2.base.composables.ButtonsKt
import sk.o2.mojeo2.base.composables.ConsentCardKt
import sk.o2.mojeo2.base.composables.DisclaimerKt
import sk.o2.mojeo2.base.composables.SwitchableLambda
import sk.o2.mojeo2.base.theme.ColorExtensionsKt
import sk.o2.mojeo2.base.theme.ColorsKt
import sk.o2.mojeo2.base.theme.DimensKt
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.bundling.composables.CashbackKt
import sk.o2.mojeo2.bundling.bundling.composables.HeaderAndSectionTitleKt
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsScreenKt
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingClickableBottomRowKt
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingSharedDataItemTopContentKt
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt
import sk.o2.mojeo2.callblocker.list.CallBlockerScreenKt
import sk.o2.mojeo2.callblocker.list.CallBlockerViewModel
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.DashboardSemanticsLambda
import sk.o2.mojeo2.dashboard.DeviceBudgetItem
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem
import sk.o2.mojeo2.dashboard.NboItemItem
import sk.o2.mojeo2.dashboard.NboListItem
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalItem
import sk.o2.mojeo2.dashboard.rows.BundlingRowKt
import sk.o2.mojeo2.dashboard.rows.DeviceBudgetRowKt
import sk.o2.mojeo2.dashboard.rows.HeroNboRowKt
import sk.o2.mojeo2.dashboard.rows.DraraTecFreeMsisdnRowKt
import sk.o2.mojeo2.dashboard.rows.NboListRowKt
import sk.o2.mojeo2.dashboard.rows.SwitchLambda
import sk.o2.mojeo2.evdera.list.EvdeRaDocumentItem
import sk.o2.mojeo2.evdera.list.FinDocsScreenKt
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContentComposablesKt
import sk.o2.mojeo2.subscription.ui.common.ActiveSubscriptionListItemKt
import sk.o2.mojeo2.subscription.ui.common.SubscriptionBadge
import sk.o2.mojeo2.subscription.ui.list.SubscriptionItem
import sk.o2.mojeo2.subscription.ui.list.rows.SubscriptionRowKt
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffCardKt
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSubscriptions
import sk.o2.tariff.TariffId
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.mojeo2.dashboard.rows.SubscriptionRowKt as DashboardSubscriptionRowKt
import sk.o2.mojeo2.bundling.ComposablesKt as BundlingComposablesKt
import sk.o2.mojeo2.bundling.member.Item as MemberItem
import sk.o2.mojeo2.bundling.cashback.transactions.Item as CashbackTransactionItem
import sk.o2.mojeo2.dashboard.SubscriptionItem as DashboardSubscriptionItem

/**
 * Several composable and callback lambdas merged into one class; [selector] picks the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class k_2 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own branch, and any other value,
     * including negatives, runs the EvdeRaDocumentRow branch. The three captured fields must hold
     * the types that branch casts to. A mismatch throws ClassCastException on the first cast,
     * before anything is drawn.
     */
    @JvmField
    val selector: Int

    /**
     * The three captured values are untyped, and invoke casts each one on every call. captured1
     * must be a Modifier for selectors 3, 4, 8, 13, 14, 22, 24, 27 and 28, and a domain item for
     * most of the others. For selector 1 it is passed on with no cast at all, so any value,
     * including null, is accepted there.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(marker: Int, selector: Int, captured1: Any?, captured2: Any?, captured3: Any?) {
        // All four fields are final. A k_2 instance always runs the same branch with the same
        // captured values for its whole life.
        this.selector = selector
        // The captured values are stored exactly as passed, with no cast and no null check here. A
        // value of the wrong type is only detected later, when invoke casts it on its first call.
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Always returns Unit. What p1 and p2 must be depends on selector. Selector 0 needs a Float in
     * p1 and ignores p2. Selector 7 needs a Modifier.Element in p2 and ignores p1. Every other
     * branch needs a Composer in p1. Branches 6, 10, 11, 12, 15, 16, 17, 20, 21 and 26 also need
     * an Int in p2. The remaining branches never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These four values are read on every call, whatever the selector. Only some branches use
        // them.
        val centerHorizontally = Alignment.Companion.n
        // The caching steps in branches 6, 11, 20 and 26 compare the value returned by x() against
        // this object by identity (===). A match counts as a slot that was never filled and forces
        // a new value to be built and stored with q().
        val emptyValue = Composer.Companion.a
        // The horizontal alignment given to ColumnKt.a in branches 6, 10, 12, 15, 16, 20 and 26.
        // Branches 11 and 17 use centerHorizontally instead.
        val start = Alignment.Companion.m
        // Every modifier chain in this method starts from this companion object. None starts from
        // a modifier passed in by the caller, except the captured Modifier values that forwarding
        // branches pass on unchanged.
        val emptyModifier = Modifier.Companion
        // Two kinds of branches sit under this when. Branches 1 to 5, 8, 9, 13, 14, 18, 19, 22 to
        // 25, 27, 28 and else pass their three captured values to a single composable, plus a
        // value from RecomposeScopeImplKt.a. Branches 6, 10, 11, 12, 15, 16, 17, 20, 21 and 26
        // read p2 as an Int and lay out their content inline.
        when (selector) {
            // Needs no Composer. The only output is the new value written into ref.v; nothing is
            // returned from the branch.
            0 -> {
                // The same FloatRef instance must be shared by every call that should accumulate
                // together. A fresh Ref per call resets the running total to 0 each time.
                val ref: Ref.FloatRef = captured1 as Ref.FloatRef
                // logic is used three times in one chain: f on the unrecorded amount, then j, then
                // receiver.a, then i, then f again on the result. The innermost call runs first,
                // so changing the nesting changes which value each step receives.
                val logic: ScrollingLogic = captured2 as ScrollingLogic
                // receiver sits in the middle of the chain. Its result is what logic.i and the
                // outer logic.f receive.
                val receiver: NestedScrollScope = captured3 as NestedScrollScope
                // p1 is unboxed here. A null or non-Float p1 throws at this cast, before ref.v is
                // read or written, so a failed call leaves the running total unchanged.
                val available: Float = p1 as Float
                // Only the part of available not yet recorded in ref goes through the logic calls,
                // so the same total is never counted twice. Example: ref.v = 0 and available = 10,
                // and the chain yields 4, so ref.v becomes 4. A second call with available = 10
                // then feeds 6 into the chain, not 10.
                val consumedByScroll: Float = logic.f(logic.i(receiver.a(logic.j(logic.f(available - ref.v)))))
                // Adds to the running total rather than replacing it, so ref.v ends as the sum of
                // every result returned by the chain.
                ref.v = ref.v + consumedByScroll
            }
            // Only captured2 and captured3 are cast. captured1 goes to LifecycleEffectKt.a as the
            // first argument exactly as it was captured.
            1 -> {
                val lifecycleOwner: LifecycleOwner = captured2 as LifecycleOwner
                val effect: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                // The value from RecomposeScopeImplKt.a is computed fresh on each call from a
                // constant. Most forwarding branches use 1; branch 9 uses 7, branch 18 uses 513
                // and branch 23 uses 385.
                LifecycleEffectKt.a(
                        captured1,
                        lifecycleOwner,
                        effect,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Both strings may be null. They are forwarded without any check, in the same order as
            // captured2 and captured3.
            2 -> {
                val badge: SubscriptionBadge = captured1 as SubscriptionBadge
                val title: String? = captured2 as String?
                val subtitle: String? = captured3 as String?
                val p1Composer: Composer = p1 as Composer
                // The argument order matches the captured order one to one: badge, title,
                // subtitle, and then the composer.
                ActiveSubscriptionListItemKt.ActiveSubscriptionListItem(
                        badge,
                        title,
                        subtitle,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Accepts only the Active subtype. An Inactive item captured for selector 3 fails the
            // cast, so the creator must choose 3 or 4 to match the subtype.
            3 -> {
                val modifier: Modifier = captured1 as Modifier
                val subscription: SubscriptionItem.Active = captured2 as SubscriptionItem.Active
                val onClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                // onClick keeps its untyped Function1 form here. Its argument type is whatever
                // ActiveSubscriptionRow passes when it calls it.
                SubscriptionRowKt.ActiveSubscriptionRow(
                        modifier,
                        subscription,
                        onClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Mirror of branch 3 for the Inactive subtype. It has the same modifier, item and
            // callback layout and calls InactiveSubscriptionRow instead.
            4 -> {
                val modifier: Modifier = captured1 as Modifier
                val subscription: SubscriptionItem.Inactive = captured2 as SubscriptionItem.Inactive
                val onClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                SubscriptionRowKt.InactiveSubscriptionRow(
                        modifier,
                        subscription,
                        onClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // captured1 is the subtitle and captured2 the title, the reverse of branch 2, where
            // the title comes first. A creator that swaps them shows each string in the other's
            // place without any error.
            5 -> {
                val subtitle: String? = captured1 as String?
                val title: String? = captured2 as String?
                val onClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                // subtitle goes in as the first argument and title as the second, matching the
                // captured order rather than a title-first order.
                EvdeRaContentComposablesKt.EvdeRaClickableRow(
                        subtitle,
                        title,
                        onClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Builds a full-width column. The current tariff card goes first and the Tariff block
            // second. Tariff's migrate callback is kept across calls through x() and q().
            6 -> {
                val item: CurrentTariffItem = captured1 as CurrentTariffItem
                val onMigrateClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onTariffDetailClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                // p2 is unboxed before the p() call. Only its low two bits are used below.
                val p2Int: Int = p2 as Int
                // The second argument is false only when the low two bits of p2 equal 2. For p2 =
                // 6 that gives (0, false); for p2 = 7, (1, true); for p2 = 0, (0, true). When p
                // returns false, the whole body below is replaced by the single E() call in the
                // else branch.
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    // The column is full width: SizeKt.d with 1.0f applied to emptyModifier.
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    // Flag 0 goes with the start alignment here. The centered columns in branches
                    // 11 and 17 pass 48.
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    // Read before the null check and C(). The result is the third value handed to
                    // the Updater calls, through Updater.a.
                    val hashCode: Int = p1Composer.l().hashCode()
                    // Taken from n() before C() runs and passed to Updater.c together with
                    // ComposeUiNode.Companion.e.
                    val map = p1Composer.n()
                    // The composer and the full-width modifier are combined before the block
                    // opens. The result is the last value passed through Updater.c, with
                    // ComposeUiNode.Companion.d.
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // If j() returns null, a() runs and then NullPointerException is thrown.
                    // Nothing after this check executes for that call, including the C()/r() pair.
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    // Exactly one of D(constructor) and o() runs after C(), chosen by f(). The
                    // following Updater calls run in both cases.
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    // Five calls in a fixed order: policy with f, map with e, hashCode with g,
                    // then h on its own, then the modifier with d. The same order appears in every
                    // inline column of this method.
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier1, ComposeUiNode.Companion.d)
                    // The card is emitted before the Tariff block in the same column, so it always
                    // sits above the tariff details.
                    CurrentTariffCardKt.CurrentTariffCard(item.cardTitle, item.cardSubtitle, p1Composer, 0)
                    // All five fields are read after the card is emitted and before the callback
                    // check. None of them affects whether the migrate lambda is rebuilt; only
                    // onMigrateClick and item do.
                    val tariffId: TariffId = item.tariffId
                    val details: List<Any?> = item.details
                    val subscriptions: TariffItemSubscriptions = item.subscriptions
                    val tariffName: String? = item.tariffName
                    val costExplanation: String? = item.costExplanation
                    // Uses `or` rather than `||`, so both L and z are called every time. With
                    // `||`, the z call would be skipped whenever L returned true.
                    val token: Boolean = p1Composer.L(onMigrateClick) or p1Composer.z(item)
                    // x() is read after both change checks. The next call therefore reads the same
                    // position even when token is false.
                    var obj: Any? = p1Composer.x()
                    // The slot value is rebuilt only when onMigrateClick or item changed, or when
                    // the slot still holds emptyValue. Otherwise the lambda stored earlier is
                    // reused and passed to Tariff unchanged.
                    if (token || obj === emptyValue) {
                        // The new lambda captures onMigrateClick and item, the same two values
                        // checked just above. It is stored with q() so that later calls can take
                        // it back from x().
                        obj = androidx.compose.foundation.text.input.internal.e_2(21, onMigrateClick, item)
                        p1Composer.q(obj)
                    }
                    // Besides the cached lambda and onTariffDetailClick, every call passes null in
                    // four positions and the fixed ints 12582912 and 832. Only the item fields and
                    // the two callbacks vary between calls.
                    TariffComposablesKt.Tariff(
                            tariffId,
                            details,
                            subscriptions,
                            obj as Function1<Any?, Any?>,
                            tariffName,
                            costExplanation,
                            null,
                            null,
                            null,
                            null,
                            onTariffDetailClick,
                            p1Composer,
                            12582912,
                            832
                    )
                    // Pairs with the C() call above. Every path that reaches C() must reach
                    // exactly one r().
                    p1Composer.r()
                } else {
                    // When p() returns false, nothing above runs. No item field is read and no
                    // child is emitted; E() is the only call made.
                    p1Composer.E()
                }
            }
            7 -> {
                // node is written to only through e() with the tag key. It must be the same
                // configuration instance across all elements whose tags should land in one place.
                val node: SemanticsConfiguration = captured1 as SemanticsConfiguration
                val contentDescriptionList: ArrayList<Any?> = captured2 as ArrayList<Any?>
                val stateDescriptionList: ArrayList<Any?> = captured3 as ArrayList<Any?>
                // Only p2 is read here; p1 is ignored. The block runs once per modifier element it
                // is handed and adds to the three captured collections, so they must be the same
                // instances across those calls.
                val p2Element: Modifier.Element = p2 as Modifier.Element
                // Read on every call of this branch, before the element type is checked.
                val managerTag: String? = SemanticsManager.a
                // Elements that are not SemanticsModifier contribute nothing and leave all three
                // captured values untouched.
                if (p2Element is SemanticsModifier) {
                    val modifier: SemanticsModifier = p2Element
                    // J() is called three times on the same modifier: once for the tag and once
                    // for each description list. Each lookup goes through
                    // SemanticsConfigurationKt.a with a different key.
                    val config: SemanticsConfiguration = modifier.J()
                    val key = SemanticsExtensionKt.b
                    // The looked-up value is cast to String?. A missing entry gives null and is
                    // skipped, while a non-String value throws ClassCastException.
                    val tag: String? = SemanticsConfigurationKt.a(config, key) as String?
                    if (tag != null) {
                        // Runs once per tagged element, in the order the elements are handed to
                        // this block. Several tagged elements therefore call node.e several times
                        // with the same key.
                        node.e(key, tag)
                    }
                    // The value stored under SemanticsProperties.a is cast to a nullable List. A
                    // modifier without that entry gives null, and nothing is appended.
                    val contentDescriptions: List<Any?>? =
                            SemanticsConfigurationKt.a(modifier.J(), SemanticsProperties.a) as List<Any?>?
                    if (contentDescriptions != null) {
                        // addAll keeps duplicates and appends in the order the elements arrive.
                        // Two modifiers with the same description therefore add it twice.
                        contentDescriptionList.addAll(contentDescriptions)
                    }
                    // Same lookup pattern with SemanticsProperties.B as the key. The result goes
                    // only into stateDescriptionList.
                    val stateDescriptions: List<Any?>? =
                            SemanticsConfigurationKt.a(modifier.J(), SemanticsProperties.B) as List<Any?>?
                    if (stateDescriptions != null) {
                        // State descriptions go into their own list, separate from content
                        // descriptions. A modifier with neither property adds nothing to either
                        // list.
                        stateDescriptionList.addAll(stateDescriptions)
                    }
                }
            }
            // linkTitleRes is a nullable Int. A null captured3 passes the cast and reaches
            // Disclaimer as null.
            8 -> {
                val modifier: Modifier = captured1 as Modifier
                val disclaimerText: String? = captured2 as String?
                val linkTitleRes: Int? = captured3 as Int?
                val p1Composer: Composer = p1 as Composer
                // Modifier, text and link resource are forwarded in captured order with
                // RecomposeScopeImplKt.a(1).
                DisclaimerKt.Disclaimer(
                        modifier,
                        disclaimerText,
                        linkTitleRes,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // The cast needs exactly the FullAccess subtype of Eligible. Any other eligibility
            // object in captured1 throws ClassCastException before Cashback is called.
            9 -> {
                val content: Item.Cashback.Eligibility.Eligible.FullAccess = captured1 as Item.Cashback.Eligibility.Eligible.FullAccess
                val onShowTransactionsClick: Function0<Any?> = captured2 as Function0<Any?>
                val onActivateCashbackClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                // Receives RecomposeScopeImplKt.a(7), while most forwarding branches pass 1. The
                // two click callbacks keep their captured order: transactions first, activation
                // second.
                CashbackKt.Cashback(
                        content,
                        onShowTransactionsClick,
                        onActivateCashbackClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(7)
                )
            }
            // Builds a full-width column with the shared-data top content. After it comes either
            // the overview button, or the divider and the kid-SIM row, depending on availability.
            10 -> {
                val content: Item.SharedData = captured1 as Item.SharedData
                val onSeeOverviewClick: Function0<Any?> = captured2 as Function0<Any?>
                val onChangeAllowedKidSimsClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier1, ComposeUiNode.Companion.d)
                    // A separate full-width modifier for the top content, padded inside the
                    // column.
                    val modifier2: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val horizontalPadding: Float = DimensKt.horizontalPadding
                    // horizontalPadding goes into the first three padding positions and
                    // contentPadding into the fourth.
                    val modifier3: Modifier = PaddingKt.i(
                            modifier2,
                            horizontalPadding,
                            horizontalPadding,
                            horizontalPadding,
                            DimensKt.contentPadding
                    )
                    // The four values are read once. Usage detail is taken from availability only
                    // after the subtype check below.
                    val usedData: DataSize = content.usedData
                    val availability: Item.SharedData.UsageDetailAvailability = content.usageDetailAvailability
                    val totalData: DataSize = content.totalData
                    val usageRatio: Float = content.usageRatio
                    // Only the Available subtype carries usageDetail. For Unavailable the value
                    // passed down is null.
                    val isAvailable: Boolean = availability is Item.SharedData.UsageDetailAvailability.Available
                    val available: Item.SharedData.UsageDetailAvailability.Available? =
                            if (isAvailable) {
                                availability as Item.SharedData.UsageDetailAvailability.Available
                            } else {
                                null
                            }
                    // Besides the item values, every call passes false, null and the fixed ints 0
                    // and 96. available?.usageDetail gives null when availability is not
                    // Available.
                    BundlingSharedDataItemTopContentKt.BundlingSharedDataItemTopContent(
                            modifier3,
                            usedData,
                            totalData,
                            usageRatio,
                            available?.usageDetail,
                            false,
                            null,
                            p1Composer,
                            0,
                            96
                    )
                    // The overview button appears only when usage detail is available. The divider
                    // and the kid-SIM row appear only when it is Unavailable.
                    if (isAvailable) {
                        // The two branches call M with different keys, so the content of one
                        // branch is never taken for the other.
                        p1Composer.M(446875473)
                        // The button is full width with horizontalPadding in the first position of
                        // PaddingKt.h. Its label comes from Texts.getText with a fixed resource
                        // id.
                        ButtonsKt.Buttons(
                                PaddingKt.h(SizeKt.d(emptyModifier, 1.0f), horizontalPadding, 0.0f, 2),
                                Texts.getText(2131886270),
                                false,
                                false,
                                null,
                                onSeeOverviewClick,
                                p1Composer,
                                0,
                                28
                        )
                        // This branch ends with spacerAndEndGroup, where the other branch ends
                        // with G().
                        ApprovalsUtils.spacerAndEndGroup(emptyModifier, horizontalPadding, p1Composer)
                    } else {
                        // Any availability value other than Available or Unavailable reaches this
                        // throw. A new subtype needs its own branch here, or rendering this item
                        // fails.
                        if (availability != Item.SharedData.UsageDetailAvailability.Unavailable) {
                            throw androidx.camera.core.impl.a_2.s(-816870474, p1Composer)
                        }
                        // Reached only for Unavailable, since any other non-Available value threw
                        // just above.
                        p1Composer.M(447347200)
                        // Same divider call shape as branches 12 and 16: horizontalPadding in
                        // PaddingKt.h and the fixed trailing values 0L, 0.0f, 0.0f, 0 and 14.
                        DividerKt.a(
                                PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2),
                                0L,
                                0.0f,
                                0.0f,
                                p1Composer,
                                0,
                                14
                        )
                        // Takes a fixed resource id and the kid-SIM callback. No other value from
                        // content reaches this row.
                        BundlingClickableBottomRowKt.BundlingClickableBottomRow(
                                2131886320,
                                onChangeAllowedKidSimsClick,
                                p1Composer,
                                0
                        )
                        p1Composer.G()
                    }
                    // Runs after either availability branch. It is the single r() that matches the
                    // one C() opened for this column.
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Builds a centered column with vertical padding. It holds either the badge row or an
            // icon, then a spacer, the title and the subtitle.
            11 -> {
                val header: Item.Header = captured1 as Item.Header
                val onBadgeClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onInfoClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                val headerSize: Float = HeaderAndSectionTitleKt.headerSize
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val verticalSpacing: Float = DimensKt.verticalSpacing
                    // verticalSpacing is passed with mask 1, unlike the horizontal paddings
                    // elsewhere, which pass mask 2.
                    val modifier1: Modifier = PaddingKt.h(modifier, 0.0f, verticalSpacing, 1)
                    // Uses centerHorizontally with flag 48, so the icon and text children are
                    // placed under that alignment.
                    val policy = ColumnKt.a(Arrangement.c, centerHorizontally, p1Composer, 48)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier2: Modifier = ComposedModifierKt.d(p1Composer, modifier1)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier2, ComposeUiNode.Companion.d)
                    // A non-empty badge list shows the badge row. An empty list shows the 60-unit
                    // tall icon instead. Exactly one of the two is emitted, each inside its own
                    // M/G pair.
                    if (!(header.badges as Collection<*>).isEmpty()) {
                        p1Composer.M(1064234799)
                        // The row is full width with itemSpacing padding and gets both the badge
                        // callback and the info callback. The icon branch uses neither callback.
                        HeaderAndSectionTitleKt.HeaderBadgeRow(
                                PaddingKt.h(SizeKt.d(emptyModifier, 1.0f), DimensKt.itemSpacing, 0.0f, 2),
                                header.badges,
                                onBadgeClick,
                                onInfoClick,
                                p1Composer,
                                0
                        )
                        p1Composer.G()
                    } else {
                        p1Composer.M(1064619695)
                        // Full width, with 60.0f passed to SizeKt.f. The painter comes from a
                        // fixed drawable id, and the contentDescription is null.
                        val iconModifier: Modifier = SizeKt.f(SizeKt.d(emptyModifier, 1.0f), 60.0f)
                        IconKt.a(
                                PainterResources_androidKt.a(2131165416, p1Composer, 0),
                                null,
                                iconModifier,
                                0L,
                                p1Composer,
                                440,
                                8
                        )
                        p1Composer.G()
                    }
                    // Uses the same verticalSpacing value as the column padding above, so the gap
                    // between the top element and the title matches the outer padding value.
                    SpacerKt.a(p1Composer, SizeKt.f(emptyModifier, verticalSpacing))
                    val horizontalPadding: Float = DimensKt.horizontalPadding
                    val modifier3: Modifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    // The semantics block has no inputs, so it is built once when the slot holds
                    // emptyValue and reused on every later call.
                    var semanticsBlock: Any? = p1Composer.x()
                    if (semanticsBlock === emptyValue) {
                        // SwitchableLambda(26) is built with no captured value. That is why no L()
                        // or z() check guards it.
                        semanticsBlock = SwitchableLambda(26)
                        p1Composer.q(semanticsBlock)
                    }
                    // Passed with false as the second argument. The stored block from the slot is
                    // the same object on every call after the first.
                    val modifier4: Modifier =
                            SemanticsModifierKt.b(modifier3, false, semanticsBlock as Function1<Any?, Any?>)
                    // The title and subtitle are emitted after the spacer, so they always follow
                    // whichever of the badge row or icon was chosen above.
                    TextKt.b(
                            header.title,
                            modifier4,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            2,
                            0,
                            null,
                            MaterialTheme.c(p1Composer).c,
                            p1Composer,
                            0,
                            3072,
                            57340
                    )
                    // Same horizontal padding as the title, but without the semantics block, so
                    // only the title carries it.
                    val modifier5: Modifier = PaddingKt.h(emptyModifier, horizontalPadding, 0.0f, 2)
                    val subtitle: String? = header.subtitle
                    val style = TypographyExtensionsKt.secondaryBodyStyle(MaterialTheme.c(p1Composer))
                    // The colour is derived from the current content colour read through
                    // k(ContentColorKt.a), cast to Color and passed to tertiaryContentColor. A
                    // value other than Color at that key would throw here.
                    TextKt.b(
                            subtitle,
                            modifier5,
                            ColorsKt.tertiaryContentColor((p1Composer.k(ContentColorKt.a) as Color).a, p1Composer),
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
                            style,
                            p1Composer,
                            0,
                            0,
                            65528
                    )
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Here captured1 is the privacy-policy callback and captured2 the item, the reverse of
            // most branches, where the item comes first.
            12 -> {
                val onPrivacyPolicyClick: Function0<Any?> = captured1 as Function0<Any?>
                val content: Item.Settings = captured2 as Item.Settings
                val onClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier1, ComposeUiNode.Companion.d)
                    // The first row passes 0L for all three colours and a constant flag. The
                    // second row takes alert colours and its flag from content.enabled, so only
                    // the second row follows the item state.
                    BundlingComposablesKt.BundlingSettingsRow(
                            2131165467,
                            2131886502,
                            0L,
                            0L,
                            0L,
                            false,
                            onPrivacyPolicyClick,
                            p1Composer,
                            0,
                            60
                    )
                    // A single divider always separates the two settings rows. It is not
                    // conditional on content.enabled.
                    DividerKt.a(
                            PaddingKt.h(emptyModifier, DimensKt.horizontalPadding, 0.0f, 2),
                            0L,
                            0.0f,
                            0.0f,
                            p1Composer,
                            0,
                            14
                    )
                    // The second row takes three theme-derived colours: alertColor,
                    // alertContentColor and MaterialTheme.a(...).b(). It also gets
                    // content.enabled, and onClick runs for this row.
                    BundlingComposablesKt.BundlingSettingsRow(
                            2131165520,
                            2131886503,
                            ColorExtensionsKt.alertColor(MaterialTheme.a(p1Composer)),
                            ColorExtensionsKt.alertContentColor(MaterialTheme.a(p1Composer)),
                            MaterialTheme.a(p1Composer).b(),
                            content.enabled,
                            onClick,
                            p1Composer,
                            0,
                            0
                    )
                    // Closes the column after both rows and the divider. There is no branching
                    // inside this body, so every call emits the same three children.
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Accepts only the Burn subtype. An Earn item here fails the cast, so branches 13 and
            // 14 must be chosen by subtype.
            13 -> {
                val modifier: Modifier = captured1 as Modifier
                val burn: CashbackTransactionItem.Transaction.Burn = captured2 as CashbackTransactionItem.Transaction.Burn
                val onItemClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                BundlingCashbackTransactionsScreenKt.BurnTransactionItem(
                        modifier,
                        burn,
                        onItemClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Mirror of branch 13 for the Earn subtype, calling EarnTransactionItem with the same
            // argument order.
            14 -> {
                val modifier: Modifier = captured1 as Modifier
                val earn: CashbackTransactionItem.Transaction.Earn = captured2 as CashbackTransactionItem.Transaction.Earn
                val onItemClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                BundlingCashbackTransactionsScreenKt.EarnTransactionItem(
                        modifier,
                        earn,
                        onItemClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Builds a padded column with two full-width rows. The first row holds the name and a
            // fixed icon; the second holds the optional status, a spacer and the caller's trailing
            // content.
            15 -> {
                val itemName: String? = captured1 as String?
                val itemStatus: String? = captured2 as String?
                val trailingContent: ComposableLambdaImpl = captured3 as ComposableLambdaImpl
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    // The outer column gets contentPadding on all sides. The two rows inside rely
                    // on it and add no outer padding of their own.
                    val modifier: Modifier = PaddingKt.f(SizeKt.d(emptyModifier, 1.0f), DimensKt.contentPadding)
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    // The five ComposeUiNode members are held in locals so that both inner rows
                    // reuse the same values as the column.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(p1Composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.c(p1Composer, map, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    Updater.a(p1Composer, hashCode, setCompositeKeyHash)
                    val applyInit = ComposeUiNode.Companion.h
                    Updater.b(p1Composer, applyInit)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(p1Composer, modifier1, setModifier)
                    val modifier2: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val horizontalArrangement = Arrangement.a
                    val verticalAlignment = Alignment.Companion.k
                    // The first row uses Arrangement.a and vertical alignment k with flag 48. The
                    // second row keeps the same alignment but uses Arrangement.g and flag 54.
                    val policy1 = RowKt.a(horizontalArrangement, verticalAlignment, p1Composer, 48)
                    // The row's hash, map and modifier are read after the column's Updater calls.
                    // This keeps them in the same before-C() position the column used.
                    val hashCode1: Int = p1Composer.l().hashCode()
                    val map1 = p1Composer.n()
                    val modifier3: Modifier = ComposedModifierKt.d(p1Composer, modifier2)
                    // Opens a nested block inside the column with the same null check and C()
                    // call. Its own policy1, map1 and modifier3 are computed just before it.
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy1, setMeasurePolicy)
                    Updater.c(p1Composer, map1, setLocalMap)
                    // Takes the place of the Updater.a and Updater.b pair used in the outer block.
                    // It receives both setCompositeKeyHash and applyInit.
                    ApprovalsUtils.updateComposable(hashCode1, p1Composer, setCompositeKeyHash, p1Composer, applyInit)
                    Updater.c(p1Composer, modifier3, setModifier)
                    val rowScope = RowScopeInstance
                    // The name is given rowScope.a(emptyModifier, 1.0f, true), the same call the
                    // status text gets in the second row, and the row title style from the theme.
                    TextKt.b(
                            itemName,
                            rowScope.a(emptyModifier, 1.0f, true),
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
                            TypographyExtensionsKt.rowTitleStyle(MaterialTheme.c(p1Composer)),
                            p1Composer,
                            0,
                            0,
                            65532
                    )
                    // 24.0f goes to SizeKt.f, and then 35.0f and iconPadding go to PaddingKt.j
                    // with mask 10. The icon comes from a fixed drawable id with a null content
                    // description.
                    val modifier4: Modifier =
                            PaddingKt.j(SizeKt.f(emptyModifier, 24.0f), 35.0f, 0.0f, DimensKt.iconPadding, 0.0f, 10)
                    val painter: Painter = PainterResources_androidKt.a(2131165496, p1Composer, 0)
                    val contentColor = ContentColorKt.a
                    // Tinted with secondaryContentColor of the current content colour, the same
                    // derivation the status text uses.
                    IconKt.a(
                            painter,
                            null,
                            modifier4,
                            ColorsKt.secondaryContentColor((p1Composer.k(contentColor) as Color).a, p1Composer),
                            p1Composer,
                            56,
                            0
                    )
                    // Pairs with the C() of the first row. The two r() calls at the end pair with
                    // the second row and then the outer column. Three C() calls, three r() calls.
                    p1Composer.r()
                    val modifier5: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val policy2 = RowKt.a(Arrangement.g, verticalAlignment, p1Composer, 54)
                    val hashCode2: Int = p1Composer.l().hashCode()
                    val map2 = p1Composer.n()
                    val modifier6: Modifier = ComposedModifierKt.d(p1Composer, modifier5)
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy2, setMeasurePolicy)
                    Updater.c(p1Composer, map2, setLocalMap)
                    // Same replacement for the Updater.a and Updater.b pair as in the first row,
                    // with this row's own hashCode2.
                    ApprovalsUtils.updateComposable(hashCode2, p1Composer, setCompositeKeyHash, p1Composer, applyInit)
                    Updater.c(p1Composer, modifier6, setModifier)
                    // A null itemStatus still produces an M/G pair with its own key. Both branches
                    // then leave the same call pattern.
                    if (itemStatus != null) {
                        p1Composer.M(1710976681)
                        val modifier7: Modifier = rowScope.a(emptyModifier, 1.0f, true)
                        val style = TypographyExtensionsKt.secondaryBodyStyle(MaterialTheme.c(p1Composer))
                        // The status uses the secondary body style and secondary content colour,
                        // and passes 65528 as the last int, the same value used by the subtitle in
                        // branch 11.
                        TextKt.b(
                                itemStatus,
                                modifier7,
                                ColorsKt.secondaryContentColor((p1Composer.k(contentColor) as Color).a, p1Composer),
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
                                style,
                                p1Composer,
                                0,
                                0,
                                65528
                        )
                        p1Composer.G()
                    } else {
                        p1Composer.M(1711249202)
                        p1Composer.G()
                    }
                    // The spacer and trailingContent are emitted whether or not itemStatus is
                    // null. The trailing slot keeps its place at the end of the second row.
                    SpacerKt.a(p1Composer, SizeKt.s(emptyModifier, DimensKt.smallSpacing))
                    // trailingContent receives RowScopeInstance as its receiver and 6 as its int
                    // argument. Its own content is decided entirely by the captured
                    // ComposableLambdaImpl.
                    trailingContent.invoke(rowScope, p1Composer, 6)
                    // Closes the second row. The next r() closes the outer column, and their order
                    // must match the order the C() calls were made.
                    p1Composer.r()
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Builds a column of settings rows, one per action in settings.actions, with a divider
            // before every action after the first.
            16 -> {
                val settings: MemberItem.Settings = captured1 as MemberItem.Settings
                val onSetAdminClick: Function0<Any?> = captured2 as Function0<Any?>
                val onRemoveMemberClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier1, ComposeUiNode.Companion.d)
                    // This M wraps the whole loop and is closed by the G() after it, so the group
                    // exists even when actions is empty.
                    p1Composer.M(-1991313456)
                    // A divider precedes every action except the first. Three actions give two
                    // dividers, one action gives none, and an empty list emits only the
                    // surrounding M/G pair.
                    for ((index, action) in (settings.actions as Iterable<MemberItem.Settings.Action>).withIndex()) {
                        if (index > 0) {
                            p1Composer.M(-1601133295)
                            DividerKt.a(
                                    PaddingKt.h(emptyModifier, DimensKt.horizontalPadding, 0.0f, 2),
                                    0L,
                                    0.0f,
                                    0.0f,
                                    p1Composer,
                                    0,
                                    14
                            )
                            p1Composer.G()
                        } else {
                            // The empty M/G pair for the first action keeps the call pattern equal
                            // on both sides of the index check.
                            p1Composer.M(-1601032390)
                            p1Composer.G()
                        }
                        // type is read once for the branch test. The SetIsAdmin cast below reads
                        // action.type again rather than reusing this value.
                        val type: MemberItem.Settings.Action.Type = action.type
                        if (type is MemberItem.Settings.Action.Type.SetIsAdmin) {
                            p1Composer.M(-1991305518)
                            // The label depends on isAdmin, but the click handler is always
                            // onSetAdminClick. The action's enabled flag controls the row.
                            BundlingComposablesKt.BundlingSettingsRow(
                                    2131165467,
                                    if ((action.type as MemberItem.Settings.Action.Type.SetIsAdmin).isAdmin) 2131886474 else 2131886473,
                                    0L,
                                    0L,
                                    0L,
                                    action.enabled,
                                    onSetAdminClick,
                                    p1Composer,
                                    0,
                                    28
                            )
                            p1Composer.G()
                        } else {
                            // Types other than SetIsAdmin and Remove reach this throw. A new
                            // action type needs its own branch.
                            if (type != MemberItem.Settings.Action.Type.Remove) {
                                throw androidx.camera.core.impl.a_2.s(-1991307084, p1Composer)
                            }
                            p1Composer.M(-1600367781)
                            // The Remove row gets the same alert colour set as the second row in
                            // branch 12, plus the action's own enabled flag.
                            val enabled: Boolean = action.enabled
                            BundlingComposablesKt.BundlingSettingsRow(
                                    2131165600,
                                    2131886471,
                                    ColorExtensionsKt.alertColor(MaterialTheme.a(p1Composer)),
                                    ColorExtensionsKt.alertContentColor(MaterialTheme.a(p1Composer)),
                                    MaterialTheme.a(p1Composer).b(),
                                    enabled,
                                    onRemoveMemberClick,
                                    p1Composer,
                                    0,
                                    0
                            )
                            p1Composer.G()
                        }
                    }
                    // Closes the group opened before the loop. Then r() closes the column.
                    p1Composer.G()
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Builds a centered, horizontally padded column with a title, an HTML body, a fixed
            // spacer and optional caller content.
            17 -> {
                val title: String? = captured1 as String?
                val htmlMessage: String? = captured2 as String?
                val content: Function2<Any?, Any?, Any?>? = captured3 as Function2<Any?, Any?, Any?>?
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    val horizontalPadding: Float = DimensKt.horizontalPadding
                    // Full width with horizontalPadding in the first position and mask 2. The same
                    // horizontalPadding value is later passed to spacerAndEndGroup.
                    val modifier1: Modifier = PaddingKt.h(modifier, horizontalPadding, 0.0f, 2)
                    val policy = ColumnKt.a(Arrangement.c, centerHorizontally, p1Composer, 48)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier2: Modifier = ComposedModifierKt.d(p1Composer, modifier1)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier2, ComposeUiNode.Companion.d)
                    val itemSpacing: Float = DimensKt.itemSpacing
                    // Title and body styles are read through the same call with the same
                    // arguments. They differ only in the field taken from its result.
                    val titleStyle = androidx.versionedparcelable.a_2.i(emptyModifier, itemSpacing, p1Composer, p1Composer).d
                    // Passes TextAlign(3) and the style read just above. The modifier is null, so
                    // the text has no modifier of its own inside the column.
                    TextKt.b(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            p1Composer,
                            0,
                            0,
                            65022
                    )
                    val bodyStyle = androidx.versionedparcelable.a_2.i(emptyModifier, itemSpacing, p1Composer, p1Composer).i
                    // Colour comes from secondaryContentColor of the current content colour. The
                    // body style field i comes from a second call to the same helper that produced
                    // the title style. The value 3 and the trailing ints 0, 0 and 2002 are fixed.
                    HtmlTextKt.HtmlText(
                            htmlMessage,
                            null,
                            ColorsKt.secondaryContentColor((p1Composer.k(ContentColorKt.a) as Color).a, p1Composer),
                            bodyStyle,
                            false,
                            3,
                            0,
                            0,
                            null,
                            null,
                            null,
                            p1Composer,
                            0,
                            0,
                            2002
                    )
                    // The 32-unit spacer is emitted even when content is null, so the gap below
                    // the text is the same either way.
                    SpacerKt.a(p1Composer, SizeKt.f(emptyModifier, 32.0f))
                    // A null content still produces an M/G pair with its own key. The non-null
                    // branch ends with spacerAndEndGroup instead of G().
                    if (content != null) {
                        p1Composer.M(1423546417)
                        // content is called with the composer and 0, and nothing else. It cannot
                        // see title or htmlMessage unless it captured them itself.
                        content.invoke(p1Composer, 0)
                        ApprovalsUtils.spacerAndEndGroup(emptyModifier, horizontalPadding, p1Composer)
                    } else {
                        p1Composer.M(1423636751)
                        p1Composer.G()
                    }
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // bannerImage is a non-null Painter cast, so a null captured3 throws, while title and
            // body may be null.
            18 -> {
                val title: String? = captured1 as String?
                val body: String? = captured2 as String?
                val bannerImage: Painter = captured3 as Painter
                val p1Composer: Composer = p1 as Composer
                // Receives RecomposeScopeImplKt.a(513), unlike the value 1 used by most forwarding
                // branches.
                BusinessMessagesScreenKt.BusinessMessageDetailContent(
                        title,
                        body,
                        bannerImage,
                        p1Composer,
                        RecomposeScopeImplKt.a(513)
                )
            }
            // The state object and both callbacks go to CallBlockerScreen in captured order.
            19 -> {
                val state: CallBlockerViewModel.State = captured1 as CallBlockerViewModel.State
                val onChooseCountriesClick: Function0<Any?> = captured2 as Function0<Any?>
                val onSettingsClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                CallBlockerScreenKt.CallBlockerScreen(
                        state,
                        onChooseCountriesClick,
                        onSettingsClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Builds a tagged, padded column with one ConsentCard per marketing approval item,
            // spaced by itemSpacing.
            20 -> {
                val marketingApprovalList: List<MarketingApprovalItem> = captured1 as List<MarketingApprovalItem>
                val trackExpandEvent: Function2<Any?, Any?, Any?> = captured2 as Function2<Any?, Any?, Any?>
                val onMarketingApprovalConsentSwitched: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    // The modifier is full width, padded, and tagged with a fixed string, so the
                    // column can be found by that tag.
                    val modifier: Modifier = ModifierExtKt.withTag(
                            PaddingKt.g(
                                    SizeKt.u(SizeKt.d(emptyModifier, 1.0f)),
                                    DimensKt.horizontalPadding,
                                    DimensKt.verticalSpacing
                            ),
                            "marketingApprovalScreenConsentsColumn"
                    )
                    val horizontalArrangement = Arrangement.a
                    // Spacing between cards comes from Arrangement.g(DimensKt.itemSpacing). The
                    // alignment is start with flag 0.
                    val policy = ColumnKt.a(Arrangement.g(DimensKt.itemSpacing), start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier1: Modifier = ComposedModifierKt.d(p1Composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier1, ComposeUiNode.Companion.d)
                    // Opens one group around the whole loop, closed by G() after it. Each item's
                    // four x() reads therefore sit inside this group. For example, three items
                    // make twelve x() reads per call.
                    p1Composer.M(686923314)
                    // Each pass reads four slots in a fixed order: isOpen, onInfoClicked,
                    // onCardClick and onSwitchClick. Reordering these reads pairs each value with
                    // a different slot.
                    for (item in marketingApprovalList) {
                        var stateObj: Any? = p1Composer.x()
                        if (stateObj === emptyValue) {
                            // Every card starts collapsed. The state lives in the slot for this
                            // pass and is created only when the slot holds emptyValue.
                            stateObj = SnapshotStateKt.g(false)
                            p1Composer.q(stateObj)
                        }
                        val isOpen: MutableState<Any?> = stateObj as MutableState<Any?>
                        // The category title comes from the item's own titleRes(), while the
                        // consent title and expand text use fixed ids shared by every item.
                        val categoryTitle: String = Texts.getText(item.titleRes())
                        val consentTitle: String = Texts.getText(2131886719)
                        val mainTextRes: Int
                        // Only Mkt21 and Mkt31 have a main text. Any other subtype throws
                        // NoWhenBranchMatchedException.
                        if (item is MarketingApprovalItem.Mkt21) {
                            mainTextRes = 2131888115
                        } else {
                            if (item !is MarketingApprovalItem.Mkt31) {
                                throw NoWhenBranchMatchedException()
                            }
                            mainTextRes = 2131888119
                        }
                        val consentMainText: String = Texts.getText(mainTextRes)
                        val expandToggleText: String = Texts.getText(2131888108)
                        val isHtml: Boolean = true
                        // isOpen.value is cast to Boolean and read here. Reading it on each call
                        // means this body uses the current value of that state.
                        val isOpenValue: Boolean = isOpen.value as Boolean
                        // The switch position comes straight from isApproved(); no local state
                        // overrides it.
                        val selected: Boolean = item.isApproved()
                        // onInfoClicked captures only isOpen, so it is built once per slot and
                        // never rebuilt when item or the callbacks change.
                        var onInfoClicked: Any? = p1Composer.x()
                        if (onInfoClicked === emptyValue) {
                            // Built with isOpen and the constant 13 only, so the stored lambda
                            // refers to this item's isOpen state object.
                            onInfoClicked = androidx.compose.foundation.text.contextmenu.provider.d_2(isOpen, 13)
                            p1Composer.q(onInfoClicked)
                        }
                        // `or` makes both L calls run every time, so the check on item is never
                        // skipped. onCardClick is rebuilt when trackExpandEvent or item changes.
                        val cardChanged: Boolean = p1Composer.L(trackExpandEvent) or p1Composer.L(item)
                        var onCardClick: Any? = p1Composer.x()
                        if (cardChanged || onCardClick === emptyValue) {
                            // Captures trackExpandEvent and item with the constant 11. An item
                            // that changes always gets a lambda that refers to the new item.
                            onCardClick = SwitchActionLambda(11, trackExpandEvent, item)
                            p1Composer.q(onCardClick)
                        }
                        // Same rule for the switch: both L calls always run, and onSwitchClick is
                        // rebuilt when the switch callback or item changes.
                        val switchChanged: Boolean = p1Composer.L(onMarketingApprovalConsentSwitched) or p1Composer.L(item)
                        var onSwitchClick: Any? = p1Composer.x()
                        if (switchChanged || onSwitchClick === emptyValue) {
                            // Captures the switch callback and item with the constant 26, so each
                            // card's switch reports for its own item.
                            onSwitchClick = DeferredAction(26, onMarketingApprovalConsentSwitched, item)
                            p1Composer.q(onSwitchClick)
                        }
                        // isHtml is always true here, so every consent body is rendered through
                        // the HTML path.
                        ConsentCardKt.ConsentCard(
                                null,
                                categoryTitle,
                                consentTitle,
                                consentMainText,
                                expandToggleText,
                                isHtml,
                                isOpenValue,
                                selected,
                                onInfoClicked as Function0<Any?>,
                                onCardClick as Function1<Any?, Any?>,
                                onSwitchClick as Function0<Any?>,
                                p1Composer,
                                100859904,
                                0,
                                1
                        )
                    }
                    p1Composer.G()
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Unlike the other inline bodies, this one opens no column: after the p() check it
            // emits exactly one row inside one M/G pair.
            21 -> {
                val item: BundlingItem = captured1 as BundlingItem
                val onInviteToBundlingClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onBundlingInfoClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    // One full-width modifier is shared by all eight cases, and each row also
                    // receives the fixed int 6.
                    val modifier: Modifier = SizeKt.d(emptyModifier, 1.0f)
                    // OpenInvitation and DraraTec.Teaser are matched by equality; the rest are
                    // matched by type. Anything that matches none of the eight cases reaches the
                    // throw at the end. Each case has its own M key, and each row receives the
                    // same full-width modifier.
                    if (item == BundlingItem.OpenInvitation) {
                        p1Composer.M(1278438572)
                        BundlingRowKt.BundlingOpenInvitationRow(modifier, p1Composer, 6)
                        p1Composer.G()
                    } else if (item is BundlingItem.ActiveAntiFraud) {
                        p1Composer.M(1278442567)
                        // item.details is available through the smart cast from the is check.
                        // BundlingRestrictedRow reads its own details in the same way.
                        BundlingRowKt.BundlingAntiFraudRow(modifier, item.details, p1Composer, 6)
                        p1Composer.G()
                    } else if (item is BundlingItem.RestrictedAccess) {
                        p1Composer.M(1278448422)
                        BundlingRowKt.BundlingRestrictedRow(modifier, item.details, p1Composer, 6)
                        p1Composer.G()
                    } else if (item is BundlingItem.Eligible.General.Teaser) {
                        p1Composer.M(1278454423)
                        BundlingRowKt.BundlingGeneralTeaserRow(modifier, p1Composer, 6)
                        p1Composer.G()
                    } else if (item is BundlingItem.Eligible.General.Active) {
                        p1Composer.M(1278459124)
                        // The only case that gets the invite and info callbacks. The other seven
                        // rows receive no callback from this branch.
                        BundlingRowKt.BundlingGeneralActiveRow(
                                modifier,
                                item,
                                onInviteToBundlingClick,
                                onBundlingInfoClick,
                                p1Composer,
                                6
                        )
                        p1Composer.G()
                    } else if (item is BundlingItem.Eligible.General.CashbackReminder) {
                        p1Composer.M(1278468879)
                        // The item itself is passed, so the row reads the reminder data directly
                        // from the CashbackReminder subtype.
                        BundlingRowKt.BundlingCashbackReminderRow(modifier, item, p1Composer, 6)
                        p1Composer.G()
                    } else if (item is BundlingItem.Eligible.DraraTec.Active) {
                        p1Composer.M(1278474134)
                        BundlingRowKt.BundlingDraraTecActiveRow(modifier, p1Composer, 6)
                        p1Composer.G()
                    } else {
                        // Any BundlingItem outside the listed cases throws here. A new subtype
                        // needs its own branch.
                        if (item != BundlingItem.Eligible.DraraTec.Teaser) {
                            throw androidx.camera.core.impl.a_2.s(1278438073, p1Composer)
                        }
                        p1Composer.M(1278478518)
                        BundlingRowKt.BundlingDraraTecTeaserRow(modifier, p1Composer, 6)
                        p1Composer.G()
                    }
                } else {
                    p1Composer.E()
                }
            }
            // Modifier, item and action callback are forwarded in captured order with
            // RecomposeScopeImplKt.a(1).
            22 -> {
                val modifier: Modifier = captured1 as Modifier
                val item: DeviceBudgetItem = captured2 as DeviceBudgetItem
                val onActionClick: Function0<Any?> = captured3 as Function0<Any?>
                val p1Composer: Composer = p1 as Composer
                DeviceBudgetRowKt.DeviceBudgetRow(
                        modifier,
                        item,
                        onActionClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // The image Url, the click callback and the content lambda go to HeroNboRow with
            // RecomposeScopeImplKt.a(385).
            23 -> {
                val image: Url = captured1 as Url
                val onClick: Function0<Any?> = captured2 as Function0<Any?>
                val content: ComposableLambdaImpl = captured3 as ComposableLambdaImpl
                val p1Composer: Composer = p1 as Composer
                HeroNboRowKt.HeroNboRow(
                        image,
                        onClick,
                        content,
                        p1Composer,
                        RecomposeScopeImplKt.a(385)
                )
            }
            // Forwards a DraraTecFreeMsisdnItem with a Function1 action callback. A captured value
            // of another type fails its cast before the row is called.
            24 -> {
                val modifier: Modifier = captured1 as Modifier
                val item: DraraTecFreeMsisdnItem = captured2 as DraraTecFreeMsisdnItem
                val onActionClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                DraraTecFreeMsisdnRowKt.CurrentDraraTecFreeMsisdnRow(
                        modifier,
                        item,
                        onActionClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Item first, then the item-click and embedded-action callbacks. Branch 26 passes
            // callbacks of the same two roles into its lazy row builder.
            25 -> {
                val item: NboItemItem = captured1 as NboItemItem
                val onItemClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onEmbeddedActionClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                NboListRowKt.NboItem(
                        item,
                        onItemClick,
                        onEmbeddedActionClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Builds a tagged column with a title text and a lazy row of items below it. The lazy
            // row builder is kept across calls through x() and q().
            26 -> {
                val items: NboListItem = captured1 as NboListItem
                val onNboItemClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onNboEmbeddedActionClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                val p2Int: Int = p2 as Int
                if (p1Composer.p(p2Int and 1, (p2Int and 3) != 2)) {
                    // SizeKt.d with 1.0f is wrapped in SizeKt.u, and the same pair is applied to
                    // the lazy row modifier further down.
                    val modifier: Modifier = SizeKt.u(SizeKt.d(emptyModifier, 1.0f))
                    val verticalSpacing: Float = DimensKt.verticalSpacing
                    val horizontalPadding: Float = DimensKt.horizontalPadding
                    // verticalSpacing and horizontalPadding go into PaddingKt.j with mask 5, and
                    // the column is then tagged with a fixed string.
                    val modifier1: Modifier = ModifierExtKt.withTag(
                            PaddingKt.j(modifier, 0.0f, verticalSpacing, 0.0f, horizontalPadding, 5),
                            "NboListColumn"
                    )
                    val horizontalArrangement = Arrangement.a
                    val policy = ColumnKt.a(Arrangement.c, start, p1Composer, 0)
                    val hashCode: Int = p1Composer.l().hashCode()
                    val map = p1Composer.n()
                    val modifier2: Modifier = ComposedModifierKt.d(p1Composer, modifier1)
                    val constructor = ComposeUiNode.Companion.b
                    if (p1Composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    p1Composer.C()
                    if (p1Composer.f()) {
                        p1Composer.D(constructor)
                    } else {
                        p1Composer.o()
                    }
                    Updater.c(p1Composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(p1Composer, map, ComposeUiNode.Companion.e)
                    Updater.a(p1Composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(p1Composer, ComposeUiNode.Companion.h)
                    Updater.c(p1Composer, modifier2, ComposeUiNode.Companion.d)
                    // The title gets horizontal padding itself, while the lazy row below gets it
                    // as content padding. Both line up with the same horizontalPadding value.
                    val modifier3: Modifier = PaddingKt.h(SizeKt.v(emptyModifier, null, 3), horizontalPadding, 0.0f, 2)
                    // Built once when the slot holds emptyValue and never rebuilt, since the block
                    // depends on no captured value.
                    var semanticsBlock: Any? = p1Composer.x()
                    if (semanticsBlock === emptyValue) {
                        semanticsBlock = DashboardSemanticsLambda(12)
                        p1Composer.q(semanticsBlock)
                    }
                    // The cached semantics block is applied first, and then a fixed tag is added
                    // on top.
                    val modifier4: Modifier = ModifierExtKt.withTag(
                            SemanticsModifierKt.b(modifier3, false, semanticsBlock as Function1<Any?, Any?>),
                            "o2NewsTitleText"
                    )
                    val titleStyle = MaterialTheme.c(p1Composer).c
                    // The text comes from a fixed resource id with the theme style c. The title
                    // does not depend on items.
                    TextKt.b(
                            Texts.getText(2131886819),
                            modifier4,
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
                            titleStyle,
                            p1Composer,
                            0,
                            0,
                            65532
                    )
                    // Top padding of contentPadding with mask 13 is applied before the width
                    // calls, and the result is tagged with a fixed string.
                    val modifier5: Modifier = ModifierExtKt.withTag(
                            SizeKt.u(
                                    SizeKt.d(
                                            PaddingKt.j(emptyModifier, 0.0f, DimensKt.contentPadding, 0.0f, 0.0f, 13),
                                            1.0f
                                    )
                            ),
                            "NboListLazyRow"
                    )
                    val arrangement = Arrangement.g(DimensKt.itemSpacing)
                    // horizontalPadding goes in as content padding with mask 2. The first and last
                    // items therefore line up with the title's padding, while the row itself spans
                    // the full width.
                    val contentPadding = PaddingKt.a(horizontalPadding, 0.0f, 2)
                    // `or` makes all three checks run every call. rowContent is rebuilt when items
                    // or either callback changes.
                    val changed: Boolean =
                            p1Composer.z(items) or p1Composer.L(onNboItemClick) or p1Composer.L(onNboEmbeddedActionClick)
                    var rowContent: Any? = p1Composer.x()
                    // The cached builder is reused while none of its three inputs changed. The
                    // lazy row then receives the same instance.
                    if (changed || rowContent === emptyValue) {
                        // SwitchLambda receives the item list, both callbacks and the constant 0.
                        // It is what LazyDslKt.c calls to build the row's items.
                        rowContent = SwitchLambda(items, onNboItemClick, onNboEmbeddedActionClick, 0)
                        p1Composer.q(rowContent)
                    }
                    // Apart from the modifier, content padding, arrangement and builder, every
                    // argument is a fixed null, false or 0, with 490 as the last int.
                    LazyDslKt.c(
                            modifier5,
                            null,
                            contentPadding,
                            arrangement,
                            null,
                            null,
                            false,
                            null,
                            rowContent as Function1<Any?, Any?>,
                            p1Composer,
                            0,
                            490
                    )
                    p1Composer.r()
                } else {
                    p1Composer.E()
                }
            }
            // Forwards the dashboard Inactive subscription and its attach callback. A dashboard
            // Active item captured here fails the cast.
            27 -> {
                val modifier: Modifier = captured1 as Modifier
                val subscription: DashboardSubscriptionItem.Subscription.Inactive = captured2 as DashboardSubscriptionItem.Subscription.Inactive
                val onAttachSubscriptionClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                DashboardSubscriptionRowKt.DashboardInactiveSubscriptionRow(
                        modifier,
                        subscription,
                        onAttachSubscriptionClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            // Mirror of branch 27 for the Active subtype, with a manage callback instead of an
            // attach callback.
            28 -> {
                val modifier: Modifier = captured1 as Modifier
                val activeSubscriptionItem: DashboardSubscriptionItem.Subscription.Active = captured2 as DashboardSubscriptionItem.Subscription.Active
                val onManageClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                DashboardSubscriptionRowKt.DashboardActiveSubscriptionRow(
                        modifier,
                        activeSubscriptionItem,
                        onManageClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
            else -> {
                // Reached for any selector outside 0 to 28, not only one specific value.
                val item: EvdeRaDocumentItem = captured1 as EvdeRaDocumentItem
                // Both callbacks are Function1 and go in captured order: item click first,
                // download second.
                val onItemClick: Function1<Any?, Any?> = captured2 as Function1<Any?, Any?>
                val onDownloadClick: Function1<Any?, Any?> = captured3 as Function1<Any?, Any?>
                val p1Composer: Composer = p1 as Composer
                FinDocsScreenKt.EvdeRaDocumentRow(
                        item,
                        onItemClick,
                        onDownloadClick,
                        p1Composer,
                        RecomposeScopeImplKt.a(1)
                )
            }
        }
        // Every branch falls through to here, so the return value never carries a branch result.
        return Unit
    }

    /**
     * The argument order here differs from the other constructor: the three captured values come
     * first and selector comes last. Swapping the two call shapes silently routes the captured
     * values into the wrong branch.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, selector: Int) {
        // Stores the same four final fields as the other constructor. A selector passed here
        // follows the same dispatch rules in invoke, including the else branch for values outside
        // 0 to 28.
        this.selector = selector
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }
}
