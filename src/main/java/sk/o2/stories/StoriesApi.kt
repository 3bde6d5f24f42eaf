/*
 * Retrofit interface for the stories endpoints. Two suspend calls fetch batches from api/stories,
 * and the third downloads a file from any URL.
 */
package sk.o2.stories

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface StoriesApi {
    /**
     * encoded = true makes Retrofit send the story value as is, so slashes in story paths are not
     * escaped.
     */
    @GET("api/stories")
    suspend fun fetchInitialAndUpdateStoryBatches(
        @Query("story", encoded = true) story: String,
    ): Response<InitialAndUpdateStoryBatchesResponse?>

    @GET("api/stories")
    suspend fun fetchStoryBatch(@Query("story", encoded = true) batch: String): Response<StoryBatch?>

    @GET
    @Streaming
    suspend fun fetchFile(@Url url: String): Response<ResponseBody?>
}
