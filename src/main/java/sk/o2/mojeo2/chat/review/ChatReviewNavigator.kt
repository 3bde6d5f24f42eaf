/*
 * Marker interface with no members, implemented by the review dialog controller.
 */
package sk.o2.mojeo2.chat.review

public interface ChatReviewNavigator
