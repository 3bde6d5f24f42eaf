/*
 * Fills analytics params with the content name and URL given at construction, usable wherever a
 * params callback is expected.
 */
package sk.o2.mojeo2.stories

import sk.o2.analytics.Analytics

private class GoToUrl(private val contentName: String, private val contentUrl: String) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putString("content_name", contentName)
        params.putString("content_url", contentUrl)
    }
}
