/*
 * Unchecked error with a fixed message and no extra state.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

class MultiSimEmailNotVerifiedException :
    RuntimeException("A customer with email not verified is not eligible to order MultiSim.")
