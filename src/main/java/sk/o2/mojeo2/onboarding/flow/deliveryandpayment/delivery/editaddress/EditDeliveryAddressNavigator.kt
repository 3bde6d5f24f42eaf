package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

/**
 * Has no members; EditDeliveryAddressController implements it.
 */
interface EditDeliveryAddressNavigator
