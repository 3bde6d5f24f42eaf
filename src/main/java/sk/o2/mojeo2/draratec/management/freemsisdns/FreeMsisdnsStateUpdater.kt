/*
 * Returns a copy of the old state with the given msisdn, with isProcessing taken from free, and
 * with the screen enabled only when there is no limit and nothing is loading.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns

import sk.o2.msisdn.Msisdn

class FreeMsisdnsStateUpdater(
    private val msisdn: Msisdn?,
    private val free: Boolean,
    private val hasLimit: Boolean,
    private val loading: Boolean
) : (DraraTecManageFreeMsisdnsViewModel.State) -> DraraTecManageFreeMsisdnsViewModel.State {

    override fun invoke(oldState: DraraTecManageFreeMsisdnsViewModel.State): DraraTecManageFreeMsisdnsViewModel.State {
        // For example, hasLimit false and loading false give true, and either one set to true
        // gives false.
        val isEnabled = !hasLimit && !loading
        return oldState.copy(
            currentMsisdn = msisdn,
            isProcessing = free,
            isEnabled = isEnabled
        )
    }
}
