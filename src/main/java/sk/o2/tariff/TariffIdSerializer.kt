package sk.o2.tariff

import sk.o2.serialization.IdSerializer

internal class TariffIdSerializer : IdSerializer<TariffId>(::TariffId, "tariffId") {
    companion object {
        /**
         * Shared instance; like the one the serialization plugin makes for TariffId, it builds
         * ids through the TariffId constructor and its non-empty check.
         */
        val instance = TariffIdSerializer()
    }
}
