/*
 * Declares the contract between kid SIM setup screens and the component that applies the changes.
 * Each of the four commands has a matching event stream and a matching Event subfamily by name.
 * The boolean flow lets a screen show progress independently of which change is running.
 */
package sk.o2.mojeo2.draratec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.msisdn.Msisdn

/**
 * Runs the kid SIM changes outside a screen's lifetime and reports each outcome as an event. Only
 * one change runs at a time.
 */
interface DraraTecSetter {
    /**
     * Whether a change is running.
     */
    val configurationState: Flow<Boolean>

    /**
     * Every stream is typed as the base Event, so the types don't stop an InitialSetup event from
     * appearing on another stream; collectors should check for their own subclass.
     */
    val initialSetupEvents: SharedFlow<Event>
    val freeMsisdnsEvents: SharedFlow<Event>
    val additionalDataEvents: SharedFlow<Event>
    val voiceAndMessagesEvents: SharedFlow<Event>

    /**
     * The function is not suspending and returns Unit, so the result of the setup is only
     * available through an InitialSetup event.
     */
    fun performInitialSetup(dataLimit: Int, voiceAndMessagesLimit: Int, freeMsisdns: List<Msisdn>)

    fun changeFreeMsisdns(msisdns: List<Msisdn>)

    fun changeAdditionalDataLimit(limitKb: Int)

    fun changeAdditionalVoiceAndMessagesLimit(limit: Int)

    /**
     * Success carries nothing and Error wraps the Exception that ended the change. Because the
     * events are nested per command, a when over one subfamily is exhaustive with just two
     * branches.
     */
    sealed class Event {
        sealed class InitialSetup : Event() {
            data object Success : InitialSetup()
            data class Error(val cause: Exception) : InitialSetup()
        }

        sealed class ChangeFreeMsisdns : Event() {
            data object Success : ChangeFreeMsisdns()
            data class Error(val cause: Exception) : ChangeFreeMsisdns()
        }

        sealed class ChangeAdditionalDataLimit : Event() {
            data object Success : ChangeAdditionalDataLimit()
            data class Error(val cause: Exception) : ChangeAdditionalDataLimit()
        }

        sealed class ChangeAdditionalVoiceAndMessagesLimit : Event() {
            data object Success : ChangeAdditionalVoiceAndMessagesLimit()
            data class Error(val cause: Exception) : ChangeAdditionalVoiceAndMessagesLimit()
        }
    }
}
