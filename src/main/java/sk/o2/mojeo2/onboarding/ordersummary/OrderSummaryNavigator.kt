/*
 * Marker interface the order summary controller implements; it declares no members.
 */
package sk.o2.mojeo2.onboarding.ordersummary

interface OrderSummaryNavigator
