/*
 * Implements one Function2 that runs one of thirty bodies picked by kind, and each body casts
 * captured, p1 and p2 to the types it needs before using them. Kinds 7 and 14 to 18 emit Compose
 * UI through the Composer passed as p1, gated by a check on the int in p2. Kinds 13 and 19 to 28
 * and the else branch hand captured to one composable together with a fixed
 * RecomposeScopeImplKt.a(1) value, and kind 0 passes that same value to transition.a. The
 * remaining kinds are plain callbacks: layout offsets, an offset recorder, a pull-refresh float
 * writer, a text-rect test, a URL handler, Ktor header and parameter forwarding, a Retry-After
 * aware delay, and the flow collector context check. The object itself holds no mutable state, and
 * a kind paired with the wrong captured type fails at its first cast with ClassCastException.
 */
package androidx.compose.animation.core

import android.content.Context
import android.graphics.RectF

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import coil3.compose.SingletonAsyncImageKt

import io.ktor.client.engine.UtilsKt
import io.ktor.client.engine.okhttp.`OkHttpEngineKt$convertToOkHttpRequest$lambda$0$$inlined$forEachHeader$1`
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.RadioButton
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.ToolbarTextButton
import sk.o2.mojeo2.base.theme.featuredLabelStyle
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.paddingMedium
import sk.o2.mojeo2.base.theme.paddingSmall
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataScreen
import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataViewModel
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataViewModel
import sk.o2.mojeo2.bundling.about.shareddata.sharedDataScreen
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsViewModel
import sk.o2.mojeo2.bundling.about.tier.tierDetailsScreen
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsScreen
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsViewModel
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredScreen
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredViewModel
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationViewModel
import sk.o2.mojeo2.bundling.bundling.declineinvitation.declineInvitationConfirmationScreen
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedViewModel
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.showInvitationAcceptedScreen
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationScreen
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationViewModel
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccScreen
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccViewModel
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessScreen
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessViewModel
import sk.o2.mojeo2.velsario.ui.list.VelsaRioRow
import sk.o2.mojeo2.velsario.ui.list.composables.VelsaRioHeader
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.mojeo2.onboarding.payment.di.OrderPaymentViewModelFactory
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel
import sk.o2.payment.ui.methods.PaymentMethodItem
import sk.o2.text.Texts

