package sk.o2.mojeo2.membergetmember.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.bffapihelper.validatedBffBody

@Inject
internal class MemberGetMemberApiClient(private val ktorClient: HttpClient) {
  suspend fun fetchMemberGetMember(): ApiMemberGetMemberResponse {
    // The version is part of the path string, so changing the API version means editing this
    // string.
    val builder = ApprovalsUtils.requestBuilder("api/promos/mgm/1.0.0")
    val response: HttpResponse =
        ApprovalsUtils
            .prepareStatement(
                builder,
                HttpMethod.b,
                builder,
                ktorClient,
            )
            .b()
    // The body is checked and decoded into ApiMemberGetMemberResponse by validatedBffBody.
    return validatedBffBody(response, typeInfo<ApiMemberGetMemberResponse>())
  }
}
