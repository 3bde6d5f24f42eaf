/*
 * Retrofit API that downloads a document by id, with @Streaming so the caller reads the
 * ResponseBody as it arrives.
 */
package sk.o2.mojeo2.documents.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

internal interface DocumentApi {
    @Streaming
    @GET("api/dmsDocumentDownload/1.0.0")
    suspend fun downloadDocument(@Query("id") documentId: String): Response<ResponseBody>
}
