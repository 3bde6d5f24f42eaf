/*
 * Declares the contract for starting tariff changes and terminations and syncing their change
 * impacts. The commands return nothing, so callers watch state for progress and collect
 * changeEvents or terminationEvents for each outcome.
 */
package sk.o2.mojeo2.tariffchange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import sk.o2.url.Url

public interface TariffChanger {
   public fun changeTariff(tariffId: TariffId)
   public fun terminateTariff(msisdn: Msisdn)
   public fun syncTariffChangeImpacts()

   /**
    * True while a change or termination runs.
    */
   public val state: Flow<Boolean>
   public val changeEvents: SharedFlow<Event.Change>
   public val terminationEvents: SharedFlow<Event.Termination>

   public sealed class Event {
      // Change and Termination sit inside Event but do not extend it, so each stream has its own
      // closed set of Error and Success cases.
      public sealed class Change {
         public data class Error(val t: Exception) : Change()

         public sealed class Success : Change() {
            public data object Direct : Success()
            public data class EShopMigration(val url: Url) : Success()
         }
      }

      public sealed class Termination {
         public data class Error(val t: Exception) : Termination()

         public data class Success(val contactMsisdn: Msisdn) : Termination()
      }
   }
}
