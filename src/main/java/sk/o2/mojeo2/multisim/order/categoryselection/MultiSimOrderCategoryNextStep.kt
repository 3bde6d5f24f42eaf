package sk.o2.mojeo2.multisim.order.categoryselection

/**
 * The order screen that follows a category choice.
 */
enum class MultiSimOrderCategoryNextStep {
    SIM_TYPE_SELECTION,
    ESIM_ACTIVATION_DETAILS,
}
