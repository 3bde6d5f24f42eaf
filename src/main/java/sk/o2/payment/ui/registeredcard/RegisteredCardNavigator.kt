/*
 * Declares an empty public interface, so implementers need provide no members.
 */
package sk.o2.payment.ui.registeredcard

public interface RegisteredCardNavigator{

}
