/*
 * Bundle keys that ImageDetailController reads for the image id and URL.
 */
package sk.o2.mojeo2.chat.imagedetail

internal const val KEY_IMAGE_ID = "key.image.id"

internal const val KEY_IMAGE_URL = "key.image.url"
