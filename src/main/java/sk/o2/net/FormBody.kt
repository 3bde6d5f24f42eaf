package sk.o2.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder

/**
 * Sends the fields appended in [block] as an application/x-www-form-urlencoded body.
 */
fun HttpRequestBuilder.setFormBody(block: ParametersBuilder.() -> Unit) {
    setBody(FormDataContent(Parameters.build(block)))
}
