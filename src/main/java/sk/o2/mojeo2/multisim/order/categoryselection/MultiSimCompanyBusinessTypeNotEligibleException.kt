/*
 * Unchecked error with a fixed message and no extra state.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

class MultiSimCompanyBusinessTypeNotEligibleException :
    RuntimeException("A company business type is not eligible to order MultiSim.")
