/*
 * Ktor helpers for building form requests.
 */
package sk.o2.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ParametersBuilder
import io.ktor.util.StringValuesBuilder

/**
 * Skips null values so optional fields are left out; appendIfNotNull("page", 2) adds "page=2".
 */
fun StringValuesBuilder.appendIfNotNull(key: String, value: Any?) {
  if (value != null) append(key, value.toString())
}

/**
 * Builds the parameters and sets them as a URL-encoded form body.
 */
fun HttpRequestBuilder.setFormParameters(block: StringValuesBuilder.() -> Unit) {
  val parameters = ParametersBuilder().apply(block).build()
  setBody(FormDataContent(parameters))
}
