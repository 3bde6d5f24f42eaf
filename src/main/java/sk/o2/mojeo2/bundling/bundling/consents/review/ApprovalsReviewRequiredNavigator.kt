/*
 * Interface with no members, implemented by ApprovalsReviewRequiredDialogController.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review

interface ApprovalsReviewRequiredNavigator {
}
