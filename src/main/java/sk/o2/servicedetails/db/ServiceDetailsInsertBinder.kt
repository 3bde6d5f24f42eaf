/*
 * Binds the fourteen values of one serviceDetails row to the parameters of the INSERT statement
 * built in ServiceDetailsQueries.insert. The driver calls invoke with the prepared statement, and
 * the adapters come from the queries object the binder holds.
 */
package sk.o2.servicedetails.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.servicedetails.ServiceDetails.ProductClass
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

public class ServiceDetailsInsertBinder(
    public val queries: ServiceDetailsQueries,
    public val id: ServiceRemoteId,
    public val name: String,
    public val longName: String,
    public val resetId: ServiceRemoteId?,
    public val resetAction: ServiceAction?,
    public val hasUnlimitedFu: Boolean?,
    public val serviceTerms: List<ServiceTerm>?,
    public val googlePlayLink: Url?,
    public val productClass: ProductClass?,
    public val additionalActivationText: String?,
    public val additionalDeactivationText: String?,
    public val additionalActiveText: String?,
    public val uiCategoryId: ServiceUiCategoryId?,
    public val overridingActivationText: String?,
) : (SqlPreparedStatement) -> Unit {
    /**
     * Index i fills the (i+1)th ? placeholder, so indices 0 to 13 must stay in the same order as
     * the INSERT's column list; swapping two lines stores values in the wrong columns.
     */
    public override fun invoke(sqlPreparedStatement: SqlPreparedStatement) {
        sqlPreparedStatement.bindString(
            0,
            queries.ServiceDetailsAdapter.serviceIdAdapter.encode(id),
        )
        sqlPreparedStatement.bindString(1, name)
        sqlPreparedStatement.bindString(2, longName)
        // A nullable typed value skips its adapter when it is null, so bindString gets null and
        // the column holds SQL NULL. For example, resetId = null binds NULL at index 3 without
        // calling resetIdAdapter.
        sqlPreparedStatement.bindString(3, resetId?.let{queries.ServiceDetailsAdapter.resetIdAdapter.encode(it)})
        sqlPreparedStatement.bindString(4, resetAction?.let{queries.ServiceDetailsAdapter.resetActionAdapter.encode(it)})
        // This value is bound as a boolean, not a string, and a null hasUnlimitedFu binds NULL.
        sqlPreparedStatement.bindBoolean(5, hasUnlimitedFu)
        sqlPreparedStatement.bindString(6, serviceTerms?.let{queries.ServiceDetailsAdapter.serviceTermsAdapter.encode(it)})
        sqlPreparedStatement.bindString(7, googlePlayLink?.let{queries.ServiceDetailsAdapter.googlePlayLinkAdapter.encode(it)})
        sqlPreparedStatement.bindString(8, productClass?.let{queries.ServiceDetailsAdapter.productClassAdapter.encode(it)})
        // Plain text values are bound unchanged, null included.
        sqlPreparedStatement.bindString(9, additionalActivationText)
        sqlPreparedStatement.bindString(10, additionalDeactivationText)
        sqlPreparedStatement.bindString(11, additionalActiveText)
        sqlPreparedStatement.bindString(12, uiCategoryId?.let{queries.ServiceDetailsAdapter.uiCategoryIdAdapter.encode(it)})
        sqlPreparedStatement.bindString(13, overridingActivationText)
    }
}
