/*
 * Represents a polled eSIM status: still in progress, or finally active.
 */
package sk.o2.esim

sealed class EsimStatus {
    data class InProgress(val value: Int) : EsimStatus()
    data object ActiveOrInstalled : EsimStatus()
}
