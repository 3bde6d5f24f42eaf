/*
 * Declares no members; AboutESimDialogController implements it.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim

public interface AboutESimNavigator
