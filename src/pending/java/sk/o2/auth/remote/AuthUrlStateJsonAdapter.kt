/*
 * Serializes and parses AuthUrlState through one adapter built in init from a derived Moshi
 * instance, with the Login and SmartId types paired with the labels login and smartId.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthUrlStateJsonAdapter(moshi: Moshi) : JsonAdapter<AuthUrlState>() {
  private val adapter: JsonAdapter<AuthUrlState>

  init {
    // The SmartId singleton gets its own adapter before the polymorphic adapter is built.
    val subtypeMoshi = moshi.newBuilder()
        .add(AuthUrlState.SmartId::class.java, C9.a_2(AuthUrlState.SmartId))
        .build()

    adapter = u9.a_2.b(AuthUrlState::class.java)
        .c(AuthUrlState.Login::class.java, "login")
        .c(AuthUrlState.SmartId::class.java, "smartId")
        .a(AuthUrlState::class.java, emptySet(), subtypeMoshi) as JsonAdapter<AuthUrlState>
  }

  override fun fromJson(reader: JsonReader) = adapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value_: AuthUrlState?) = adapter.toJson(writer, value_)
}
