/*
 * Declares an interface with no members for consent self-care navigation.
 */
package sk.o2.consent.ui

public interface ConsentSelfCareNavigator
