package sk.o2.chat.db

import sk.o2.chat.ChatReview

/**
 * Row of the review query; a conversation without a review gives a row holding null.
 */
data class Review(val review: ChatReview?)
