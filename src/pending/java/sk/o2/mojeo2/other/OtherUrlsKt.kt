package sk.o2.mojeo2.other

import sk.o2.approvals.db.createUrlFlow
import sk.o2.base.ext.combine
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * Each source reads a DAO key, with the literal as its fallback. Arguments map positionally onto
 * the OtherUrls constructor, so their order must match it.
 */
fun UrlDao.combineUrls() =
    combine(
        observeUrl("eshop_offer", Url("https://www.operator.example/ponuka/mobilne-sluzby")),
        createUrlFlow("https://www.operator.example/ponuka/telefony-a-zariadenia", this, "other_eshop"),
        createUrlFlow("https://www.operator.example/moje/balicky-a-sluzby/poistka-zariadenia", this, "other_hw_insurance"),
        createUrlFlow("https://www.operator.example/podpora/centrum-podpory?hideEnvelope=true", this, "other_helpdesk"),
        createUrlFlow("https://www.operator.example/sluzby-a-podpora/faktura/sprievodca-fakturou?hideEnvelope=true", this, "other_invoice_guide"),
        createUrlFlow("https://www.operator.example/internet/mapa-dostupnosti-sluzieb?hideEnvelope=true", this, "other_coverage_map"),
        createUrlFlow("https://rychlostinternetu.operator.example/?hideEnvelope=true", this, "other_speed_meter"),
        createUrlFlow("https://www.operator.example/moje/spotreba/aplikacia/podmienky-vyuzivania-aplikacie?hideEnvelope=true", this, "terms_of_service"),
        createUrlFlow("https://www.operator.example/5g", this, "network_5g"),
        createUrlFlow("https://www.operator.example/roaming", this, "roaming"),
        ::OtherUrls
    )
