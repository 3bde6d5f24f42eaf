/*
 * Lets Coil load images from a Url by passing on its text.
 */
package sk.o2.url

import coil3.map.Mapper
import coil3.request.Options

class UrlPictureMapper : Mapper<Url, String> {
    override fun map(data: Url, options: Options): String? {
        return (data.value)
    }
}
