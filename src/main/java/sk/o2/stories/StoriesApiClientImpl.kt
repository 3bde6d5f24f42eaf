/*
 * Fetches stories over a Ktor HttpClient with GET requests to the environment base URL plus
 * api/stories, passing the id as the story query parameter. Initial and update batches are both
 * read from one response for a project-specific intro path, while assets are fetched with the id
 * itself used as the URL.
 */
package sk.o2.stories

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel

import sk.o2.base.EnvironmentConfig
import sk.o2.net.validatedBody

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class StoriesApiClientImpl(
  private val httpClient: HttpClient,
  private val environmentConfig: EnvironmentConfig
) : StoriesApiClient {
  /**
   * Chosen once at construction. Any project other than the two listed throws here, so building
   * the client fails for it.
   */
  private val introAssetPath: String =
    when (environmentConfig.project) {
      EnvironmentConfig.Project.MOJE_O2 -> "moje-o2/intro/mojeo2_v1.json"
      EnvironmentConfig.Project.RADOST -> "radost/intro/radost_v1.json"
      else -> error("Tesco has no stories yet")
    }

  override suspend fun storiesById(id: String): StoryBatch =
    httpClient
      .fetchStories(id)
      .validatedBody()

  /**
   * The id is used directly as the request URL and is not routed through api/stories.
   */
  override suspend fun downloadStoryAsset(id: String): ByteReadChannel =
    httpClient.get(id).validatedBody()

  /**
   * Requests the same document as initialStories and keeps only its update part.
   */
  override suspend fun updateStories(): UpdateBatch =
    httpClient
      .fetchStories(introAssetPath)
      .validatedBody<InitialAndUpdateStoryBatchesResponse>()
      .batches.update

  override suspend fun initialStories(): InitialBatch =
    httpClient
      .fetchStories(introAssetPath)
      .validatedBody<InitialAndUpdateStoryBatchesResponse>()
      .batches.initial

  private suspend fun HttpClient.fetchStories(id: String): HttpResponse =
    prepareRequest("${environmentConfig.baseUrl}api/stories") {
        parameter("story", id)
        method = HttpMethod.Get
      }
      .execute()
}
