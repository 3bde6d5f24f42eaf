/*
 * Models the kinds of tariff change a confirmation can describe; every kind carries the target
 * tariff name, and postpaid voice-and-data changes also carry their start.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation

sealed class TariffChangeType {
  abstract val targetTariffName: String

  sealed class Direct : TariffChangeType() {
    data class PostpaidTv(override val targetTariffName: String) : Direct()

    data class PostpaidVoiceAndData(
      override val targetTariffName: String,
      val validFrom: ValidFrom,
    ) : Direct() {
      /**
       * Sealed, so a when over it needs no else branch.
       */
      sealed class ValidFrom {
        data class Date(val timestamp: Long) : ValidFrom()

        data object Immediately : ValidFrom()
      }
    }

    data class Prepaid(override val targetTariffName: String) : Direct()
  }

  data class EShopMigration(override val targetTariffName: String) : TariffChangeType()
}
