package sk.o2.mojeo2.multisim.order.delivery.methods

/**
 * The ways a physical SIM of a multi-SIM order can reach the customer that this step offers.
 */
enum class DeliveryMethod {
    BY_COURIER,
    STORE_PICKUP,
}
