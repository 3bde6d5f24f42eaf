/*
 * Empty interface that the dialog controller implements; it declares no members.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo

interface ForeignAddressInfoDialogNavigator {
}
