/*
 * Holds the data shown at the top of a multi-SIM slot screen.
 */
package sk.o2.mojeo2.multisim.management.slot

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.msisdn.Msisdn
import sk.o2.url.Url

@Immutable
internal data class HeaderItem(
    val disclaimer: Disclaimer?,
    val categoryName: String,
    val imageUrl: Url?,
    val masterTariffName: String,
    val masterMsisdn: Msisdn,
    val msisdn: Msisdn?,
    val iccId: MultiSim.IccId?,
    val simType: MultiSim.SimType?,
) {
    /**
     * There are three disclaimer cases, and only two of them carry a URL. ActivationPending's URL
     * may be null.
     */
    sealed class Disclaimer {
        data object Suspended : Disclaimer()
        data class NotSupported(val aboutMultiSimUrl: Url) : Disclaimer()
        data class ActivationPending(val activationInstructionsUrl: Url?) : Disclaimer()
    }
}
