/*
 * Phone-number validation states, mapped by the screen to helper text and to whether continue is
 * enabled.
 */
package sk.o2.mojeo2.giftforwarding

sealed interface GiftForwardingValidatorStatus {
    data object Pending: GiftForwardingValidatorStatus
    data object Valid: GiftForwardingValidatorStatus
    data object Invalid: GiftForwardingValidatorStatus
    data object InvalidSelf: GiftForwardingValidatorStatus
}
