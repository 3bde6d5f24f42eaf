/*
 * Holds the values for one benefit-usage or business-contact write and binds them to a prepared
 * statement when invoked. Each of the three constructors stores its arguments in shared, loosely
 * typed fields and sets kind. invoke then casts the fields back to the types that constructor
 * accepted before binding. Kinds 0 and 1 encode identifiers through BundlingBenefitUsageQueries
 * adapters and differ only in where the bundling id goes. Kind 2 binds mostly raw values and
 * encodes only the msisdn and the customer id, through BusinessContactQueries adapters.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.base.Id
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

class BenefitUsageParamBinder :
    Function1<SqlPreparedStatement, Unit> {
    /**
     * Holds BundlingBenefitUsageQueries for kinds 0 and 1 but a plain String for kind 2, so it is
     * typed Any.
     */
    @JvmField val receiver: Any
    @JvmField val bundlingId: kotlin.String
    /**
     * Holds a ServiceRemoteId for kinds 0 and 1 and a possibly null Msisdn for kind 2.
     */
    @JvmField val serviceId: Id?
    @JvmField val type: Any?
    @JvmField val amount: kotlin.Long
    /**
     * Kind 2 stores the BusinessContactQueries here and takes its adapters from it. Kinds 0 and 1
     * store a SubscriberId.
     */
    @JvmField val subscriberRef: Any
    @JvmField val otherSubscriberId: Id
    // 0 and 1 bind benefit usage statements, 2 binds a business contact statement
    @JvmField val kind: Int

    /**
     * Sets kind 2. The receiver_ string is bound as a raw value at index 1, not used as a queries
     * object.
     */
    constructor(
        bundlingId: kotlin.String,
        receiver_: kotlin.String,
        amount: kotlin.Long,
        serviceId: Msisdn?,
        type: kotlin.String?,
        subscriberRef: BusinessContactQueries,
        otherSubscriberId: CustomerId
    ) {
        kind = 2
        this.bundlingId = bundlingId
        receiver = receiver_
        this.amount = amount
        this.serviceId = serviceId
        this.type = type
        this.subscriberRef = subscriberRef
        this.otherSubscriberId = otherSubscriberId
    }

    /**
     * Sets kind 0, whose binding puts the encoded bundling id first, at index 0.
     */
    constructor(
        receiver_: BundlingBenefitUsageQueries,
        bundlingId: kotlin.String,
        serviceId: ServiceRemoteId,
        type: sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type,
        amount: kotlin.Long,
        subscriberRef: SubscriberId,
        otherSubscriberId: SubscriberId
    ) {
        kind = 0
        receiver = receiver_
        this.bundlingId = bundlingId
        this.serviceId = serviceId
        this.type = type
        this.amount = amount
        this.subscriberRef = subscriberRef
        this.otherSubscriberId = otherSubscriberId
    }

    /**
     * Sets kind 1. It binds the same values as kind 0, but the encoded bundling id moves to index
     * 4, after the service, type, amount and subscriber columns.
     */
    constructor(
        receiver_: BundlingBenefitUsageQueries,
        serviceId: ServiceRemoteId,
        type: sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type,
        amount: kotlin.Long,
        subscriberRef: SubscriberId,
        bundlingId: kotlin.String,
        otherSubscriberId: SubscriberId
    ) {
        kind = 1
        receiver = receiver_
        this.serviceId = serviceId
        this.type = type
        this.amount = amount
        this.subscriberRef = subscriberRef
        this.bundlingId = bundlingId
        this.otherSubscriberId = otherSubscriberId
    }

    override fun invoke(it: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                // These casts restore the types the kind 0 constructor accepted. A field holding
                // another type would throw ClassCastException here.
                val receiver = receiver as BundlingBenefitUsageQueries
                val serviceId = serviceId as ServiceRemoteId
                val type = type as sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type
                val subscriberRef = subscriberRef as SubscriberId
                val otherSubscriberId = otherSubscriberId as SubscriberId
                // bundlingId is wrapped in BenefitUsage.Id before idAdapter encodes it, so its
                // stored form is whatever that adapter produces.
                it.bindString(
                    0,
                    receiver.adapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Id(bundlingId)
                    )
                )
                it.bindString(
                    1,
                    receiver.adapter.serviceIdAdapter.encode(
                        serviceId
                    )
                )
                it.bindString(
                    2,
                    receiver.adapter.typeAdapter.encode(type)
                )
                it.bindLong(3, amount)
                it.bindString(
                    4,
                    receiver.adapter.subscriberIdAdapter.encode(
                        subscriberRef
                    )
                )
                // otherSubscriberId is encoded with its own adapter, not with the
                // subscriberIdAdapter used at index 4.
                it.bindString(
                    5,
                    receiver.adapter.otherSubscriberIdAdapter.encode(otherSubscriberId)
                )
            }
            1 -> {
                val receiver = receiver as BundlingBenefitUsageQueries
                val serviceId = serviceId as ServiceRemoteId
                val type = type as sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type
                val subscriberRef = subscriberRef as SubscriberId
                val otherSubscriberId = otherSubscriberId as SubscriberId
                it.bindString(
                    0,
                    receiver.adapter.serviceIdAdapter.encode(
                        serviceId
                    )
                )
                it.bindString(
                    1,
                    receiver.adapter.typeAdapter.encode(type)
                )
                it.bindLong(2, amount)
                it.bindString(
                    3,
                    receiver.adapter.subscriberIdAdapter.encode(
                        subscriberRef
                    )
                )
                it.bindString(
                    4,
                    receiver.adapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Id(bundlingId)
                    )
                )
                it.bindString(
                    5,
                    receiver.adapter.otherSubscriberIdAdapter.encode(otherSubscriberId)
                )
            }
            else -> {
                val receiver = receiver as kotlin.String
                val serviceId = serviceId as Msisdn?
                val type = type as kotlin.String?
                val subscriberRef = subscriberRef as BusinessContactQueries
                val otherSubscriberId = otherSubscriberId as CustomerId
                it.bindString(0, bundlingId)
                it.bindString(1, receiver)
                it.bindLong(2, amount)
                // A null msisdn skips the adapter and binds SQL null at index 3. A present one is
                // encoded with msisdnAdapter.
                it.bindString(
                    3,
                    serviceId?.let {
                        subscriberRef.adapter.msisdnAdapter.encode(
                            it
                        )
                    }
                )
                // type is bound as given, so a null type binds SQL null at index 4.
                it.bindString(4, type)
                it.bindString(5, subscriberRef.adapter.customerIdAdapter.encode(otherSubscriberId))
            }
        }
    }
}
