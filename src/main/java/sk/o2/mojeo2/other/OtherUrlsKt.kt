/*
 * Builds OtherUrls from the url store. Each url call pairs a stored key with a default address,
 * and the ten results are combined into one OtherUrls.
 */
package sk.o2.mojeo2.other

import sk.o2.base.ext.combine
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * The keys must stay in the order of the OtherUrls parameters. Key names do not follow field
 * names: "eshop_offer" fills eshopUrl and "other_eshop" fills eshopUrlDevices.
 */
fun UrlDao.combineUrls() =
    combine(
        url("eshop_offer", Url("https://www.operator.example/ponuka/mobilne-sluzby")),
        url("other_eshop", Url("https://www.operator.example/ponuka/telefony-a-zariadenia")),
        url("other_hw_insurance", Url("https://www.operator.example/moje/balicky-a-sluzby/poistka-zariadenia")),
        url("other_helpdesk", Url("https://www.operator.example/podpora/centrum-podpory?hideEnvelope=true")),
        url("other_invoice_guide", Url("https://www.operator.example/sluzby-a-podpora/faktura/sprievodca-fakturou?hideEnvelope=true")),
        url("other_coverage_map", Url("https://www.operator.example/internet/mapa-dostupnosti-sluzieb?hideEnvelope=true")),
        url("other_speed_meter", Url("https://rychlostinternetu.operator.example/?hideEnvelope=true")),
        url("terms_of_service", Url("https://www.operator.example/moje/spotreba/aplikacia/podmienky-vyuzivania-aplikacie?hideEnvelope=true")),
        url("network_5g", Url("https://www.operator.example/5g")),
        url("roaming", Url("https://www.operator.example/roaming")),
        ::OtherUrls
    )
