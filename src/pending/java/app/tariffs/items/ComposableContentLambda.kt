/*
 * Runs one of fifteen bodies picked by switchIndex: body 0 handles a closing tag while a list of
 * RichParagraph values is built from HTML, and the others draw Compose content. Each body casts
 * the six captured constructor values to the types it needs, so whoever creates an instance must
 * put matching values in matching slots for the chosen index, or the first call fails with a
 * ClassCastException. In the Compose bodies args0 is the Composer. Bodies 2, 3, 4, 11, 12 and 13
 * also read args1 as changed flags and emit their own Column node, while the rest hand everything
 * to one composable together with updateChangedFlags. Every body returns Unit.
 */
package app.tariffs.items

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.input.internal.e_2
import androidx.compose.material.DividerKt
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.HtmlParserHelpersKt

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

import tariffselection.TariffSelectionContent

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.DisclaimerRow
import sk.o2.mojeo2.base.composables.IconLabelRow
import sk.o2.mojeo2.base.composables.O2Badge
import sk.o2.mojeo2.base.composables.TertiaryButton
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.composables.chipRow
import sk.o2.mojeo2.base.theme.derivedColor
import sk.o2.mojeo2.base.theme.spacing_l
import sk.o2.mojeo2.base.theme.spacing_m
import sk.o2.mojeo2.base.theme.spacing_s
import sk.o2.mojeo2.base.theme.spacing_xl
import sk.o2.mojeo2.base.theme.spacing_xs
import sk.o2.mojeo2.base.theme.verticalLine_m
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.bundling.composables.MembersCard
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.rows.BundlingRowContent
import sk.o2.mojeo2.draratec.management.confirmation.ChangeType
import sk.o2.mojeo2.draratec.management.confirmation.ConfirmationType
import sk.o2.mojeo2.draratec.management.confirmation.renderChangeSummary
import sk.o2.mojeo2.draratec.management.confirmation.ValidFrom
import sk.o2.mojeo2.draratec.setupwizard.summary.SummaryBody
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.management.slot.SlotDetails
import sk.o2.mojeo2.onboarding.ordersummary.priceSummarySection
import sk.o2.mojeo2.ratedevents.CalendarRange
import sk.o2.mojeo2.ratedevents.RatedEventsComposables
import sk.o2.mojeo2.ratedevents.SearchField
import sk.o2.mojeo2.services.Status
import sk.o2.mojeo2.services.composables.ServiceItemCard
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mojeo2.subscription.ui.common.SubscriptionBadgeInfo
import sk.o2.mojeo2.subscription.ui.common.SubscriptionSummaryRow
import sk.o2.mojeo2.subscription.ui.common.SubscriptionBadge
import sk.o2.mojeo2.subscription.ui.detail.ActivationItem
import sk.o2.mojeo2.subscription.ui.detail.rows.activationCard
import sk.o2.mojeo2.subscription.ui.detail.rows.o2TvActivationCard
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionContent
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffCard
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.tariff.TariffId
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * Shared callback holding six captured values; [switchIndex] selects which
 * composable content or parser step [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val switchIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes one extra Int and throws it away, so an instance built here matches one built by the
     * primary constructor with the same six values and switchIndex.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        unused: Int,
        switchIndex: Int
    ) : this(first, second, third, fourth, fifth, sixth, switchIndex)

    /**
     * The meaning of the two arguments depends on the branch: branch 0 gets a tag name, and the
     * others get a Composer plus changed flags. Branches that only forward to another composable
     * never read args1, and any index outside 0 to 13 falls through to the else branch.
     */
    override fun invoke(args0: Any?, args1: Any?): Any? {
        when (switchIndex) {
            0 -> {
                // Closing HTML tag: may start a new paragraph and steps out of the current span or list level.
                val elementStack = first as ArrayList<Any?>
                val paragraphs = second as ArrayList<RichParagraph>
                val textBuilder = third as StringBuilder
                val addedParagraphs = fourth as LinkedHashSet<Any?>
                val currentSpan = fifth as Ref.ObjectRef<Any?>
                val listDepth = sixth as Ref.IntRef
                val name = args0 as String
                CollectionsKt.Z(elementStack)
                val lastParagraph = CollectionsKt.K(paragraphs) as RichParagraph?
                val lastParagraphEmpty = lastParagraph != null && RichParagraph.e(lastParagraph)
                // A new paragraph opens only when three things hold: the tag name is in
                // HtmlParserHelpersKt.b, it is not li, and RichParagraph.e did not return true for
                // the last paragraph. If there are no paragraphs yet the third test passes,
                // because lastParagraphEmpty is false when the last paragraph is null.
                if (HtmlParserHelpersKt.b.contains(name) && name != "li" && !lastParagraphEmpty) {
                    // The space goes into the text builder before the paragraph is added, so the
                    // text gathered so far ends with a separator.
                    textBuilder.append(' ')
                    // For an empty list the paragraph is built from nulls and 15. Otherwise it
                    // takes the b value of the paragraph returned by CollectionsKt.J and is built
                    // with 11.
                    paragraphs.add(
                        if (paragraphs.isEmpty()) RichParagraph(null, null, 15)
                        else RichParagraph((CollectionsKt.J(paragraphs) as RichParagraph).b, null, 11)
                    )
                    // The lookup runs after the add, so the value recorded in addedParagraphs
                    // comes from the list that already holds the new paragraph.
                    addedParagraphs.add(CollectionsKt.F(paragraphs))
                    // The new paragraph starts with no current span, so the span that was open in
                    // the previous paragraph is not carried over.
                    currentSpan.element = null
                }
                // Closing ul or ol changes only the list depth. Any other tag except br and the
                // names in HtmlParserHelpersKt.c moves the current span to its d value, and the
                // result is null when no span was set.
                if (name != "ul" && name != "ol") {
                    if (!HtmlParserHelpersKt.c.contains(name) && name != "br") {
                        val span = currentSpan.element as RichSpan?
                        currentSpan.element = span?.d
                    }
                } else {
                    // The depth is clamped at zero. Closing a list at depth 2 leaves 1, but at
                    // depth 0 the result would be -1 and is stored as 0, so extra closing list
                    // tags never push it below zero.
                    val depth = listDepth.element - 1
                    listDepth.element = if (depth < 0) 0 else depth
                }
                return Unit
            }
            1 -> {
                // Everything goes to ServiceItemCard. args1 is not read, and updateChangedFlags(1)
                // supplies the flags instead.
                val serviceRemoteId = first as ServiceRemoteId
                val statusText = second as String
                val status = third as Status
                val title = fourth as String
                val errors = fifth as Set<Any?>
                val onServiceErrorMessageClicked = sixth as Function1<Any?, Unit>
                val composer = args0 as Composer
                ServiceItemCard(
                    serviceRemoteId,
                    statusText,
                    status,
                    title,
                    errors,
                    onServiceErrorMessageClicked,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                val subscriptionNumber = first as String
                val state = second as String
                val url = third as Url
                val badge = fourth as SubscriptionBadge
                val title = fifth as String
                val message = sixth as String
                val composer = args0 as Composer
                val changed = args1 as Int
                // changed and 3 equals 2 for flag values such as 2 or 6, which makes the second
                // argument false; for 0, 1 or 3 it is true. Both values go to composer.p, and when
                // that returns false the whole column is skipped with skipToGroupEnd.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Starts from full width (fraction 1.0f), passes through SizeKt.u, then gets
                    // spacing_m and spacing_s padding.
                    val modifier = PaddingKt.g(SizeKt.u(SizeKt.d(Modifier, 1.0f)), spacing_m, spacing_s)
                    val policy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Node work needs an applier, so invalidApplier is called first when none is
                    // present.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh layout node is made from
                    // ComposeUiNode.Constructor. On recomposition the existing node is reused
                    // instead, which keeps the same node for this column.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are pushed to the open node in this order, all before any child is emitted.
                    Updater.c(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.a(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.h)
                    Updater.c(composer, materialized, ComposeUiNode.SetModifier)
                    // Children composed between startReusableNode and endNode belong to this
                    // column, in this order: summary row, a divider padded by verticalLine_m, then
                    // the badge info.
                    SubscriptionSummaryRow(subscriptionNumber, state, url, composer, 0)
                    DividerKt.a(PaddingKt.h(Modifier, 0.0f, verticalLine_m, 1), 0L, 0.0f, 0.0f, composer, 0, 14)
                    SubscriptionBadgeInfo(badge, title, message, composer, 0)
                    // endNode balances startReusableNode. The skip branch opened no node, so it
                    // has nothing to close.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val offer = first as SelectableTariffItem
                val onOfferSelected = second as Function1<Any?, Unit>
                val onDetailsCardClicked = third as Function1<Any?, Unit>
                val onConflictingTariffDismiss = fourth as Function1<Any?, Unit>
                val onConflictingTariffKeep = fifth as Function2<Any?, Any?, Unit>
                val onConflictingTariffChange = sixth as Function1<Any?, Unit>
                val composer = args0 as Composer
                val changed = args1 as Int
                // This uses the same changed-flags test as branch 2: a false result from
                // composer.p skips the card and its animated content together.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeKt.d(Modifier, 1.0f)
                    val policy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.c(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.a(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.h)
                    Updater.c(composer, materialized, ComposeUiNode.SetModifier)
                    // The offer's fields are read once here and passed to the card one by one,
                    // while the offer object itself goes to the expandable content below.
                    val id: TariffId = offer.id
                    val isSelected = offer.isSelected
                    val eyeCatcherLabel = offer.eyeCatcherLabel
                    val title = offer.title
                    val recurringCharge: TariffItemRecurringCharge = offer.recurringCharge
                    // The click lambda is rebuilt only when onOfferSelected or offer changed, or
                    // on the first pass, when the remembered slot still holds Composer.Empty.
                    // Otherwise the stored instance is reused, so SelectableTariffCard receives
                    // the same object across recompositions.
                    val offerChanged = composer.changed(onOfferSelected) or composer.changedInstance(offer)
                    var onClick = composer.rememberedValue()
                    if (offerChanged || onClick === Composer.Empty) {
                        // Built from onOfferSelected and offer, then written back into the
                        // remembered slot so the next pass can reuse it.
                        onClick = e_2(22, onOfferSelected, offer)
                        composer.updateRememberedValue(onClick)
                    }
                    SelectableTariffCard(
                        id, isSelected, eyeCatcherLabel, title, recurringCharge,
                        onClick as Function1<Any?, Unit>, composer, 0
                    )
                    // The extra content is visible only while offer.isSelected is true. It
                    // receives the remaining four callbacks through TariffSelectionContent and is
                    // animated inside the column's scope.
                    val visible = offer.isSelected
                    val content = ComposableLambdaKt.b(
                        1639637057,
                        TariffSelectionContent(
                            offer, onDetailsCardClicked, onConflictingTariffDismiss,
                            onConflictingTariffKeep, onConflictingTariffChange
                        ),
                        composer
                    )
                    AnimatedVisibilityKt.b(
                        ColumnScopeInstance.a, visible, null, null, null, null, content, composer,
                        1572870, 30
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val title = first as String
                val icon = second as Int?
                val message = third as String
                val onMessageLinkClick = fourth as Function1<String, Unit>
                val disclaimer = fifth as String?
                val onDisclaimerLinkClick = sixth as Function0<Unit>
                val composer = args0 as Composer
                val changed = args1 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val modifier = PaddingKt.f(SizeKt.d(Modifier, 1.0f), spacing_m)
                    // Children here are spaced spacing_xl apart, unlike the top-arranged columns
                    // in the other branches.
                    val policy = ColumnKt.a(Arrangement.spacedBy(spacing_xl), Alignment.Start, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.c(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.a(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.h)
                    Updater.c(composer, materialized, ComposeUiNode.SetModifier)
                    // The icon may be null, and it reaches IconLabelRow unchanged.
                    IconLabelRow(null, title, icon, composer, 0)
                    val style = MaterialTheme.c(composer).i
                    // The message is rendered as HTML with the themed colour and text style. Links
                    // in it call onMessageLinkClick with a String.
                    HtmlText(
                        message, null, MaterialTheme.a(composer).g(), style, false, 0, 0, 0, null,
                        onMessageLinkClick, null, composer, 0, 0, 1522
                    )
                    // The two replace groups use different keys, so the composer can tell the
                    // branch with a disclaimer row from the empty branch when disclaimer switches
                    // between null and non-null.
                    if (disclaimer != null) {
                        composer.startReplaceGroup(2116946289)
                        DisclaimerRow(null, disclaimer, onDisclaimerLinkClick, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2117098127)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Like branches 1, 6, 7, 8, 9 and 10, this one forwards all six values to a single
                // composable and ignores args1.
                val modifier = first as Modifier
                val members = second as Item.MembersList
                val onInvite = third as Function1<Any?, Unit>
                val onRemove = fourth as Function1<Any?, Unit>
                val onReinvite = fifth as Function1<Any?, Unit>
                val onCopyLink = sixth as Function0<Unit>
                val composer = args0 as Composer
                MembersCard(
                    modifier, members, onInvite, onRemove, onReinvite, onCopyLink, composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            6 -> {
                val modifier = first as Modifier
                // The modifier and all four callbacks reach BundlingRowContent unchanged, in the
                // same order they were captured.
                val item = second as BundlingItem
                val onManageSubscription = third as Function1<Any?, Unit>
                val onManageStatus = fourth as Function0<Unit>
                val onRemoveItem = fifth as Function0<Unit>
                val onUnlockOffers = sixth as Function0<Unit>
                val composer = args0 as Composer
                BundlingRowContent(
                    modifier, item, onManageSubscription, onManageStatus, onRemoveItem,
                    onUnlockOffers, composer, updateChangedFlags(1)
                )
                return Unit
            }
            7 -> {
                // Both prices, the validity period and the start date may be null, and
                // renderChangeSummary receives them as they are.
                val confirmationType = first as ConfirmationType
                val changeType = second as ChangeType
                val initialPrice = third as Double?
                val finalPrice = fourth as Double?
                val validityPeriod = fifth as String?
                val validFrom = sixth as ValidFrom?
                val composer = args0 as Composer
                renderChangeSummary(
                    confirmationType, changeType, initialPrice, finalPrice, validityPeriod,
                    validFrom, composer, updateChangedFlags(1)
                )
                return Unit
            }
            8 -> {
                val label = first as String
                val msisdn = second as Msisdn?
                val initialPrice = third as Double?
                val finalPrice = fourth as Double?
                val initialLimit = fifth as DraraTecSetupSummaryViewModel.State.ConvertedLimit?
                val finalLimit = sixth as DraraTecSetupSummaryViewModel.State.ConvertedLimit?
                val composer = args0 as Composer
                // This branch and SlotDetails use updateChangedFlags(7), while the other
                // forwarding branches use 1.
                SummaryBody(
                    label, msisdn, initialPrice, finalPrice, initialLimit, finalLimit, composer,
                    updateChangedFlags(7)
                )
                return Unit
            }
            9 -> {
                val modifier = first as Modifier
                val name = second as String
                val msisdn = third as Msisdn?
                val activeSim = fourth as Msisdn?
                val simCardId = fifth as String
                // The number, active SIM and SIM type may be null. The modifier, name and SIM card
                // id are cast to non-null types, so a null in one of those slots throws at the
                // cast.
                val simType = sixth as MultiSim.SimType?
                val composer = args0 as Composer
                SlotDetails(
                    modifier, name, msisdn, activeSim, simCardId, simType, composer,
                    updateChangedFlags(7)
                )
                return Unit
            }
            10 -> {
                // The category and futureTariffs slots must not be null, because they are cast to
                // non-null types. The three prices and chargesLabel may be null.
                val category = first as String
                val initial = second as Double?
                val current = third as Double?
                val future = fourth as Double?
                val futureTariffs = fifth as List<Any?>
                val chargesLabel = sixth as String?
                val composer = args0 as Composer
                priceSummarySection(
                    category, initial, current, future, futureTariffs, chargesLabel, composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                val dates = first as CalendarRange.Selection?
                val onClear = second as Function0<Unit>
                val searchValue = third as String
                val onSearchValueChange = fourth as Function1<String, Unit>
                val chips = fifth as List<Any?>
                val onChipSelected = sixth as Function1<Any?, Unit>
                val composer = args0 as Composer
                val changed = args1 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeKt.d(Modifier, 1.0f)
                    // This single value pads the column, the date row and the chip row, so
                    // changing it shifts all three together.
                    val padding = 20f
                    val paddedModifier = PaddingKt.h(modifier, 0.0f, padding, 1)
                    val policy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested date row below uses them
                    // again.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.c(composer, policy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.c(composer, map, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.a(composer, hashCode, setKeyHash)
                    val nodeCheck = ComposeUiNode.h
                    Updater.b(composer, nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.c(composer, materialized, setModifier)
                    // The date row appears only while a range is selected. The whole row is
                    // clickable with Role.Button and calls onClear.
                    if (dates != null) {
                        val endDate = dates.endDate
                        val startDate = dates.startDate
                        composer.startReplaceGroup(-362951036)
                        val rowModifier = PaddingKt.j(
                            ClickableKt.b(SizeKt.d(Modifier, 1.0f), false, null, Role.Button, onClear, 11),
                            padding, 0.0f, padding, 16f, 2
                        )
                        // The row reuses the constructor taken for the column and goes through the
                        // same applier check and the same create-or-reuse step.
                        val rowPolicy = RowKt.a(Arrangement.Start, Alignment.Companion.k, composer, 48)
                        val rowHashCode = composer.compositeKeyHashCode.hashCode()
                        val rowMap = composer.currentCompositionLocalMap
                        val rowMaterialized = materializeModifier(composer, rowModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.c(composer, rowPolicy, setMeasurePolicy)
                        Updater.c(composer, rowMap, setLocals)
                        // The row's key hash is set through ApprovalsUtils.updateComposable with
                        // the shared setters, in place of the two Updater calls the column makes.
                        ApprovalsUtils.updateComposable(rowHashCode, composer, setKeyHash, composer, nodeCheck)
                        Updater.c(composer, rowMaterialized, setModifier)
                        val weightModifier = RowScopeInstance.a.a(Modifier, 1.0f, true)
                        val startText: String
                        val endText: String
                        // When the month values match, the start date is formatted with flags 6
                        // and the end date with 1; otherwise both use 1. A range from the 3rd to
                        // the 20th of one month takes the first branch, and one from 28 March to 2
                        // April takes the second.
                        if (toLocalDateTime(startDate).monthValue == toLocalDateTime(endDate).monthValue) {
                            startText = formatDateWithFlags(6, startDate)
                            endText = formatDateWithFlags(1, endDate)
                        } else {
                            startText = formatDateWithFlags(1, startDate)
                            endText = formatDateWithFlags(1, endDate)
                        }
                        // The start and end texts are joined around the separator into a single
                        // label drawn in the theme's text style.
                        TextKt.b(
                            androidx.camera.core.impl.a_2.j(startText, " - ", endText), weightModifier,
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.c(composer).c, composer, 0, 0, 65532
                        )
                        // A trailing icon follows the label, with its content description taken
                        // from Texts.
                        ImageKt.a(
                            painterResource(2131165422, composer, 0), Texts.get(2131888604), null,
                            null, null, 0.0f, null, composer, 8, 124
                        )
                        composer.endNode()
                        // endNode closes the row before endReplaceGroup closes its group. Swapping
                        // the two would leave the node and group nesting unbalanced.
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the slot layout in step when the selection goes
                        // away.
                        composer.startReplaceGroup(-362069799)
                        composer.endReplaceGroup()
                    }
                    // The search field and chip row always appear, whether or not the date row is
                    // shown above them.
                    SearchField(searchValue, onSearchValueChange, composer, 0)
                    // Each chip is drawn by a composable lambda built from RatedEventsComposables
                    // and onChipSelected.
                    chipRow(
                        PaddingKt.b(padding, 0.0f, padding, 0.0f, 10),
                        chips,
                        ComposableLambdaKt.b(-1938110611, RatedEventsComposables(0, onChipSelected), composer),
                        composer,
                        390
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val header = first as String?
                val badgeLabel = second as String?
                val message = third as String?
                val mainButtonAction = fourth as Function0<Unit>
                val secondLayerButtonAction = fifth as Function0<Unit>
                val thirdLayerButtonAction = sixth as Function0<Unit>
                val composer = args0 as Composer
                val changed = args1 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Nested scrolling goes through the connection returned by
                    // NestedScrollInteropConnectionKt.d, and the result is wrapped by ScrollKt.b
                    // using the state from ScrollKt.a.
                    val modifier = ScrollKt.b(
                        Modifier.nestedScroll(NestedScrollInteropConnectionKt.d(composer), null),
                        ScrollKt.a(composer),
                        true
                    )
                    val policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.c(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.a(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.h)
                    Updater.c(composer, materialized, ComposeUiNode.SetModifier)
                    // Header, badge and message are each optional and each has its own pair of
                    // replace-group keys. The three buttons after them are always drawn.
                    if (header != null) {
                        composer.startReplaceGroup(-1269196397)
                        val headerModifier = PaddingKt.h(SizeKt.d(Modifier, 1.0f), spacing_m, 0.0f, 2)
                        val headerStyle = MaterialTheme.c(composer).b
                        TextKt.b(
                            header, headerModifier, 0L, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false,
                            0, 0, null, headerStyle, composer, 0, 0, 65020
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1268887482)
                        composer.endReplaceGroup()
                    }
                    if (badgeLabel != null) {
                        composer.startReplaceGroup(-1268849321)
                        // A spacer of spacing_m sits above the badge and is drawn only together
                        // with it.
                        SpacerKt.a(composer, SizeKt.f(Modifier, spacing_m))
                        O2Badge(null, true, badgeLabel, 0, composer, 48, 9)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1268681146)
                        composer.endReplaceGroup()
                    }
                    if (message != null) {
                        composer.startReplaceGroup(-1268636196)
                        val messageStyle = androidx.versionedparcelable.a_2.i(Modifier, spacing_s, composer, composer).i
                        // The message colour is derived from the current LocalContentColor rather
                        // than taken straight from the theme palette.
                        HtmlText(
                            message, null, derivedColor(composer.consume(LocalContentColor), composer),
                            messageStyle, false, 3, 0, 0, null, null, null, composer, 0, 0, 2002
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1268319066)
                        composer.endReplaceGroup()
                    }
                    // The main button is set off by spacing_xs and the other two by
                    // verticalLine_m, and all three fill the width. Their labels come from Texts,
                    // not from the captured values.
                    Button(
                        ApprovalsUtils.spacerThenFillMaxWidth(Modifier, spacing_xs, composer, Modifier, 1.0f),
                        Texts.get(2131888726), false, false, null, mainButtonAction, composer, 6, 28
                    )
                    val buttonSpacing = verticalLine_m
                    TextButton(
                        ApprovalsUtils.spacerThenFillMaxWidth(Modifier, buttonSpacing, composer, Modifier, 1.0f),
                        Texts.get(2131886867), false, secondLayerButtonAction, composer, 6, 12
                    )
                    TertiaryButton(
                        ApprovalsUtils.spacerThenFillMaxWidth(Modifier, buttonSpacing, composer, Modifier, 1.0f),
                        Texts.get(2131886656), false, thirdLayerButtonAction, composer, 6, 12
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val activation = first as ActivationItem
                val onButtonShowDetailClicked = second as Function0<Unit>
                val onButtonActivateClicked = third as Function0<Unit>
                val onButtonInfoClicked = fourth as Function0<Unit>
                val onOpenO2TvAppClicked = fifth as Function1<Any?, Unit>
                val onButtonO2TrackingAppRemoteClicked = sixth as Function0<Unit>
                val composer = args0 as Composer
                val changed = args1 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val modifier = PaddingKt.g(SizeKt.u(SizeKt.d(Modifier, 1.0f)), spacing_l, spacing_xs)
                    val policy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.c(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.a(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.b(composer, ComposeUiNode.h)
                    Updater.c(composer, materialized, ComposeUiNode.SetModifier)
                    // Only the O2TV subclass gets o2TvActivationCard, which receives
                    // onButtonInfoClicked. Every other subclass gets activationCard with
                    // onButtonO2TrackingAppRemoteClicked instead, so each branch leaves one of
                    // those two callbacks unused.
                    if (activation.subscriptionSubclass == SubscriptionSubClass.O2TV) {
                        composer.startReplaceGroup(-1104321024)
                        o2TvActivationCard(
                            activation, onButtonShowDetailClicked, onButtonActivateClicked,
                            onButtonInfoClicked, onOpenO2TvAppClicked, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1103993571)
                        activationCard(
                            activation, onButtonShowDetailClicked, onButtonActivateClicked,
                            onButtonO2TrackingAppRemoteClicked, onOpenO2TvAppClicked, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any index other than 0 to 13, including negative ones, lands here. The first
                // slot must therefore hold a retention state for every such instance, or this cast
                // throws.
                val retentionState = first as TariffChangeRetentionViewModel.State
                val onActionCancel = second as Function0<Unit>
                val onAction = third as Function1<Any?, Unit>
                val onActionSelectSeasonPass = fourth as Function0<Unit>
                val onActionSelectPrepaid = fifth as Function0<Unit>
                val onActionSelectChange = sixth as Function0<Unit>
                val composer = args0 as Composer
                // The three selection callbacks, onAction and onActionCancel are passed through
                // unchanged, and args1 is not read.
                TariffChangeRetentionContent(
                    retentionState, onActionCancel, onAction,
                    onActionSelectSeasonPass, onActionSelectPrepaid, onActionSelectChange, composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
