/*
 * Forwards the query to the stories repository and returns its result unchanged.
 */
package sk.o2.mojeo2.nbo.stories

internal suspend fun NboStoriesViewModel.fetchStories(query: String) =
    storiesRepository.getStories(query)
