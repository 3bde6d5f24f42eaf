/*
 * Marker interface with no members, implemented by the success controller.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success

internal interface MarketingApprovalSuccessNavigator
