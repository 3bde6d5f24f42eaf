/*
 * Rewrites the stored subscription details as one unit. It is passed as a SQLDelight transaction
 * body, clears the table and then inserts each entry, so a throw midway also rolls back the
 * delete.
 */
package sk.o2.mojeo2.subscription

import app.cash.sqldelight.TransactionWithoutReturn

internal class ReplaceSubscriptionDetailsTransaction(
    val dao: SubscriptionDetailsDaoImpl,
    val details: ArrayList<SubscriptionDetails>
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Clearing first removes rows whose ids no longer appear in details; an empty list leaves
        // the table empty.
        dao.queries.deleteAll()

        details.forEach {
            // Only group is renamed, to subscriptionGroup; every other argument matches its
            // property name.
            dao.queries.insertOrReplace(
                id = it.id,
                name = it.name,
                description = it.description,
                category = it.category,
                subscriptionGroup = it.group,
                subClass = it.subClass,
                iconUrl = it.iconUrl,
                activationUrl = it.activationUrl,
                activationDescriptionUrl = it.activationDescriptionUrl,
                faqUrl = it.faqUrl,
                googlePlayUrl = it.googlePlayUrl,
                eShopUrl = it.eShopUrl,
                isActivationCodeVisible = it.isActivationCodeVisible,
                additionalActivationText = it.additionalActivationText,
                additionalUpgradeText = it.additionalUpgradeText,
            )
        }
    }
}
