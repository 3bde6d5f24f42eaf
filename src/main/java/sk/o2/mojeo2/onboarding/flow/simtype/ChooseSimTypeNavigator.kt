/*
 * Empty interface that ChooseSimTypeController implements; it declares no members.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

interface ChooseSimTypeNavigator