/** Merged two-argument lambda; [kind] selects which body runs against [captured]. */
class c_2(
    val kind: Int,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary form that accepts an extra leading int; flags is discarded, so two instances that
     * differ only in flags behave identically.
     */
    constructor(flags: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Every call first casts captured and the arguments for its branch. Any kind outside 0 to 28,
     * negative values included, falls to the else branch. Kinds 1, 2, 5, 6, 9 and 12 return a
     * computed value, and the others return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read on every call, but only the layout branches, kinds 7 and 14
        // to 18, use them: the first sets column alignment in kinds 14 and 18, the second sets row
        // alignment in kinds 7, 17 and 18, and the third starts every modifier chain.
        val horizontalAlignment = Alignment.Companion.m
        val verticalAlignment = Alignment.Companion.k
        val baseModifier = Modifier.Companion.v
        return when (kind) {
            0 -> {
                val transition = captured as InfiniteTransition
                val composer = p1 as Composer
                // p2 is cast only for its type check, and its value is ignored. The same
                // RecomposeScopeImplKt.a(1) result is passed on every call.
                p2 as Int
                transition.a(RecomposeScopeImplKt.a(1), composer)
                Unit
            }
            1 -> {
                val vertical = captured as BiasAlignment.Vertical
                val size = p1 as IntSize
                // Builds an IntOffset with zero in the upper 32 bits and, in the lower 32 bits,
                // the result of vertical.a applied to 0 and the low half of size.a. For example, a
                // result of 40 packs to 40L, which is offset (0, 40) in IntOffset's x-high, y-low
                // layout. The mask keeps a negative result from spreading sign bits into the upper
                // half.
                val packed = (0L shl 32) or
                    (vertical.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                IntOffset(packed)
            }
            2 -> {
                val alignment = captured as Alignment
                val size = p1 as IntSize
                val direction = p2 as LayoutDirection
                // The Long returned by alignment.a is wrapped directly as an IntOffset, with no
                // masking or shifting here.
                IntOffset(alignment.a(0L, size.a, direction))
            }
            3 -> {
                val downCoords = captured as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                change.a()
                // downCoords is a Ref.LongRef, the boxed form of a captured local var, so writing
                // element here updates that variable in the enclosing scope. Each call overwrites
                // the previous value instead of accumulating; change.a() runs first, in the order
                // shown.
                downCoords.element = offset.a
                Unit
            }
            4 -> {
                val pullRefreshState = captured as PullRefreshState
                val floatValue = p1 as Float
                // p2 only goes through the Float cast, and only p1 is written. The write goes
                // through pullRefreshState.e cast to SnapshotMutableFloatStateImpl, so this branch
                // throws ClassCastException if that field holds another state type.
                p2 as Float
                (pullRefreshState.e as SnapshotMutableFloatStateImpl).x(floatValue)
                Unit
            }
            5 -> {
                val textInclusionStrategy = captured as TextInclusionStrategy
                val first = p1 as RectF
                val second = p2 as RectF
                // Both RectF arguments are converted by RectHelper_androidKt.e and passed in
                // order, first then second, to textInclusionStrategy.a. Its result becomes the
                // return value.
                textInclusionStrategy.a(RectHelper_androidKt.e(first), RectHelper_androidKt.e(second))
            }
            6 -> {
                val factory = captured as OrderPaymentViewModelFactory
                val context = p1 as Context
                val url = p2 as String
                // Delegates straight to the factory's urlHandler with context and url unchanged,
                // and returns whatever handle returns.
                factory.urlHandler.handle(context, url)
            }
            7 -> {
                val item = captured as PaymentMethodItem
                val composer = p1 as Composer
                val changed = p2 as Int
                // The gate receives the lowest bit of changed, plus a flag that is true unless the
                // two low bits equal 2. For changed = 2 the flag is false; for 0, 1 or 3 it is
                // true. When composer.p returns false, the else branch calls composer.E() and none
                // of this row is emitted.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The row modifier is SizeKt.u over SizeKt.d with 1.0f, then PaddingKt.g with
                    // paddingMedium and paddingSmall. paddingMedium is also kept in padding for
                    // the two spacers below.
                    val modifier = SizeKt.u(SizeKt.d(baseModifier, 1.0f))
                    val padding = paddingMedium
                    val modifier1 = PaddingKt.g(modifier, padding, paddingSmall)
                    val policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier2 = ComposedModifierKt.d(composer, modifier1)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.j() is null, ComposablesKt.a() runs and a NullPointerException
                    // is thrown, so no node is started. The same guard comes before every C() call
                    // in this class.
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    // composer.f() chooses between D, which receives nodeFactory, and o(). Exactly
                    // one of them runs after C() and before the Updater calls.
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    // Five Updater calls run in a fixed order: the policy, the composer's n() map,
                    // the l() hash code, the ComposeUiNode.Companion.h step, and the composed
                    // modifier. Kinds 14 and 17, and the outer row of kind 18, repeat this same
                    // sequence.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier2, ComposeUiNode.Companion.d)
                    // Children are emitted in this order: the title text, a paddingMedium spacer,
                    // the icon image, another spacer, and the radio button. The title alone gets
                    // the modifier from RowScopeInstance.a.a with 1.0f and true.
                    val modifier3 = RowScopeInstance.a.a(SizeKt.u(baseModifier), 1.0f, true)
                    val title = item.paymentMethod.title
                    val style = MaterialTheme.c(composer).i
                    TextKt.b(title, modifier3, 0L, 0L, FontWeight.F, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 196608, 0, 65500)
                    SpacerKt.a(composer, SizeKt.s(baseModifier, padding))
                    // The image takes iconUrl from the item unchanged, with a modifier built from
                    // 32f and 102f. It also gets a Float read from ContentAlphaKt.a through
                    // composer.k.
                    val modifier4 = SizeKt.s(SizeKt.f(baseModifier, 32f), 102f)
                    val iconUrl = item.paymentMethod.iconUrl
                    val alpha = (composer.k(ContentAlphaKt.a) as Number).toFloat()
                    SingletonAsyncImageKt.a(iconUrl, null, modifier4, ContentScale.Companion.b, alpha, composer,
                        1769904, 1816)
                    SpacerKt.a(composer, SizeKt.s(baseModifier, padding))
                    // item.isSelected is the only item field that reaches the radio button; the
                    // false and null arguments are constants.
                    RadioButton(SizeKt.v(baseModifier, null, 3), false, item.isSelected, null, null, composer, 3078, 50)
                    // composer.r() pairs with the C() above and comes after the last child, so any
                    // new child must be added before it.
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            8 -> {
                // Forwards request headers to headerSink. Content-Length and Content-Type are
                // skipped entirely, so these two names never reach the sink through this branch.
                val headerSink = captured as `OkHttpEngineKt$convertToOkHttpRequest$lambda$0$$inlined$forEachHeader$1`
                val name = p1 as String
                val values = p2 as List<*>
                if ("Content-Length" != name && "Content-Type" != name) {
                    // Names contained in UtilsKt.a go out once per value: for values ["a", "b"],
                    // the sink is called twice with the same name. An empty list produces no call
                    // at all.
                    if (UtilsKt.a.contains(name)) {
                        for (value in values as List<String>) {
                            headerSink.invoke(name, value)
                        }
                    } else {
                        // Every other name is sent once with its values joined. Cookie uses "; ",
                        // so ["x=1", "y=2"] becomes "x=1; y=2", while Accept with ["a", "b"]
                        // becomes "a,b". An empty list still produces one call with an empty
                        // string.
                        val separator = if ("Cookie" == name) "; " else ","
                        headerSink.invoke(name, values.joinToString(separator))
                    }
                }
                Unit
            }
            9 -> {
                val delay = captured as io.ktor.client.plugins.e_2
                val context = p1 as HttpRetryDelayContext
                val attempt = p2 as Int
                // retryAfter stays null unless context.a, the headers read from it, and a
                // Retry-After value are all non-null, and that value parses as a whole number.
                var retryAfter: Long? = null
                val response = context.a
                if (response != null) {
                    val headers = response.a()
                    if (headers != null) {
                        val value = headers.get("Retry-After")
                        if (value != null) {
                            // toLongOrNull accepts only a plain integer string, so a Retry-After
                            // given as an HTTP date, or with surrounding spaces, is ignored rather
                            // than throwing.
                            val seconds = value.toLongOrNull()
                            if (seconds != null) {
                                // Seconds are scaled to milliseconds: a header of "3" gives 3000.
                                retryAfter = seconds * 1000
                            }
                        }
                    }
                }
                // The result is the larger of the captured delay's result, read as a Long, and the
                // header value, with a missing header counting as 0. Delay 500 with Retry-After 3
                // gives 3000, and delay 5000 with Retry-After 3 gives 5000. A header of -2 gives
                // -2000, so the delay wins.
                maxOf((delay.invoke(context, attempt) as Number).toLong(), retryAfter ?: 0L)
            }
            10 -> {
                val uRLBuilder = captured as URLBuilder
                val name = p1 as String
                val values = p2 as List<*>
                // The name and its whole value list are passed on as one Iterable to
                // uRLBuilder.i.e. Nothing is filtered or split here.
                uRLBuilder.i.e(name, values as Iterable<*>)
                Unit
            }
            11 -> {
                val stringValuesBuilderImpl = captured as StringValuesBuilderImpl
                val name = p1 as String
                val values = p2 as List<*>
                // Same forwarding as kind 10, but straight into the captured
                // StringValuesBuilderImpl through e.
                stringValuesBuilderImpl.e(name, values as Iterable<*>)
                Unit
            }
            12 -> {
                // Shaped as a CoroutineContext fold step: p1 is the running count, and p2 is the
                // next element, compared with whatever safeCollector.w holds under the same key.
                // The returned int is the next count.
                val safeCollector = captured as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = safeCollector.w[key]
                // Job elements get special handling. Starting from the emitting job, the walk
                // moves upward until it reaches the collecting job or leaves the chain of
                // ScopeCoroutine instances.
                if (key === Job.Key.v) {
                    val job = collectElement as Job?
                    var current = element as Job?
                    // Walk up through scope coroutines until the collecting job is reached
                    while (true) {
                        if (current == null) {
                            current = null
                            break
                        }
                        // The walk stops at the collecting job itself or at the first job that is
                        // not a ScopeCoroutine. A ScopeCoroutine is stepped over by following the
                        // parent of the ChildHandle read through JobSupport.w, and a missing
                        // handle ends the walk with null.
                        if (current === job || current !is ScopeCoroutine<*>) {
                            break
                        }
                        val handle = JobSupport.w.get(current) as ChildHandle?
                        if (handle != null) {
                            current = handle.parent
                            continue
                        }
                        current = null
                    }
                    // Any other stopping point means the emission came from a different coroutine,
                    // and the exception aborts it. For example, a job launched inside the flow
                    // body is not a ScopeCoroutine, so the walk stops on it and it differs from
                    // job.
                    if (current !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                current + ", expected child of " + job +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the collecting context has no job, the check passes only if the walk
                    // ended at null, and the count is left unchanged. When the walk reaches the
                    // collecting job, one is added.
                    if (job != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A non-Job element that differs from the stored one forces Int.MIN_VALUE.
                    // Later steps add at most one each, so the total stays far below zero and
                    // cannot equal a real element count. For a context of a Job and one other
                    // element that both match, the count goes 0, 1, 2.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            13 -> {
                val row = captured as VelsaRioRow
                val composer = p1 as Composer
                p2 as Int
                // Kinds 13 and 19 to 28 and the else branch share this shape: captured goes to one
                // composable together with RecomposeScopeImplKt.a(1), and p2 is read only for its
                // Int cast.
                VelsaRioHeader(row, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            14 -> {
                // The cast checks only that captured is a Function3; its parameter types are not
                // checked, so a mismatch surfaces inside content.
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same composer.p gate as kind 7. spacingMedium feeds both Arrangement.g for the
                // column policy and PaddingKt.f for its modifier, so changing spacing changes
                // both.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeKt.d(baseModifier, 1.0f)
                    val spacing = spacingMedium
                    val modifier1 = PaddingKt.f(modifier, spacing)
                    val policy = ColumnKt.a(Arrangement.g(spacing), horizontalAlignment, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier2 = ComposedModifierKt.d(composer, modifier1)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier2, ComposeUiNode.Companion.d)
                    // content runs inside the column, after node setup and before r(), with
                    // ColumnScopeInstance.a and 6 as its arguments.
                    content.invoke(ColumnScopeInstance.a, composer, 6)
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            15 -> {
                val item = captured as TariffChangeRetentionViewModel.State.SubscriptionsItem.IncompatibleSubscription
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Kinds 15 and 16 differ only in the captured item type. Both pass the item's
                    // iconUrl to IconAsyncImage, sized through SizeKt.o with iconSize, under the
                    // same gate as kind 7.
                    IconAsyncImage(SizeKt.o(baseModifier, iconSize), false, null, item.iconUrl, composer, 384, 2)
                } else {
                    composer.E()
                }
                Unit
            }
            16 -> {
                val item = captured as TariffChangeRetentionViewModel.State.MultiSimItem.AffectedSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    IconAsyncImage(SizeKt.o(baseModifier, iconSize), false, null, item.iconUrl, composer, 384, 2)
                } else {
                    composer.E()
                }
                Unit
            }
            17 -> {
                val renderType = captured as EvdeRaStatusRenderType
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // 8f is used twice, in PaddingKt.g with 6f and in Arrangement.g for the row
                    // policy, so editing spacing changes both.
                    val spacing = 8f
                    val modifier = PaddingKt.g(baseModifier, spacing, 6f)
                    val policy = RowKt.a(Arrangement.g(spacing), verticalAlignment, composer, 54)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier1 = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier1, ComposeUiNode.Companion.d)
                    val isUnpaid = renderType is EvdeRaStatusRenderType.Unpaid
                    val paid = EvdeRaStatusRenderType.Paid
                    val compensation = EvdeRaStatusRenderType.Compensation
                    val installments = EvdeRaStatusRenderType.Installments
                    // This starting icon is the one kept when isOverDue is true for Unpaid,
                    // DirectDebit or ComfortPay; when it is false, those types switch. DirectDebit
                    // and ComfortPay pick the same resource when not overdue. Installments and
                    // Compensation share one other icon, and Paid has its own.
                    var iconRes = 2131165510
                    if (isUnpaid) {
                        if (!(renderType as EvdeRaStatusRenderType.Unpaid).isOverDue) {
                            iconRes = 2131165512
                        }
                    } else if (renderType is EvdeRaStatusRenderType.DirectDebit) {
                        if (!renderType.isOverDue) {
                            iconRes = 2131165463
                        }
                    } else if (renderType == installments || renderType == compensation) {
                        iconRes = 2131165513
                    } else if (renderType == paid) {
                        iconRes = 2131165511
                    } else {
                        // Any subtype not matched above, other than ComfortPay, throws
                        // NoWhenBranchMatchedException. A new EvdeRaStatusRenderType subtype
                        // therefore needs a branch in both this chain and the text chain below.
                        if (renderType !is EvdeRaStatusRenderType.ComfortPay) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (!renderType.isOverDue) {
                            iconRes = 2131165463
                        }
                    }
                    ImageKt.a(PainterResources_androidKt.a(iconRes, composer, 0), null, null, null, null, 0.0f, null,
                        composer, 56, 124)
                    val featuredLabelStyle = MaterialTheme.c(composer).featuredLabelStyle
                    // A second chain over the same cases picks the label. Unlike the icons,
                    // Installments and Compensation get different texts. For Unpaid, DirectDebit
                    // and ComfortPay, isOverDue picks between two texts.
                    val textRes: Int
                    if (isUnpaid) {
                        textRes = if ((renderType as EvdeRaStatusRenderType.Unpaid).isOverDue) 2131887669 else 2131887644
                    } else if (renderType is EvdeRaStatusRenderType.DirectDebit) {
                        textRes = if (renderType.isOverDue) 2131887638 else 2131887639
                    } else if (renderType == installments) {
                        textRes = 2131887641
                    } else if (renderType == compensation) {
                        textRes = 2131887631
                    } else if (renderType == paid) {
                        textRes = 2131887646
                    } else {
                        if (renderType !is EvdeRaStatusRenderType.ComfortPay) {
                            throw NoWhenBranchMatchedException()
                        }
                        textRes = if (renderType.isOverDue) 2131887628 else 2131887629
                    }
                    // Texts.fromResource turns the chosen id into the label. The label is shown
                    // after the icon in the same row, with featuredLabelStyle and TextAlign(3).
                    TextKt.b(Texts.fromResource(textRes), null, 0L, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, featuredLabelStyle, composer, 0, 0, 65022)
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            18 -> {
                val item = captured as SubscriberSelectionItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Same gate as kind 7. The outer row holds a nested column of texts, then a
                    // paddingMedium spacer and a radio button; each of the row and the column is
                    // opened with C() and closed with r().
                    val modifier = SizeKt.u(SizeKt.d(baseModifier, 1.0f))
                    val padding = paddingMedium
                    val modifier1 = PaddingKt.f(modifier, padding)
                    val policy = RowKt.a(Arrangement.g, verticalAlignment, composer, 54)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier2 = ComposedModifierKt.d(composer, modifier1)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    val measurePolicySetter = ComposeUiNode.Companion.f
                    Updater.c(composer, policy, measurePolicySetter)
                    val localMapSetter = ComposeUiNode.Companion.e
                    Updater.c(composer, map, localMapSetter)
                    val keyHashSetter = ComposeUiNode.Companion.g
                    Updater.a(composer, hashCode, keyHashSetter)
                    val nodeUpdater = ComposeUiNode.Companion.h
                    Updater.b(composer, nodeUpdater)
                    val modifierSetter = ComposeUiNode.Companion.d
                    Updater.c(composer, modifier2, modifierSetter)
                    // The column's policy and modifier are built before its node starts, using
                    // Arrangement.c and the plain base modifier. The setters captured for the row
                    // are then reused.
                    val columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnHashCode = composer.l().hashCode()
                    val columnMap = composer.n()
                    val modifier3 = ComposedModifierKt.d(composer, baseModifier)
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.D(nodeFactory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, columnPolicy, measurePolicySetter)
                    Updater.c(composer, columnMap, localMapSetter)
                    // In place of the row's Updater.a and Updater.b pair, the column passes its
                    // hash code, keyHashSetter and nodeUpdater to ApprovalsUtils.updateComposable.
                    ApprovalsUtils.updateComposable(columnHashCode, composer, keyHashSetter, composer, nodeUpdater)
                    Updater.c(composer, modifier3, modifierSetter)
                    val contactName = item.contactName
                    val tariffName = item.tariffName
                    val msisdn = item.msisdn
                    // The first line falls back to the formatted msisdn when contactName is null,
                    // so a subscriber without a contact still shows a title.
                    TextKt.b(contactName ?: msisdn.formatMsisdn(), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65534)
                    // Each M call with its own literal is matched by a G on the same path,
                    // including the empty else arms. This keeps M and G calls equal in number on
                    // every path, and added content must keep that pairing.
                    if (tariffName != null) {
                        composer.M(-1135108415)
                        val tariff = item.tariffName
                        val style = MaterialTheme.c(composer).smallText
                        TextKt.b(tariff, null, resolveContentColor((composer.k(ContentColorKt.a) as Color).a, composer), 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.G()
                    } else {
                        composer.M(-1134882983)
                        composer.G()
                    }
                    // The msisdn appears a second time, under the name, only when contactName
                    // exists; otherwise it was already the title. The small spacer sits between
                    // tariff and msisdn only when both are present.
                    if (item.contactName != null) {
                        composer.M(-1134821138)
                        if (tariffName != null) {
                            composer.M(-1134782109)
                            ApprovalsUtils.verticalSpacer(baseModifier, spacingSmall, composer)
                            composer.G()
                        } else {
                            composer.M(-1134699463)
                            composer.G()
                        }
                        val formattedMsisdn = msisdn.formatMsisdn()
                        val style = MaterialTheme.c(composer).smallText
                        val color: Long
                        // A selected item draws the msisdn in placeholderColor(composer), and an
                        // unselected one uses the color read from ContentColorKt.a. The M opened
                        // in either arm is closed by the shared G after the if.
                        if (item.isSelected) {
                            composer.M(1625972034)
                            composer.k(ContentColorKt.a)
                            color = placeholderColor(composer)
                        } else {
                            composer.M(1625973584)
                            color = (composer.k(ContentColorKt.a) as Color).a
                        }
                        composer.G()
                        TextKt.b(formattedMsisdn, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                        composer.G()
                    } else {
                        composer.M(-1134380039)
                        composer.G()
                    }
                    // This r() closes the column opened by the second C(), so the spacer and radio
                    // button that follow sit in the outer row; the final r() closes the row.
                    composer.r()
                    SpacerKt.a(composer, SizeKt.s(baseModifier, padding))
                    // The radio button's size argument comes from the ViewConfiguration local
                    // through DpSize.a, and item.isSelected drives its state, as in kind 7.
                    RadioButton(SizeKt.b(baseModifier, 0.0f,
                        DpSize.a((composer.k(CompositionLocalsKt.s) as ViewConfiguration).e()), 1), false,
                        item.isSelected, null, null, composer, 3072, 50)
                    composer.r()
                } else {
                    composer.E()
                }
                Unit
            }
            19 -> {
                val text = captured as ToolbarItemAction.Text
                val composer = p1 as Composer
                p2 as Int
                // Kind 19 passes the toolbar text action to ToolbarTextButton with the same fixed
                // RecomposeScopeImplKt.a(1) value.
                ToolbarTextButton(text, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            20 -> {
                val model = captured as AboutRoamingDataViewModel
                val composer = p1 as Composer
                p2 as Int
                // Kinds 20 to 28 each pair one view model type with its screen. kind and captured
                // must match, or the first cast throws ClassCastException.
                AboutRoamingDataScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            21 -> {
                val model = captured as BundlingAboutSharedDataViewModel
                val composer = p1 as Composer
                p2 as Int
                sharedDataScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            22 -> {
                val model = captured as BundlingTierDetailsViewModel
                val composer = p1 as Composer
                p2 as Int
                tierDetailsScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            23 -> {
                val model = captured as InitialConsentAndApprovalsViewModel
                val composer = p1 as Composer
                p2 as Int
                InitialConsentAndApprovalsScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            24 -> {
                val model = captured as ApprovalsReviewRequiredViewModel
                val composer = p1 as Composer
                p2 as Int
                ApprovalsReviewRequiredScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            25 -> {
                val model = captured as DeclineInvitationConfirmationViewModel
                val composer = p1 as Composer
                p2 as Int
                declineInvitationConfirmationScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            26 -> {
                val model = captured as InvitationAcceptedViewModel
                val composer = p1 as Composer
                p2 as Int
                showInvitationAcceptedScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            27 -> {
                val model = captured as LeaveGroupConfirmationViewModel
                val composer = p1 as Composer
                p2 as Int
                LeaveGroupConfirmationScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            28 -> {
                val model = captured as LegacyMccViewModel
                val composer = p1 as Composer
                p2 as Int
                LegacyMccScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            else -> {
                // The else branch catches every kind other than 0 to 28, so any unlisted kind
                // reaches this cast and fails unless captured is a TierUpgradeSuccessViewModel.
                val model = captured as TierUpgradeSuccessViewModel
                val composer = p1 as Composer
                p2 as Int
                TierUpgradeSuccessScreen(model, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
        }
    }
}
