/*
 * Declares an internal navigator interface that requires no members.
 */
package sk.o2.facereco.documentreview

internal interface DocumentReviewNavigator {
}
