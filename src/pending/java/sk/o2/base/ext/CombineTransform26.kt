/*
 * Builds the dashboard's item list from one array of upstream values and emits it to the flow
 * collector. The function casts each slot of the array by position. If both a loaded subscriber
 * and a subscriber are present, it appends items in a fixed order, starting with the header and
 * ending with the footer; otherwise it emits an empty list. Pending-setup and bundling items read
 * the previously emitted list through lambda.currentDashboardItems(), so some of their state
 * carries over when the list is rebuilt. Section titles are added only in front of sections that
 * actually produce an item.
 */
package sk.o2.base.ext

import app.dashboard.DashboardItemsLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException
import kotlin.math.max
import kotlin.time.Duration.Companion.days
import sk.o2.clock.nowMillis
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.businesscontact.data.BusinessContact
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.BusinessContactItem
import sk.o2.mojeo2.dashboard.ComfortPayItem
import sk.o2.mojeo2.dashboard.CreditItem
import sk.o2.mojeo2.dashboard.DeviceBudgetItem
import sk.o2.mojeo2.dashboard.DigitalInvoiceItem
import sk.o2.mojeo2.dashboard.DigitalInvoiceVerificationItem
import sk.o2.mojeo2.dashboard.EmailVerificationItem
import sk.o2.mojeo2.dashboard.FooterItem
import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.dashboard.MultiSimItem
import sk.o2.mojeo2.dashboard.NboItemItem
import sk.o2.mojeo2.dashboard.NboListItem
import sk.o2.mojeo2.dashboard.OpenAmountItem
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem
import sk.o2.mojeo2.dashboard.SectionTitleItem
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.mojeo2.dashboard.SubscriptionItem
import sk.o2.mojeo2.dashboard.mapping.mapCurrentUsagePrice
import sk.o2.mojeo2.dashboard.mapping.mapHeroBackground
import sk.o2.mojeo2.dashboard.mapping.mapHeaderItem
import sk.o2.mojeo2.dashboard.mapping.mapScheduledTariffChange
import sk.o2.mojeo2.dashboard.mapping.mapServiceReset
import sk.o2.mojeo2.dashboard.mapping.mapUsage
import sk.o2.mojeo2.dashboard.mapping.toBundlingItem
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.multisim.MultiSimFeatureState
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscription.SubscriptionWrapper
import sk.o2.mojeo2.subscription.ui.common.formatSubscriptionPrice
import sk.o2.mojeo2.subscription.ui.common.resolveBadge
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.permissions.Permission
import sk.o2.subscriber.ExpiredCredit
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.ValidCredit
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * The caller must pass at least 21 values in exactly this order. A value of the wrong type in any
 * slot throws ClassCastException. A null is accepted only in slots cast to a nullable type; a null
 * in any other slot makes its cast throw.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<List<Any>>.transformDashboardItems(
  values: Array<Any?>,
  lambda: DashboardItemsLambda,
) {
  // Index 0 is compared with Permission.GRANTED further down and is passed to bundling as a
  // boolean.
  val managementUserPermission = values[0] as Permission
  val loadedSubscriber = values[1] as LoadedSubscriber?
  val subscriber = values[2] as Subscriber?
  val totalUsage = values[3] as TotalUsage?
  val services = values[4] as List<*>
  // The maps and lists are cast with star projections, so their element types are not checked
  // here; they go unchanged to the mapping helpers.
  val servicesOptions = values[5] as Map<*, *>
  val serviceDetails = values[6] as Map<*, *>
  val bundling = values[7] as Bundling?
  val bundlingTierDetails = values[8] as List<*>
  val deviceBudget = values[9] as DeviceBudget?
  val subscriptions = values[10] as List<SubscriptionWrapper>
  val finDocs = values[11] as List<*>
  val nbos = values[12] as List<Nbo>
  val emailStatus = values[13] as EmailDetails.Status?
  val showPendingDraraTecSetup = values[14] as Boolean
  val showServiceSettings = values[15] as Boolean
  val showFooterInfo = values[16] as Boolean
  val invoiceDelivery = values[17] as InvoiceDelivery?
  val businessContact = values[18] as BusinessContact?
  val tariffDetails = values[19] as Map<*, TariffDetails>
  val multiSimFeatureState = values[20] as MultiSimFeatureState

  // The clock is read once, so every due-date and age comparison in this pass uses the same
  // instant.
  val now = lambda.provider.clock.nowMillis()
  val items =
    if (loadedSubscriber != null && subscriber != null) {
      kotlin.run {
        // This is the list emitted on the previous pass and may be null, which is why every read
        // of it uses a safe call.
        val currentDashboardItems = lambda.currentDashboardItems()
        buildList<Any> {
          // The header is always the first item.
          add(mapHeaderItem(now, loadedSubscriber.info.name, services))

          (loadedSubscriber as? PrepaidLoadedSubscriber)?.credit?.let { credit ->
            when (credit) {
              // Only prepaid subscribers reach this point; for postpaid the safe cast yields null
              // and no credit item is added.
              ExpiredCredit -> CreditItem.Expired

              is ValidCredit -> {
                val price = PriceFormatter.format(credit.amount, true)
                val validTo = formatDate(credit.validToTimestamp)
                CreditItem.Valid(validTo, price)
              }
            }
          }?.let { add(it) }

          // Both the comfort-pay item and the open-amount item exist only for postpaid
          // subscribers.
          val isPostPaid = loadedSubscriber is PostPaidLoadedSubscriber
          // singleOrNull yields null when no invoice, or more than one invoice, has a comfort-pay
          // status. For example, two COMFORT_PAY invoices give null, and the code then falls back
          // to the open-amount path.
          val comfortPayItem =
            finDocs.takeIf { isPostPaid }
              ?.filterIsInstance<InvoiceEvdeRa>()
              ?.filter {
                it.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE ||
                  it.documentStatus == DocumentStatus.COMFORT_PAY
              }
              ?.singleOrNull()
              ?.let {
                val isFailed = it.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE
                val paymentExecution = it.paymentExecution
                val timestamp = paymentExecution?.timestamp
                // ERROR means the invoice failed and has a payment action, WARNING means it failed
                // without one, and INFO covers every COMFORT_PAY invoice.
                val status =
                  when {
                    paymentExecution?.action != null && isFailed -> ComfortPayItem.Status.ERROR
                    isFailed -> ComfortPayItem.Status.WARNING
                    else -> ComfortPayItem.Status.INFO
                  }
                // Branches are checked in order, so a MANUAL_PAYMENT or DIFFERENT_CARD action
                // picks its text whatever the status is. Otherwise a dated text is chosen by
                // status, and a missing timestamp gives no description.
                val description =
                  when {
                    paymentExecution?.action == PaymentExecution.Action.MANUAL_PAYMENT ->
                      Texts.get(2131886782)

                    paymentExecution?.action == PaymentExecution.Action.DIFFERENT_CARD ->
                      Texts.get(2131886779)

                    timestamp != null && isFailed ->
                      Texts.format(2131886783, formatDateWithFlags(7, timestamp))

                    timestamp != null && it.documentStatus == DocumentStatus.COMFORT_PAY ->
                      Texts.format(2131886780, formatDateWithFlags(7, timestamp))

                    else -> null
                  }
                val price = PriceFormatter.format(it.amount, true)
                ComfortPayItem(it.id, price, status, description)
              }

          // Comfort-pay and open-amount items exclude each other: the open amount is computed only
          // when no comfort-pay item was built.
          if (comfortPayItem != null) {
            add(comfortPayItem)
          } else {
            // Only the first SummaryEvdeRa is used, and only for postpaid subscribers with at
            // least one document.
            finDocs
              .takeIf { it.isNotEmpty() }
              ?.takeIf { isPostPaid }
              ?.filterIsInstance<SummaryEvdeRa>()
              ?.firstOrNull()
              ?.let { summary ->
                val amount = PriceFormatter.format(summary.amount, true)
                // An open document is one that is ISSUED, UNPAID, or in DIRECT_DEBIT_FAILURE more
                // than three days past its due time. With due time T, now = T + 3 days exactly
                // does not qualify; T + 3 days + 1 ms does.
                val find =
                  finDocs.filterIsInstance<SimpleEvdeRa>().filter {
                    it.documentStatus == DocumentStatus.ISSUED ||
                      it.documentStatus == DocumentStatus.UNPAID ||
                      (
                        it.documentStatus == DocumentStatus.DIRECT_DEBIT_FAILURE &&
                          now >
                          it.dueTimestamp + 3.days.inWholeMilliseconds
                        )
                  }

                // The branch depends on how many items the summary holds, not on how many open
                // documents were found.
                when (summary.items.size) {
                  0 -> null
                  1 -> {
                    // Nothing is shown if there is no open document, or if the first one is an
                    // invoice that already has a payment execution.
                    val openSimple = find.firstOrNull()
                    if (openSimple == null ||
                      (openSimple is InvoiceEvdeRa && openSimple.paymentExecution != null)
                    ) {
                      null
                    } else {
                      val openState =
                        when (openSimple.documentStatus.ordinal) {
                          1 -> OpenAmountItem.DueState.OVERDUE
                          3 -> OpenAmountItem.DueState.DEBIT_OVERDUE
                          else -> OpenAmountItem.DueState.DUE
                        }
                      // A single-document item passes false and carries that document's formatted
                      // due date.
                      OpenAmountItem(
                        summary.id,
                        amount,
                        false,
                        openState,
                        formatDateWithFlags(7, openSimple.dueTimestamp),
                      )
                    }
                  }

                  else -> {
                    // With several summary items the state is OVERDUE if any open document is
                    // UNPAID, otherwise DUE. The item is still built when no open document exists,
                    // and it passes true and no due date.
                    val unpaid = find.filter { it.documentStatus == DocumentStatus.UNPAID }
                    val openState =
                      if (unpaid.isNotEmpty()) {
                        OpenAmountItem.DueState.OVERDUE
                      } else {
                        OpenAmountItem.DueState.DUE
                      }

                    OpenAmountItem(
                      summary.id,
                      amount,
                      true,
                      openState,
                      null,
                    )
                  }
                }
              }
              ?.let { add(it) }
          }

          mapScheduledTariffChange(
            services,
            loadedSubscriber,
            showServiceSettings,
          )?.let { add(it) }

          // The previous pending-setup item supplies isFetching and pendingSmartIdActionId, so an
          // action in progress survives the rebuild. Without a previous item these default to
          // false and null.
          val currentPendingDraraTecSetupItem =
            currentDashboardItems
              ?.filterIsInstance<PendingDraraTecSetupItem>()
              ?.firstOrNull()
          if (showPendingDraraTecSetup) {
            add(
              PendingDraraTecSetupItem(
                currentPendingDraraTecSetupItem?.isFetching ?: false,
                currentPendingDraraTecSetupItem?.pendingSmartIdActionId,
              )
            )
          }

          when {
            // The when takes the first matching case. A paper delivery whose last change is 0 gets
            // the digital-invoice prompt instead of any email prompt.
            invoiceDelivery?.type == InvoiceDelivery.Type.PAPER &&
              invoiceDelivery.lastChangeTimestamp == 0L ->
              add(DigitalInvoiceItem)

            invoiceDelivery?.type == InvoiceDelivery.Type.DIGITAL &&
              invoiceDelivery.status == InvoiceDelivery.Status.PROCESSING ->
              add(DigitalInvoiceVerificationItem)

            // The email prompt is considered only when delivery data is absent or last changed
            // more than 30 days ago. For example, a change made 31 days before now qualifies.
            // Email statuses outside these three add nothing.
            invoiceDelivery == null || invoiceDelivery.lastChangeTimestamp + 30.days.inWholeMilliseconds < now ->
              when (emailStatus) {
                EmailDetails.Status.Blank -> EmailVerificationItem.BlankEmail
                EmailDetails.Status.NotVerified -> EmailVerificationItem.NotVerifiedEmail
                EmailDetails.Status.InternallyVerified -> EmailVerificationItem.InternallyVerifiedEmail
                else -> null
              }?.let { add(it) }

            else -> null // no action required
          }

          // Service reset is requested in its GENERAL render type; a null result adds nothing.
          mapServiceReset(
            services,
            servicesOptions,
            ServiceResetItem.Add.RenderType.GENERAL,
            showServiceSettings,
          )?.let { add(it) }

          mapCurrentUsagePrice(loadedSubscriber)?.let { add(it) }

          businessContact?.let {
            add(
              BusinessContactItem(
                it.name,
              )
            )
          }

          mapUsage(
            totalUsage,
            services,
            loadedSubscriber,
            serviceDetails,
          )?.let { add(it) }

          // An empty NBO list becomes an empty list through orEmpty, so this section adds nothing.
          addAll(
            nbos
              .takeIf { it.isNotEmpty() }
              ?.let { nbos ->
                kotlin.run {
                  // True only when exactly one NBO exists; it tells the hero and list items that
                  // the hero stands alone.
                  val showSingleHeroPromotion = (nbos.size == 1)
                  // The hero is the first NBO whose display type is HERO; if none has it, only the
                  // list is built.
                  val heroItem =
                    nbos
                      .find { it.displayType == sk.o2.nbo.Nbo.DisplayType.HERO }
                      ?.let { nbo ->
                        val promotion = nbo.promotion
                        when {
                          // Hero content takes precedence over a promotion. Only this branch
                          // replaces a null button text with a text resource; the other universal
                          // branches pass it through as it is.
                          nbo.heroContent != null ->
                            HeroNboItem.Universal(
                              nbo.id,
                              showSingleHeroPromotion,
                              mapHeroBackground(nbo),
                              nbo.titleContent,
                              nbo.subtitle,
                              nbo.buttonText ?: Texts.get(2131888343),
                            )

                          promotion != null ->
                            // Promotion type by ordinal
                            when (promotion.type.ordinal) {
                              0 ->
                                HeroNboItem.Gift(
                                  nbo.id,
                                  showSingleHeroPromotion,
                                  nbo.backgroundType,
                                  nbo.titleContent,
                                  nbo.subtitle,
                                  nbo.giftText,
                                )

                              1, 2 ->
                                HeroNboItem.Universal(
                                  nbo.id,
                                  showSingleHeroPromotion,
                                  mapHeroBackground(nbo),
                                  nbo.titleContent,
                                  nbo.subtitle,
                                  nbo.buttonText,
                                )

                              3 -> {
                                // Scratch card background by the NBO background type ordinal
                                val type =
                                  when (nbo.backgroundType.ordinal) {
                                    // Background ordinals map to scratch-card backgrounds as
                                    // listed; an ordinal above 13 throws, which stops the whole
                                    // list build.
                                    0, 1, 2, 3, 4, 6 -> HeroNboItem.ScratchCard.Background.Type.REGULAR
                                    5 -> HeroNboItem.ScratchCard.Background.Type.XMAS
                                    7 -> HeroNboItem.ScratchCard.Background.Type.VALENTINE
                                    8 -> HeroNboItem.ScratchCard.Background.Type.EASTER
                                    9 -> HeroNboItem.ScratchCard.Background.Type.SUMMER
                                    10 -> HeroNboItem.ScratchCard.Background.Type.BIRTHDAY
                                    11 -> HeroNboItem.ScratchCard.Background.Type.BLACK_FRIDAY
                                    12 -> HeroNboItem.ScratchCard.Background.Type.BACK_TO_SCHOOL
                                    13 -> HeroNboItem.ScratchCard.Background.Type.HALLOWEEN
                                    else -> throw NoWhenBranchMatchedException()
                                  }
                                // The background image URL is optional; when it is null the
                                // scratch card background has no image.
                                val url = nbo.backgroundImageUrl?.let { Url(it) }
                                HeroNboItem.ScratchCard(
                                  nbo.id,
                                  showSingleHeroPromotion,
                                  promotion.id,
                                  HeroNboItem.ScratchCard.Background(type, url),
                                )
                              }

                              // Ordinals 4 and 5 use fixed backgrounds without an image URL,
                              // whatever the NBO background says.
                              4 ->
                                HeroNboItem.ScratchCard(
                                  nbo.id,
                                  showSingleHeroPromotion,
                                  promotion.id,
                                  HeroNboItem.ScratchCard.Background(
                                    HeroNboItem.ScratchCard.Background.Type.ANNIVERSARY,
                                    null,
                                  ),
                                )

                              5 ->
                                HeroNboItem.ScratchCard(
                                  nbo.id,
                                  showSingleHeroPromotion,
                                  promotion.id,
                                  HeroNboItem.ScratchCard.Background(
                                    HeroNboItem.ScratchCard.Background.Type.BONUS,
                                    null,
                                  ),
                                )

                              else -> throw NoWhenBranchMatchedException()
                            }

                          else ->
                            HeroNboItem.Universal(
                              nbo.id,
                              showSingleHeroPromotion,
                              mapHeroBackground(nbo),
                              nbo.titleContent,
                              nbo.subtitle,
                              nbo.buttonText,
                            )
                        }
                      }

                  // The hero, when there is one, comes before the NBO list.
                  buildList<Any> {
                    heroItem?.let { add(it) }

                    val nonHeroListItim =
                      when {
                        // The list is left out only when a hero exists and it is the sole NBO.
                        // With two NBOs, one of them HERO, the output is the hero plus a one-entry
                        // list.
                        heroItem != null && showSingleHeroPromotion -> null
                        else ->
                          NboListItem(
                            nbos.mapNotNull { nbo ->
                              if (nbo.id != heroItem?.id) {
                                val promotion = nbo.promotion
                                if (promotion == null) {
                                  NboItemItem.Universal(
                                    nbo.id,
                                    nbo.imageUrlContent,
                                    nbo.titleContent,
                                    nbo.backgroundType,
                                  )
                                } else {
                                  // For list entries, ordinals 0 and 2 give a universal item, 1
                                  // gives a gift offering, and 3 to 5 give scratch-card render
                                  // types; any other ordinal throws.
                                  when (promotion.type.ordinal) {
                                    0, 2 ->
                                      NboItemItem.Universal(
                                        nbo.id,
                                        nbo.imageUrlContent,
                                        nbo.titleContent,
                                        nbo.backgroundType,
                                      )

                                    1 ->
                                      NboItemItem.GiftOffering(
                                        nbo.id,
                                        nbo.titleContent,
                                        nbo.backgroundType,
                                      )

                                    3 ->
                                      NboItemItem.ScratchCard(
                                        nbo.id,
                                        promotion.id,
                                        NboItemItem.ScratchCard.RenderType.REGULAR,
                                      )

                                    4 ->
                                      NboItemItem.ScratchCard(
                                        nbo.id,
                                        promotion.id,
                                        NboItemItem.ScratchCard.RenderType.ANNIVERSARY,
                                      )

                                    5 ->
                                      NboItemItem.ScratchCard(
                                        nbo.id,
                                        promotion.id,
                                        NboItemItem.ScratchCard.RenderType.BONUS,
                                      )

                                    else -> throw NoWhenBranchMatchedException()
                                  }
                                }
                              } else null
                            },
                            heroItem != null,
                          )
                      }

                    nonHeroListItim?.let { add(it) }
                  }
                }
              }
              .orEmpty()
          )

          // This is null when no details exist for this subscriber id; the empty-slot case then
          // yields no multi-SIM item.
          val currentTariffDetails = tariffDetails[loadedSubscriber.info.id]
          // Disabled adds nothing. When members exist, isFull picks the item. With no members, the
          // price of the slot numbered nextSlotNumber in full tariff details decides the item, and
          // a missing slot or missing price gives null.
          val multiSimItem =
            when (multiSimFeatureState) {
              MultiSimFeatureState.Disabled -> null

              is MultiSimFeatureState.Enabled -> {
                val eligible = multiSimFeatureState.eligible
                if (eligible.members.isNotEmpty()) {
                  if (eligible.isFull) {
                    MultiSimItem.FullSlots
                  } else {
                    MultiSimItem.PartiallyFilledSlots
                  }
                } else {
                  (currentTariffDetails as? FullTariffDetails)?.let { fullTariffDetails ->
                    val slotNumber = eligible.nextSlotNumber
                    val firstSlotPrice =
                      fullTariffDetails.multiSimSlots
                        ?.firstOrNull { it.number == slotNumber }
                        ?.price
                    if (firstSlotPrice != null) {
                      // Only an exact price of 0.0 counts as a free first slot; any other value is
                      // formatted with its price.
                      if (firstSlotPrice == 0.0) {
                        MultiSimItem.EmptySlotsFreeFirstSlot
                      } else {
                        MultiSimItem.EmptySlotsChargeableFirstSlot(
                          PriceFormatter.format(firstSlotPrice, true)
                        )
                      }
                    } else {
                      null
                    }
                  }
                }
              }
            }

          // The section title is added only together with the item, directly before it.
          multiSimItem?.let { summary ->
            add(SectionTitleItem(2131886818))
            add(summary)
          }

          // The previous bundling item is handed over so the mapping can reuse its state; the
          // permission goes in as a GRANTED check.
          val bundlingItem =
            toBundlingItem(
              bundling,
              bundlingTierDetails,
              loadedSubscriber,
              subscriber,
              managementUserPermission == Permission.GRANTED,
              currentDashboardItems?.filterIsInstance<BundlingItem>()?.firstOrNull(),
            )
          if (bundlingItem != null) {
            add(
              SectionTitleItem(
                2131886754,
              )
            )
            add(bundlingItem)
          }

          val subscriptionItems =
            if (subscriptions.isNotEmpty()) {
              buildList<SubscriptionItem> {
                // At most two active subscriptions are listed. Once two are added, return@forEach
                // skips the remaining wrappers. For example, five wrappers of which three are
                // active give the first two active ones.
                var count = 0
                subscriptions.forEach { wrapper ->
                  if (count == 2) return@forEach
                  val activeSubscription = wrapper.activeSubscription
                  if (activeSubscription != null) {
                    count++
                    val id = wrapper.subscriptions.first().id
                    add(
                      SubscriptionItem.Subscription.Active(
                        id,
                        wrapper.name,
                        wrapper.category,
                        wrapper.iconUrl,
                        activeSubscription.formatSubscriptionPrice(),
                        activeSubscription.resolveBadge(),
                        activeSubscription.validTo?.let {
                          Texts.format(2131888906, formatDateWithFlags(7, it))
                        },
                      )
                    )
                  }
                }

                // If any active subscription was added, the inactive fallback is skipped.
                if (isNotEmpty()) return@buildList

                // With no active subscriptions, up to three wrappers are listed as inactive; map
                // is used here only for its add side effect.
                subscriptions
                  .take(3)
                  .map { wrapper ->
                    add(
                      SubscriptionItem.Subscription.Inactive(
                        wrapper.subscriptions.first().id,
                        wrapper.name,
                        wrapper.category,
                        wrapper.iconUrl,
                      )
                    )
                  }
              } + listOf(SubscriptionItem.Management)
            } else {
              emptyList()
            }

          // The section title depends on whether any active subscription is listed.
          if (subscriptionItems.isNotEmpty()) {
            add(
              SectionTitleItem(
                if (subscriptionItems.any { it is SubscriptionItem.Subscription.Active }) {
                  2131886737
                } else {
                  2131886835
                },
              )
            )
            addAll(subscriptionItems)
          }

          val deviceBudgetItem = deviceBudget?.let {
            // The remaining budget is floored at zero, so limit 300 and spent 350 give 0.
            val amount = max(0.0, it.limit - it.spent)
            val price = PriceFormatter.format(amount, true)
            // Counts the items across all agreements that are not terminated.
            val itemsCount =
              it.agreements
                .filter { agreement -> !agreement.isTerminated }
                .sumOf { agreement -> agreement.items.size }

            DeviceBudgetItem(
              itemsCount,
              price,
            )
          }

          if (deviceBudgetItem != null) {
            add(SectionTitleItem(2131886767))
            add(deviceBudgetItem)
          }

          // The footer is always the last item.
          add(
            FooterItem(
              loadedSubscriber.lastUpdateTimestamp,
              showFooterInfo,
            )
          )
        }
      }
    } else {
      // Without both subscriber values the dashboard is emitted empty.
      emptyList()
    }
  // Exactly one list is emitted per call.
  emit(items)
}
