/*
 * Maps a multi-SIM slot to an affected slot for the retention state, or to null when its category
 * id is missing from the map. The msisdn is formatted when present and stays null otherwise.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.multisim.MultiSim

fun MultiSim.Slot.toAffectedSlot(
  categories: Map<MultiSim.Category.Id, MultiSim.Category>
): TariffChangeRetentionViewModel.State.MultiSimItem.AffectedSlot? =
  categories[categoryId]?.let { category ->
    TariffChangeRetentionViewModel.State.MultiSimItem.AffectedSlot(
      name = category.name,
      msisdn = msisdn?.formatMsisdn(),
      loyaltyTime = category.loyaltyTime,
    )
  }
