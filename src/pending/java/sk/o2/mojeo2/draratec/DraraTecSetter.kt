package sk.o2.mojeo2.draratec

import sk.o2.services.Service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Each event getter's flow carries only the Success/Error pair of its own Event subtype, so a
 * collector of one flow never sees the outcomes of another operation.
 */
interface DraraTecSetter {
    fun getInitialSetupEvents(): SharedFlowImpl<Event.InitialSetup>
    fun getFreeMsisdnsEvents(): SharedFlowImpl<Event.ChangeFreeMsisdns>
    fun getAdditionalDataEvents(): SharedFlowImpl<Event.ChangeAdditionalDataLimit>
    fun getVoiceAndMessagesEvents(): SharedFlowImpl<Event.ChangeAdditionalVoiceAndMessagesLimit>

    fun updateServices(servicesResult: ArrayList<Service>)

    fun setAdditionalDataLimit(limitMb: Int)
    fun setAdditionalVoiceAndMessagesLimit(minutes: Int)
    fun setFreeMsisdns(threshold: Int, newValue: Int, msisdns: List<String>)
    /**
     * The emitted state is nullable, so collectors must handle a null value as well as the enum
     * states.
     */
    fun getConfigurationState(): Flow<DraraTecConfigurationState?>

    /**
     * Each Error wraps the Exception that caused it, so collectors can tell failures apart.
     */
    sealed class Event {
        sealed class InitialSetup : Event() {
            data object Success : InitialSetup()
            data class Error(val t: Exception) : InitialSetup()
        }

        sealed class ChangeFreeMsisdns : Event() {
            data object Success : ChangeFreeMsisdns()
            data class Error(val t: Exception) : ChangeFreeMsisdns()
        }

        sealed class ChangeAdditionalDataLimit : Event() {
            data object Success : ChangeAdditionalDataLimit()
            data class Error(val t: Exception) : ChangeAdditionalDataLimit()
        }

        sealed class ChangeAdditionalVoiceAndMessagesLimit : Event() {
            data object Success : ChangeAdditionalVoiceAndMessagesLimit()
            data class Error(val t: Exception) : ChangeAdditionalVoiceAndMessagesLimit()
        }
    }
}
