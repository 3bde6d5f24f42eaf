/*
 * Extension functions on UrlDao that each build a Url flow by passing url a string key and a Url
 * chosen here.
 */
package sk.o2.consent.ui

import kotlinx.coroutines.flow.Flow
import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * The Url passed depends on EnvironmentConfigHolder.config.project, read on each call; the when
 * has no else, so it must name every project value.
 */
fun UrlDao.termsOfServiceFlow(): Flow<Url> =
    url(
        "terms_of_service",
        when (EnvironmentConfigHolder.config.project) {
            EnvironmentConfig.Project.MOJE_O2 -> Url("https://www.carrier.example/app/spotreba/aplikacia/podmienky-vyuzivania-aplikacie?hideEnvelope=true")
            EnvironmentConfig.Project.RADOST -> Url("https://services.brand-two.example/delegate/web-content?sid=136099894&aid=136593646")
            EnvironmentConfig.Project.TESCO_MOBILE -> Url("https://brand-three.example/podmienky-pouzivania-aplikacie")
        },
    )

/**
 * The Url given here is the same for every project.
 */
fun UrlDao.cookieListFlow(): Flow<Url> =
    url(
        "list_of_events",
        Url("https://www.carrier.example/podpora/centrum-podpory/ako-nakupovat/ochrana-sukromia/zoznam-pouzivanych-cookies"),
    )
