/*
 * The three states a validator reports: waiting, accepted or rejected.
 */
package sk.o2.mojeo2.base.validation

sealed interface ValidatorStatus {
    data object Pending : ValidatorStatus
    data object Valid : ValidatorStatus
    data object Invalid : ValidatorStatus
}
