/*
 * Declares an interface with no members, which the approvals-review dialog controller implements.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.review

interface ApprovalsReviewRequiredNavigator
