/*
 * Display-ready values for one insured device's detail screen. Prices, dates and descriptions are
 * already strings, and the nullable fields may be absent.
 */
package sk.o2.mojeo2.velsario.ui.detail

import sk.o2.mojeo2.velsario.VelsaRio

data class VelsaRioDetail(
    val imei: VelsaRio.Imei,
    val email: String?,
    val isActive: Boolean,
    val isProcessing: Boolean,
    val deviceName: String,
    val insuranceName: String,
    val insuranceDescription: String,
    val price: String,
    val changeFeeInfo: String?,
    val devicePurchaseDate: String?,
    val coverageExpiration: String?,
    val insuranceContractId: String?,
    val insuranceDeductibleAmount: String?,
    val insuranceActiveFrom: String?,
    val insuranceActiveTo: String?,
    val insuranceEligibleTo: String?,
)
