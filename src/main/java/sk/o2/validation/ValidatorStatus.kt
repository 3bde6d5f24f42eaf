/*
 * Pending while a value is debounced, then Valid or Invalid.
 */
package sk.o2.validation

sealed interface ValidatorStatus {
    data object Pending : ValidatorStatus
    data object Valid : ValidatorStatus
    data object Invalid : ValidatorStatus
}
