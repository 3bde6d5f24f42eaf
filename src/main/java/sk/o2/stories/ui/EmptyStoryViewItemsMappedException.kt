package sk.o2.stories.ui

/**
 * Exception thrown when mapping stories to view items results in empty list.
 */
internal class EmptyStoryViewItemsMappedException : RuntimeException("No view items mapped from stories.")
