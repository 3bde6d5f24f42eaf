package sk.o2.mojeo2.customerdetails

/**
 * Parts of the customer detail the request asks for; the client sends them by declaration order as
 * primarySalesAccount, customerContact and address.
 */
enum class ApiCustomerDetailsRequestField {
    PRIMARY_SALES_ACCOUNT,
    CONTACT,
    ADDRESS,
}
