/*
 * Exposes the connect content page link as a Flow read through UrlDao under one key, with a
 * built-in address passed alongside.
 */
package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow
import sk.o2.url.Url
import sk.o2.url.UrlDao

fun UrlDao.connectContentFlow(): Flow<Url> = url("connect_content_page", Url("https://www.carrier.example/connect"))
