/*
 * Implements one two-argument function object whose caseIndex picks among 30 bodies: explicit
 * cases 0 to 28 plus a fallback for every other value. Each body casts the two captured values and
 * the two call arguments. Most bodies treat the first call argument as the Composer and hand the
 * captured pair to a screen, dialog or row composable. Cases 2, 4, 20, 22 and 24 also read the
 * second argument as an Int and gate their content on composer.p. Case 3 routes a value by runtime
 * type through a RememberManager and SlotWriter, and case 5 updates a PresentationState from
 * Media3 Player event flags.
 */
package app.compose.screens

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.DividerKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.tooling.PreviewActivity
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.ui.compose.state.PresentationState
import kotlin.NoWhenBranchMatchedException
import app.actions.DeferredAction
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.RoundedTab
import sk.o2.mojeo2.base.composables.SwitchableLambda
import sk.o2.mojeo2.base.composables.TrailingIcon
import sk.o2.mojeo2.base.theme.bodyStyle
import sk.o2.mojeo2.base.theme.captionStyle
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.secondaryColorOf
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.titleStyle
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.BasePureComposeController
import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackDialogController
import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackViewModel
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqController
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqViewModel
import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataDialogController
import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataViewModel
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataDialogController
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataViewModel
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsDialogController
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsViewModel
import sk.o2.mojeo2.bundling.bundling.BundlingController
import sk.o2.mojeo2.bundling.bundling.BundlingViewModel
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.bundling.composables.ActiveMemberHeader
import sk.o2.mojeo2.bundling.bundling.composables.ReadOnlyMembersList
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsDialogController
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsViewModel
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredDialogController
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredViewModel
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationViewModel
import sk.o2.mojeo2.bundling.bundling.edit.BundlingEditController
import sk.o2.mojeo2.bundling.bundling.edit.BundlingEditViewModel
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedDialogController
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedViewModel
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingClickableBottomRow
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContentContainer
import sk.o2.mojeo2.onboarding.facereco.documentreview.citizenshipselection.CitizenshipSelectionController
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel
import sk.o2.mojeo2.other.consent.composables.MarketingApprovalLink
import sk.o2.mojeo2.subscription.ui.list.IncludedSubscriptionsCountItem
import sk.o2.mojeo2.subscription.ui.list.SectionTitleItem
import sk.o2.mojeo2.subscription.ui.list.rows.IncludedSubscriptionsCountRow
import sk.o2.mojeo2.subscription.ui.list.rows.SectionTitleRow
import sk.o2.mojeo2.tariffdetails.ui.RecurringChargeRow
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * Two-argument lambda shared by many screens; [caseIndex] selects which body runs
 * and [firstArg] / [secondArg] are the captured values of that body.
 */
class ScreenContentLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored.
    constructor(firstArg: Any?, secondArg: Any?, marker: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * Every branch casts the captured pair and the call arguments to the types it expects. A
     * caller must therefore build the instance with a caseIndex that matches the arguments it will
     * pass; a mismatched or null value makes a cast throw before any content is produced. Bare
     * casts such as `second as Int` yield no value but let later lines use that argument as the
     * cast type.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // The alignment and modifier values read here are used only by the layout-building cases
        // 20 and 24.
        val vertical = Alignment.Companion.k
        val horizontal = Alignment.Companion.m
        val baseModifier = Modifier.Companion.v
        // emptySlot is compared by identity (===) with what composer.x returns in cases 4, 20 and
        // 22. When they match, a new object is built and stored with composer.q.
        val emptySlot = Composer.Companion.a
        // The captured values are held in local vals so that each branch's bare casts narrow them
        // for the rest of that branch.
        val arg2 = secondArg
        val arg1 = firstArg

        // Any caseIndex outside 0 to 28, including negative values, reaches the else branch and is
        // treated as the invitation-accepted dialog pair.
        when (caseIndex) {
            // The controller-and-view-model cases (0, 14 to 19, 25 to 28 and else) share this
            // shape. The captured controller calls its screen method with the captured view model,
            // the composer from the first argument and RecomposeScopeImplKt.a(1). The second call
            // argument is never read.
            0 -> {
                val controller = arg1 as CitizenshipSelectionController
                val model = arg2 as CountrySelectionViewModel
                val composer = first as Composer
                controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1))
            }
            // Draws the captured context-menu scope with the captured colors through scope.a; as
            // in the controller cases, only the first call argument is read.
            1 -> {
                val scope = arg1 as ContextMenuScope
                val colors = arg2 as ContextMenuColors
                val composer = first as Composer
                scope.a(colors, composer, RecomposeScopeImplKt.a(1))
            }
            // arg1 is cast only to check its type; nothing else in this branch reads it.
            2 -> {
                arg1 as MovableContent<*>
                val composer = first as Composer
                second as Int
                // The int argument supplies two values to composer.p: bit 0 (second and 1) and
                // whether the low two bits differ from 2. For second = 3 the call is p(1, true);
                // for second = 2 it is p(0, false); for second = 0 it is p(0, true).
                if (composer.p(second and 1, (second and 3) != 2)) {
                    throw NullPointerException()
                } else {
                    // When composer.p returns false, composer.E is the only call made.
                    composer.E()
                }
            }
            // Acts on a value `second` found at slot index `first`, choosing the action by its
            // runtime type. Values of any other type get no call at all.
            3 -> {
                val manager = arg1 as RememberManager
                val writer = arg2 as SlotWriter
                val index = first as Int
                // A ComposeNodeLifecycleCallback goes straight to manager.c. Because the checks
                // are chained with else, the later type tests never run for such a value, even if
                // it also matches them.
                if (second is ComposeNodeLifecycleCallback) {
                    manager.c(second)
                } else if (second !is ReusableRememberObserverHolder) {
                    // For a RememberObserverHolder, ComposerImplKt.d runs with the writer and
                    // index before the holder is handed to manager.g.
                    if (second is RememberObserverHolder) {
                        ComposerImplKt.d(writer, index, second)
                        manager.g(second)
                    } else if (second is RecomposeScopeImpl) {
                        ComposerImplKt.d(writer, index, second)
                        second.d()
                    }
                }
            }
            // Draws a floating action button whose click action is built from the captured array
            // and MutableIntState.
            4 -> {
                arg1 as Array<Any?>
                arg2 as MutableIntState
                val composer = first as Composer
                second as Int
                val previewActivityX = PreviewActivity.x
                if (composer.p(second and 1, (second and 3) != 2)) {
                    // Only the array is passed to composer.z. The MutableIntState is captured into
                    // the action but never checked, so a different state object alone does not
                    // rebuild the action.
                    val changedOs = composer.z(arg1)
                    var action = composer.x()
                    // The action is rebuilt only if z reported a change or x returned the
                    // emptySlot sentinel. Otherwise the object that x returned is passed on as the
                    // click handler.
                    if (changedOs || action === emptySlot) {
                        action = e_2(4, arg2, arg1)
                        composer.q(action)
                    }
                    // The action is cast to a no-argument function here, so whatever e_2(4, ...)
                    // builds must be callable as () -> Unit or the cast fails.
                    FloatingActionButtonKt.a(action as () -> Unit, null, null, 0L, 0L, null, composer, 6)
                } else {
                    composer.E()
                }
            }
            // Both first and arg2 are Players. The video-size check reads first, while every other
            // read and the size computation use arg2; second is the event set.
            5 -> {
                arg1 as PresentationState
                arg2 as Player
                first as Player
                second as Player.Events
                val presentationE = PresentationState.e
                // Three independent get checks on flags.a (25, 26 and 2) each guard one update. A
                // call whose flags pass all three runs all three updates in order.
                val flags = second.a
                // The size goes into arg1.a only when first's videoSize is not VideoSize.d and
                // first's playbackState is not 1. The stored value is computed from arg2, not
                // first.
                if (flags.a.get(25) && first.videoSize != VideoSize.d && first.playbackState != 1) {
                    val size = PresentationState.a(arg2)
                    (arg1.a as SnapshotMutableStateImpl<Any>).value = size
                }
                // When this check passes, the state in arg1.b is set to false regardless of the
                // other flags.
                if (flags.a.get(26)) {
                    (arg1.b as SnapshotMutableStateImpl<Any>).value = false
                }
                if (flags.a.get(2)) {
                    // If command 17 is not available on arg2, the code falls back to Timeline.a
                    // instead of reading currentTimeline.
                    val currentTimeline = if (arg2.isCommandAvailable(17)) {
                        arg2.currentTimeline
                    } else {
                        Timeline.a
                    }
                    // If the timeline's p() is true, arg1.d is cleared, and arg1.b(arg2) still
                    // runs below.
                    if (currentTimeline.p()) {
                        arg1.d = null
                    } else {
                        // One Period object serves as the output argument for both f lookups in
                        // this branch.
                        val period = Timeline.Period()
                        // With command 30 available and a non-empty track list, arg1.d is replaced
                        // with field b of the result of f for currentPeriodIndex. The earlier
                        // value is not consulted.
                        if (arg2.isCommandAvailable(30) && !arg2.currentTracks.a.isEmpty()) {
                            arg1.d = currentTimeline.f(arg2.currentPeriodIndex, period, true).b
                        } else {
                            // Otherwise the earlier arg1.d is checked against the timeline; if it
                            // is null, nothing changes before arg1.b(arg2).
                            val lastPeriodUid = arg1.d
                            if (lastPeriodUid != null) {
                                val periodIndex = currentTimeline.b(lastPeriodUid)
                                // Example: b(lastPeriodUid) gives 3, and f for 3 reports c = 5
                                // while currentMediaItemIndex is 5, so the method returns at once.
                                // If the index were -1, or c differed from the item index, arg1.d
                                // would be cleared instead.
                                if (periodIndex != -1) {
                                    val windowIndex = currentTimeline.f(periodIndex, period, false).c
                                    if (arg2.currentMediaItemIndex == windowIndex) {
                                        // This early return leaves invoke before arg1.b(arg2), so
                                        // a stored value that still matches the current item skips
                                        // that call entirely.
                                        return Unit
                                    }
                                }
                                // Reached when the lookup found no index or the item index moved,
                                // so the old arg1.d is dropped before arg1.b(arg2) runs.
                                arg1.d = null
                            }
                        }
                    }
                    // Runs for every call that passes the third check, except the early return
                    // above.
                    arg1.b(arg2)
                }
            }
            // The captured Url and its Function1 handler are passed to MarketingApprovalLink
            // unchanged.
            6 -> {
                arg1 as Url
                arg2 as Function1<Url, Unit>
                val composer = first as Composer
                MarketingApprovalLink(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            // Cases 7, 8 and 9 differ only in the controller base type. Each passes the captured
            // ComposableLambdaImpl to renderContent with RecomposeScopeImplKt.a(7).
            7 -> {
                arg1 as BaseComposeBottomSheetController
                arg2 as ComposableLambdaImpl
                val composer = first as Composer
                arg1.renderContent(arg2, composer, RecomposeScopeImplKt.a(7))
            }
            8 -> {
                arg1 as BaseComposeController
                arg2 as ComposableLambdaImpl
                val composer = first as Composer
                arg1.renderContent(arg2, composer, RecomposeScopeImplKt.a(7))
            }
            9 -> {
                arg1 as BasePureComposeController<*>
                arg2 as ComposableLambdaImpl
                val composer = first as Composer
                arg1.renderContent(arg2, composer, RecomposeScopeImplKt.a(7))
            }
            // Cases 10 to 13 each draw one list row from a captured Modifier or String plus an
            // item object, with the first call argument as composer.
            10 -> {
                arg1 as Modifier
                arg2 as IncludedSubscriptionsCountItem
                val composer = first as Composer
                IncludedSubscriptionsCountRow(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            11 -> {
                arg1 as Modifier
                arg2 as SectionTitleItem
                val composer = first as Composer
                SectionTitleRow(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            // Wraps the captured ComposableLambdaImpl in EvdeRaContentContainer with the captured
            // Modifier; this is the only call here that passes 49 to RecomposeScopeImplKt.a.
            12 -> {
                arg1 as Modifier
                arg2 as ComposableLambdaImpl
                val composer = first as Composer
                EvdeRaContentContainer(arg1, arg2, composer, RecomposeScopeImplKt.a(49))
            }
            13 -> {
                arg1 as String
                arg2 as TariffItemRecurringCharge
                val composer = first as Composer
                RecurringChargeRow(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            14 -> {
                arg1 as BundlingAboutCashbackDialogController
                arg2 as BundlingAboutCashbackViewModel
                val composer = first as Composer
                arg1.showContent(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            15 -> {
                arg1 as BundlingFaqController
                arg2 as BundlingFaqViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            16 -> {
                arg1 as AboutRoamingDataDialogController
                arg2 as AboutRoamingDataViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            17 -> {
                arg1 as BundlingAboutSharedDataDialogController
                arg2 as BundlingAboutSharedDataViewModel
                val composer = first as Composer
                arg1.content(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            18 -> {
                arg1 as BundlingTierDetailsDialogController
                arg2 as BundlingTierDetailsViewModel
                val composer = first as Composer
                arg1.content(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            19 -> {
                arg1 as BundlingController
                arg2 as BundlingViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            // Builds the roaming-data card. arg2 supplies the data size and optional timestamp,
            // and arg1 is the action handed to the bottom row.
            20 -> {
                arg1 as Function0<Unit>
                arg2 as Item.RoamingData
                val composer = first as Composer
                second as Int
                // Same gate as case 2: for second = 0 the call is p(0, true), and for second = 2
                // it is p(0, false).
                if (composer.p(second and 1, (second and 3) != 2)) {
                    // Outer full-width column
                    val outerModifier = SizeKt.d(baseModifier, 1.0f)
                    // Arrangement.c and the horizontal alignment are shared by all three columns
                    // in this card: outer, card and text column.
                    val topArrangement = Arrangement.c
                    val outerPolicy = ColumnKt.a(topArrangement, horizontal, composer, 0)
                    // Each node block follows the same steps. The measure policy, a hash of
                    // composer.l(), composer.n() and the modifier from ComposedModifierKt.d are
                    // gathered first, then written through Updater after the node is opened with C
                    // and D or o.
                    val outerKeyHash = composer.l().hashCode()
                    val outerLocals = composer.n()
                    val outerMaterialized = ComposedModifierKt.d(composer, outerModifier)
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
                    // The ComposeUiNode.Companion values fetched in this block are reused by every
                    // later node block in this case.
                    val policyUpdate = ComposeUiNode.Companion.f
                    Updater.c(composer, outerPolicy, policyUpdate)
                    val localsUpdate = ComposeUiNode.Companion.e
                    Updater.c(composer, outerLocals, localsUpdate)
                    val keyHashUpdate = ComposeUiNode.Companion.g
                    Updater.a(composer, outerKeyHash, keyHashUpdate)
                    val keyHashInit = ComposeUiNode.Companion.h
                    Updater.b(composer, keyHashInit)
                    val modifierUpdate = ComposeUiNode.Companion.d
                    Updater.c(composer, outerMaterialized, modifierUpdate)

                    // Padded card column with merged semantics
                    val fullWidth = SizeKt.d(baseModifier, 1.0f)
                    val padding = contentPadding
                    // contentPadding is passed for three of the padding values and 0 for the
                    // other, and the semantics below are applied to this padded modifier.
                    val paddedModifier = PaddingKt.j(fullWidth, padding, padding, padding, 0.0f, 8)
                    // Unlike the click actions, the semantics block has no change check, so only
                    // the emptySlot sentinel from x causes SwitchableLambda(24) to be created and
                    // stored.
                    var semanticsBlock = composer.x()
                    if (semanticsBlock === emptySlot) {
                        semanticsBlock = SwitchableLambda(24)
                        composer.q(semanticsBlock)
                    }
                    val cardModifier = SemanticsModifierKt.b(paddedModifier, true, semanticsBlock as Function1<Any?, Unit>)
                    val cardPolicy = ColumnKt.a(topArrangement, horizontal, composer, 0)
                    val cardKeyHash = composer.l().hashCode()
                    val cardLocals = composer.n()
                    val cardMaterialized = ComposedModifierKt.d(composer, cardModifier)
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
                    Updater.c(composer, cardPolicy, policyUpdate)
                    Updater.c(composer, cardLocals, localsUpdate)
                    // Here ApprovalsUtils.updateComposable receives keyHashUpdate and keyHashInit,
                    // where the outer column called Updater.a and Updater.b directly. The row and
                    // text column blocks below do the same.
                    ApprovalsUtils.updateComposable(cardKeyHash, composer, keyHashUpdate, composer, keyHashInit)
                    Updater.c(composer, cardMaterialized, modifierUpdate)

                    // Row with texts and image
                    val rowModifier = SizeKt.d(baseModifier, 1.0f)
                    // The row holds the weighted text column, then a spacer sized through SizeKt.s
                    // with itemSpacing, then the image.
                    val rowPolicy = RowKt.a(Arrangement.a, vertical, composer, 48)
                    val rowKeyHash = composer.l().hashCode()
                    val rowLocals = composer.n()
                    val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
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
                    Updater.c(composer, rowPolicy, policyUpdate)
                    Updater.c(composer, rowLocals, localsUpdate)
                    ApprovalsUtils.updateComposable(rowKeyHash, composer, keyHashUpdate, composer, keyHashInit)
                    Updater.c(composer, rowMaterialized, modifierUpdate)

                    // Weighted text column
                    val textsModifier = RowScopeInstance.a.a(baseModifier, 1.0f, true)
                    val textsPolicy = ColumnKt.a(topArrangement, horizontal, composer, 0)
                    val textsKeyHash = composer.l().hashCode()
                    val textsLocals = composer.n()
                    val textsMaterialized = ComposedModifierKt.d(composer, textsModifier)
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
                    Updater.c(composer, textsPolicy, policyUpdate)
                    Updater.c(composer, textsLocals, localsUpdate)
                    ApprovalsUtils.updateComposable(textsKeyHash, composer, keyHashUpdate, composer, keyHashInit)
                    Updater.c(composer, textsMaterialized, modifierUpdate)
                    val label = Texts.getText(2131886500)
                    val labelStyle = captionStyle(MaterialTheme.c(composer))
                    TextKt.b(
                        label,
                        null,
                        secondaryColorOf((composer.k(ContentColorKt.a) as Color).a, composer),
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // dataSize is shown through toString, so its display depends on that type's
                    // toString. timestamp is read here but used only after the row is closed.
                    val dataSize = arg2.dataSize
                    val timestamp = arg2.timestamp
                    TextKt.b(
                        dataSize.toString(),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).b, composer, 0, 0, 65534
                    )
                    // The four composer.r calls in this case match the four node blocks opened
                    // above, in reverse order: this one the text column, then the row, the card
                    // column and the outer column.
                    composer.r()
                    val spacing = itemSpacing
                    SpacerKt.a(composer, SizeKt.s(baseModifier, spacing))
                    ImageKt.a(PainterResources_androidKt.a(2131165606, composer, 0), null, null, null, null, 0f, null, composer, 56, 124)
                    composer.r()
                    // A null timestamp still calls composer.M and composer.G, with a different key
                    // (-1950817325 instead of -1951207491), so both branches make the same pair of
                    // calls.
                    if (timestamp != null) {
                        composer.M(-1951207491)
                        SpacerKt.a(composer, SizeKt.f(baseModifier, spacing))
                        // The timestamp is formatted by formatDateWithFlags(7, timestamp) and
                        // inserted as the argument of the resource text.
                        TextKt.b(
                            resolveTextWithArg(2131886498, formatDateWithFlags(7, timestamp)),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle(MaterialTheme.c(composer)), composer, 0, 0, 65534
                        )
                        composer.G()
                    } else {
                        composer.M(-1950817325)
                        composer.G()
                    }
                    // The spacer and divider follow the timestamp block whichever branch ran, so a
                    // missing timestamp removes only one spacer and one text.
                    SpacerKt.a(composer, SizeKt.f(baseModifier, spacing))
                    DividerKt.a(null, 0L, 0f, 0f, composer, 0, 15)
                    composer.r()
                    // The bottom row receives arg1 as its action and sits in the outer column,
                    // after the card column has been closed.
                    BundlingClickableBottomRow(2131886497, arg1, composer, 0)
                    composer.r()
                } else {
                    // When composer.p returns false, no layout is built and composer.E is the only
                    // call.
                    composer.E()
                }
            }
            // The active-member header and the read-only members list (case 23) pass their item
            // and handler straight through.
            21 -> {
                arg1 as Item.Header.AvatarItem.ActiveMember
                arg2 as Function1<Item.Header.AvatarItem.ActiveMember, Unit>
                val composer = first as Composer
                ActiveMemberHeader(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            22 -> {
                arg1 as Item.MembersList.EligibleToManage
                arg2 as Function1<Item.MembersList.EligibleToManage.Tab, Unit>
                val composer = first as Composer
                second as Int
                // The int gate matches case 2. Inside, one RoundedTab is drawn per Tab entry, in
                // declaration order.
                if (composer.p(second and 1, (second and 3) != 2)) {
                    for (tab in Item.MembersList.EligibleToManage.Tab.entries) {
                        // Each entry is compared with arg1.selectedTab, and both member-list sizes
                        // are read again on every pass of the loop.
                        val selected = tab == arg1.selectedTab
                        val firstTabCount = arg1.firstTabMembers.size
                        val secondTabCount = arg1.secondTabMembers.size
                        // The text is chosen by ordinal: ordinal 0 uses firstTabMembers and
                        // ordinal 1 uses secondTabMembers. Example: three first-tab members give
                        // the text with argument "3", while zero members give the plain text. An
                        // entry with ordinal 2 or more throws NoWhenBranchMatchedException.
                        val text = when (tab.ordinal) {
                            0 -> {
                                if (firstTabCount > 0) resolveTextWithArg(2131886208, firstTabCount.toString()) else Texts.getText(2131886207)
                            }
                            1 -> {
                                if (secondTabCount > 0) resolveTextWithArg(2131886430, secondTabCount.toString()) else Texts.getText(2131886429)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // `or` evaluates both composer.L(arg2) and composer.d(tab.ordinal) on
                        // every pass, unlike `||`. A change in either, or the emptySlot sentinel,
                        // rebuilds the click action.
                        val changed = composer.L(arg2) or composer.d(tab.ordinal)
                        var onClick = composer.x()
                        if (changed || onClick === emptySlot) {
                            // DeferredAction(13, arg2, tab) receives the handler and this pass's
                            // tab, so each tab gets its own action object.
                            onClick = DeferredAction(13, arg2, tab)
                            composer.q(onClick)
                        }
                        // RoundedTab receives the stored or fresh action cast to () -> Unit; any
                        // other action type would fail this cast.
                        RoundedTab(null, selected, text, null, false, onClick as () -> Unit, composer, 0)
                    }
                } else {
                    composer.E()
                }
            }
            23 -> {
                arg1 as Item.MembersList.ReadOnly
                arg2 as Function1<Item.MembersList.ReadOnly, Unit>
                val composer = first as Composer
                ReadOnlyMembersList(arg1, arg2, composer, RecomposeScopeImplKt.a(1))
            }
            // Builds the restricted-access notice. The title and HTML message come from arg1's
            // text ids, and arg2 is the click action of the link row.
            24 -> {
                arg1 as Item.RestrictedAccessDisclaimer
                arg2 as Function0<Unit>
                val composer = first as Composer
                second as Int
                if (composer.p(second and 1, (second and 3) != 2)) {
                    // Padded column with spaced items
                    val columnModifier = PaddingKt.f(SizeKt.d(baseModifier, 1.0f), contentPadding)
                    // Arrangement.g(sectionSpacing) spaces the column's three children: the title,
                    // the message and the link row.
                    val columnPolicy = ColumnKt.a(Arrangement.g(sectionSpacing), horizontal, composer, 0)
                    val columnKeyHash = composer.l().hashCode()
                    val columnLocals = composer.n()
                    val columnMaterialized = ComposedModifierKt.d(composer, columnModifier)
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
                    val policyUpdate = ComposeUiNode.Companion.f
                    Updater.c(composer, columnPolicy, policyUpdate)
                    val localsUpdate = ComposeUiNode.Companion.e
                    Updater.c(composer, columnLocals, localsUpdate)
                    val keyHashUpdate = ComposeUiNode.Companion.g
                    Updater.a(composer, columnKeyHash, keyHashUpdate)
                    val keyHashInit = ComposeUiNode.Companion.h
                    Updater.b(composer, keyHashInit)
                    val modifierUpdate = ComposeUiNode.Companion.d
                    Updater.c(composer, columnMaterialized, modifierUpdate)
                    TextKt.b(
                        Texts.getText(arg1.title),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle(MaterialTheme.c(composer)), composer, 0, 0, 65534
                    )
                    // The message is resolved from arg1.message and rendered through HtmlText, not
                    // TextKt.b like the title.
                    val message = Texts.getText(arg1.message)
                    val messageStyle = bodyStyle(MaterialTheme.c(composer))
                    HtmlText(
                        message,
                        null,
                        MaterialTheme.a(composer).g(),
                        messageStyle,
                        false, 0, 0, 0, null, null, null, composer, 0, 0, 2034,
                    )

                    // Clickable row with link text and icon
                    val rowModifier = PaddingKt.j(
                        ClickableKt.b(
                            ClipKt.a(baseModifier, MaterialTheme.b(composer).a),
                            false, null, null, arg2, 15,
                        ),
                        0f,
                        smallPadding,
                        0f,
                        0f,
                        13,
                    )
                    // The link row is opened inside the column, so the row's content (text and
                    // trailing icon) sits below the message.
                    val rowPolicy = RowKt.a(Arrangement.a, vertical, composer, 48)
                    val rowKeyHash = composer.l().hashCode()
                    val rowLocals = composer.n()
                    val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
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
                    Updater.c(composer, rowPolicy, policyUpdate)
                    Updater.c(composer, rowLocals, localsUpdate)
                    ApprovalsUtils.updateComposable(rowKeyHash, composer, keyHashUpdate, composer, keyHashInit)
                    Updater.c(composer, rowMaterialized, modifierUpdate)
                    TextKt.b(
                        Texts.getText(2131886194),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65534
                    )
                    TrailingIcon(null, MaterialTheme.a(composer).b(), composer, 0, 1)
                    // These two r calls close the row first and then the column. The row's click
                    // area comes from ClickableKt.b with arg2, clipped by
                    // MaterialTheme.b(composer).a.
                    composer.r()
                    composer.r()
                } else {
                    composer.E()
                }
            }
            // Cases 25 to 28 are dialog controllers: 25 calls renderContent, while 26 to 28 call
            // renderScreen, each with RecomposeScopeImplKt.a(1).
            25 -> {
                arg1 as InitialConsentAndApprovalsDialogController
                arg2 as InitialConsentAndApprovalsViewModel
                val composer = first as Composer
                arg1.renderContent(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            26 -> {
                arg1 as ApprovalsReviewRequiredDialogController
                arg2 as ApprovalsReviewRequiredViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            27 -> {
                arg1 as DeclineInvitationConfirmationDialogController
                arg2 as DeclineInvitationConfirmationViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            28 -> {
                arg1 as BundlingEditController
                arg2 as BundlingEditViewModel
                val composer = first as Composer
                arg1.renderScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
            else -> {
                // Reached by every caseIndex not matched above; this controller uses composeScreen
                // rather than renderScreen.
                arg1 as InvitationAcceptedDialogController
                arg2 as InvitationAcceptedViewModel
                val composer = first as Composer
                arg1.composeScreen(arg2, composer, RecomposeScopeImplKt.a(1))
            }
        }
        // Every branch that does not throw ends here, except the early return in case 5; both
        // paths yield Unit.
        return Unit
    }
}
