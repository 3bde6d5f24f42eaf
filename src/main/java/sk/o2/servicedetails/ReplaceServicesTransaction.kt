/*
 * Clears one table and refills it from a list, as the body of a SQLDelight transaction: invoke
 * takes a TransactionWithoutReturn, so an instance can be passed where a transaction block is
 * expected. The dao argument is cast to the DAO that matches kind, and that DAO's queries object
 * runs deleteAll and then one insert per entry.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.TransactionWithoutReturn

// kind 0 replaces all service details, any other kind replaces all service options.
class ReplaceServicesTransaction(
    val dao: Any,
    val entries: List<*>,
    val kind: Int,
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        when (kind) {
            0 -> {
                // When kind is 0, dao must be a ServiceDetailsDaoImpl; any other object throws
                // ClassCastException before anything is deleted.
                val daoTyped = dao as ServiceDetailsDaoImpl
                // Entries for kind 0 must be an ArrayList of sk.o2.servicedetails.ServiceDetails,
                // keyed by its id. Any other list type fails this cast.
                val list = entries as ArrayList<ServiceDetails>
                // Deleting first means the table ends up holding only the given entries, and an
                // empty list leaves it empty.
                daoTyped.serviceDetailsQueries.deleteAll()
                // The cast checked only the list's class; each element's type is checked as it is
                // read here.
                list.forEach { details ->
                    daoTyped.serviceDetailsQueries.insert(
                        id = details.id,
                        name = details.name,
                        longName = details.longName,
                        resetId = details.resetId,
                        resetAction = details.resetAction,
                        hasUnlimitedFu = details.hasUnlimitedFu,
                        serviceTerms = details.serviceTerms,
                        googlePlayLink = details.googlePlayLink,
                        productClass = details.productClass,
                        additionalActivationText = details.additionalActivationText,
                        additionalDeactivationText = details.additionalDeactivationText,
                        additionalActiveText = details.additionalActiveText,
                        uiCategoryId = details.uiCategoryId,
                        overridingActivationText = details.overridingActivationText,
                    )
                }
            }

            else -> {
                val daoTyped = dao as ServiceOptionsDaoImpl
                // Any Iterable passes this cast, not only an ArrayList, and element types are
                // checked only as forEach reads them.
                val list = entries as Iterable<ServiceOptions>
                daoTyped.serviceOptionsQueries.deleteAll()
                list.forEach { options ->
                    daoTyped.serviceOptionsQueries.insert(
                        id = options.id,
                        items = options.items,
                    )
                }
            }
        }
    }
}
