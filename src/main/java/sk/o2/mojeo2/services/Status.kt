/*
 * Describes a service's state; only Active carries data, an optional end date string.
 */
package sk.o2.mojeo2.services

public sealed class Status {
    public data class Active(public val activeToDate: String?) : Status()
    public data object Inactive : Status()
    public data object Processing : Status()
    public data object Undefined : Status()
}
