package sk.o2.net

import sk.o2.base.Id

/**
 * Value of an HTTP ETag header, sent back as If-None-Match.
 */
data class ETag(override val value: String) : Id
