/*
 * Constructor reference of AvailableTariffs, typed as a six-argument function matching the
 * availableTariffs mapper, so it can be handed to that query directly.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.tariff.TariffId

public val availableTariffsFactory: Function6<TariffId, ActivationType, TariffChangeImpact?, DbMutationState,
        MutationId?, Long?, AvailableTariffs> =
    ::AvailableTariffs
