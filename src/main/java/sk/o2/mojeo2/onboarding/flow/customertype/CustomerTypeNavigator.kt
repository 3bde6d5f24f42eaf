/*
 * Declares a member-less interface, which CustomerTypeController implements while handing itself
 * to its view model.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

interface CustomerTypeNavigator
