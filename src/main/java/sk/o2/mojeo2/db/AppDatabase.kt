package sk.o2.mojeo2.db

import app.cash.sqldelight.Transacter

/**
 * One interface that extends every module's AppDatabase, so a single instance can be handed to
 * each module under that module's own type. All of them share this Transacter, so a transaction
 * can span tables from different modules. A module's interface is met only if it is listed here.
 * Not listed yet, as their modules are not built yet: onboarding.promotion,
 * onboarding.documenttypeselection, documents, subscription, comfortpay, productcatalogue.
 */
internal interface AppDatabase : Transacter,
    sk.o2.mojeo2.emaildetails.AppDatabase,
    sk.o2.mojeo2.trackedorder.AppDatabase,
    sk.o2.mojeo2.onboarding.AppDatabase,
    sk.o2.mojeo2.onboarding.promotion.AppDatabase,
    sk.o2.mojeo2.onboarding.documenttypeselection.AppDatabase,
    sk.o2.mojeo2.subscriber.AppDatabase,
    sk.o2.mojeo2.usage.AppDatabase,
    sk.o2.mojeo2.devicebudget.AppDatabase,
    sk.o2.mojeo2.evdera.AppDatabase,
    sk.o2.mojeo2.tariffchange.AppDatabase,
    sk.o2.mojeo2.promotion.AppDatabase,
    sk.o2.mojeo2.nbo.ext.AppDatabase,
    sk.o2.mojeo2.tariffdetails.AppDatabase,
    sk.o2.mojeo2.bundling.AppDatabase,
    sk.o2.mojeo2.creditsuggestions.AppDatabase,
    sk.o2.mojeo2.draratec.AppDatabase,
    sk.o2.prospect.AppDatabase,
    sk.o2.mojeo2.velsario.AppDatabase,
    sk.o2.mojeo2.services.uicategory.AppDatabase,
    sk.o2.mojeo2.membergetmember.AppDatabase,
    sk.o2.mojeo2.promocodes.AppDatabase,
    sk.o2.mojeo2.invoicedelivery.AppDatabase,
    sk.o2.mojeo2.multisim.AppDatabase,
    sk.o2.mojeo2.businesscontact.AppDatabase,
    sk.o2.mojeo2.documents.AppDatabase,
    sk.o2.mojeo2.comfortpay.AppDatabase,
    sk.o2.mojeo2.usergroups.AppDatabase,
    sk.o2.chat.db.AppDatabase,
    sk.o2.country.AppDatabase,
    sk.o2.consent.AppDatabase,
    sk.o2.callblocker.AppDatabase,
    sk.o2.businessmessages.AppDatabase,
    sk.o2.approvals.AppDatabase,
    sk.o2.registeredcard.AppDatabase,
    sk.o2.nbo.AppDatabase,
    sk.o2.complex.AppDatabase,
    sk.o2.services.AppDatabase,
    sk.o2.servicedetails.AppDatabase,
    sk.o2.config.AppDatabase,
    sk.o2.keyvaluestore.AppDatabase,
    sk.o2.url.AppDatabase,
    sk.o2.promocodes.AppDatabase,
    sk.o2.customer.AppDatabase,
    sk.o2.user.AppDatabase,
    sk.o2.text.AppDatabase {
    // This query joins user, customer, subscriber and prospect tables, which belong to different
    // modules.
    val userInfoQueries: UserInfoQueries

    // The empty companion lets extension functions be declared on AppDatabase.Companion.
    companion object
}
