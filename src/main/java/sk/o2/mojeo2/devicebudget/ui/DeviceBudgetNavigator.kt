/*
 * Navigation hook with no members, implemented by the tabs controller.
 */
package sk.o2.mojeo2.devicebudget.ui

interface DeviceBudgetNavigator
