/*
 * Builds the device insurance list state from stored insurances and tracks a syncing flag. setup
 * starts two coroutines in the view model scope: one maps each repository emission into display
 * rows split into inactive and active lists, the other runs a refresh and reports its progress.
 * Each coroutine updates different State fields.
 */
package sk.o2.mojeo2.velsario.ui.list

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.Loading
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.format
import sk.o2.mojeo2.R
import sk.o2.mojeo2.velsario.VelsaRioRepository
import sk.o2.mojeo2.velsario.isActive
import sk.o2.mutation.isInFlight
import sk.o2.text.Texts

class DeviceInsurancesViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    val velsaRioRepository: VelsaRioRepository,
    val controller: DeviceInsurancesController
) : BaseViewModel<DeviceInsurancesViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Both list fields are nullable, but setup only ever writes non-null lists into them.
     */
    data class State(
        val selectedTab: Tab,
        val inactiveInsurances: List<VelsaRioRow>?,
        val activeInsurances: List<VelsaRioRow>?,
        val isSyncing: Boolean
    )

    override fun setup() {
        scope.launch {
            velsaRioRepository.observeAll().map { deviceInsurances ->
                // Rows are split into inactive (first) and active (second) insurances
                val inactiveOnes = ArrayList<VelsaRioRow>()
                val activeOnes = ArrayList<VelsaRioRow>()
                for (velsaRio in deviceInsurances) {
                    val insurance = velsaRio.insurance
                    val deviceListPrice = Texts.formatOneArg(
                        R.string.deviceInsurances_puv_zariadenia_s_dph,
                        format(insurance.listPrice, true)
                    )
                    // changeFeeInfo is filled only when the charged price differs from the list
                    // price. For example, price 3 against listPrice 5 gives the suspended-months
                    // text with argument "1", while equal prices leave it null.
                    val row = VelsaRioRow(
                        imei = velsaRio.imei,
                        iconUrl = velsaRio.imageUrl,
                        deviceName = velsaRio.deviceName,
                        price = deviceListPrice,
                        changeFeeInfo = if (insurance.price == insurance.listPrice) null else Texts.formatOneArg(R.string.deviceInsurances_pozastavene_mesiace_poistneho, "1"),
                        coverageExpiration = mapInsuranceToText(insurance),
                        isProcessing = velsaRio.mutationState.isInFlight,
                    )
                    // Each list keeps the order in which the repository delivered its rows.
                    if (!velsaRio.isActive) {
                        inactiveOnes.add(row)
                    } else {
                        activeOnes.add(row)
                    }
                }
                // The pair order (inactive, active) must match the destructuring in collect below,
                // or the two lists would be swapped.
                inactiveOnes to activeOnes
            }.collect { (inactive, active) ->
                updateState { copy(inactiveInsurances = inactive, activeInsurances = active) }
            }
        }

        scope.launch {
            // isSyncing is true only while the signal equals Loading. Any other signal clears it.
            signalFlow { velsaRioRepository.refresh(false) }.collect { signal ->
                updateState { copy(isSyncing = signal == Loading) }
            }
        }
    }
}
