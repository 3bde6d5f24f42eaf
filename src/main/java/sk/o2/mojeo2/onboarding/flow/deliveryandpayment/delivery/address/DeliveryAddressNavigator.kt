package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

/**
 * Interface with no members that DeliveryAddressController implements and passes to its view
 * model.
 */
public interface DeliveryAddressNavigator
