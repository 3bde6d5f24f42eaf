package sk.o2.mojeo2.membergetmember.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.bffapihelper.validatedBffBody
import sk.o2.base.di.SubscriberQualifier

@Inject
internal class MemberGetMemberApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {
  suspend fun fetchMemberGetMember(): ApiMemberGetMemberResponse {
    // The version is part of the path string, so changing the API version means editing this
    // string. The body is checked and decoded by validatedBffBody.
    return ktorClient.get("api/promos/mgm/1.0.0").validatedBffBody<ApiMemberGetMemberResponse>()
  }
}
