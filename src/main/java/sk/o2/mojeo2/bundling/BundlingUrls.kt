/*
 * Reads the FAQ URL through UrlDao, falling back to a built-in default URL.
 */
package sk.o2.mojeo2.bundling

import sk.o2.url.Url
import sk.o2.url.UrlDao

val UrlDao.faqUrlFlow
    get() = url(key = "o2spolu30_faq", default = Url("https://www.provider.example/faq"))
