/*
 * Maps a domain Service to the UI Status and to the ordered discounts shown for it. mapStatus
 * tests its conditions top to bottom, so the first match wins. mapDiscounts fills a LinkedHashSet
 * that keeps insertion order. It can add an aliquot entry first, followed by at most one
 * price-change entry, so the set holds no more than two discounts.
 */
package sk.o2.mojeo2.services

import sk.o2.formatter.format
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mutation.isInFlight
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceStatus

fun mapStatus(service: Service): Status {
    return when {
        // An in-flight mutation takes priority, so a service being changed shows Processing even
        // when its status is Active.
        service.mutationState.isInFlight -> {
            Status.Processing
        }

        service.status is ServiceStatus.Active -> {
            // For cumulative-volume services the end date comes from usage. A null usage or
            // validTo gives Active(null), an active status with no date.
            val activeToTimestamp = if (service.group == ServiceGroup.CUMULATIVE_VOLUME) {
                service.usage?.validTo
            } else {
                service.status.activeToTimestamp
            }
            Status.Active(
                activeToTimestamp?.let {
                    formatDateWithFlags(
                        flags = 7,
                        timestamp = it
                    )
                }
            )
        }

        service.status == ServiceStatus.Inactive -> {
            Status.Inactive
        }

        else -> {
            // Any status that is neither Active nor Inactive ends here.
            Status.Undefined
        }
    }
}

fun mapDiscounts(subscriber: LoadedSubscriber?, service: Service) = LinkedHashSet<ServiceDiscount>().apply {
    val aliquotPrice = service.aliquotPrice
    // Only a postpaid subscriber supplies a cycle end. A null or other subscriber type skips the
    // aliquot entry even when an aliquot price exists.
    val endOfBillingCycle = (subscriber as? PostPaidLoadedSubscriber)?.billingCycleEndTimestamp
    if (aliquotPrice != null && endOfBillingCycle != null) {
        val formattedAliquotPrice = format(aliquotPrice, true)
        add(ServiceDiscount.AliquotPrice(formattedAliquotPrice, endOfBillingCycle))
    }
    val priceWithVAT = service.priceWithVAT
    if (priceWithVAT != null) {
        val listPriceWithVAT = service.listPriceWithVAT
        val changeValidityCycles = service.priceChange?.changeValidityCycles
        val changeFeeEndTimestamp = service.priceChange?.changeFeeEndTimestamp
        // Every non-Active status, Inactive included, takes the trial branch below.
        when (service.status) {
            is ServiceStatus.Active -> {
                when {
                    // Endless free usage or reduced price
                    changeValidityCycles != null && changeValidityCycles >= 99 -> when {
                        // Example: 120 cycles at price 0.0 adds FreeUsage, and 120 cycles at 2.5
                        // adds an endless ReducedPrice. A negative price matches neither branch
                        // and adds nothing.
                        priceWithVAT == 0.0 -> {
                            add(ServiceDiscount.FreeUsage)
                        }

                        priceWithVAT > 0.0 -> {
                            val price = format(priceWithVAT, true)
                            val duration = ServiceDiscount.Duration.Endless
                            add(ServiceDiscount.ReducedPrice(price, duration))
                        }
                    }
                    // Reduced price
                    changeFeeEndTimestamp != null && listPriceWithVAT != null -> {
                        val price = format(listPriceWithVAT, true)
                        val duration = ServiceDiscount.Duration.Regular(changeFeeEndTimestamp)
                        add(ServiceDiscount.ReducedPrice(price, duration))
                    }
                }
            }
            // Trial
            else -> {
                if (changeValidityCycles != null && listPriceWithVAT != null) {
                    // A zero trial price becomes null, so the text shows no discounted amount.
                    val discountPriceWithVat = if (priceWithVAT == 0.0) {
                        null
                    } else {
                        format(priceWithVAT, true)
                    }
                    add(ServiceDiscount.Trial(
                        changeValidityCycles,
                        discountPriceWithVat,
                        format(listPriceWithVAT, true))
                    )
                }
            }
        }
    }
}
