/*
 * Marker interface for the dialog's navigator; the controller implements it.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

interface CompanyPurchaseDialogNavigator
