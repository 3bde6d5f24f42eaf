/*
 * Builds the display-ready VelsaRioDetail from a VelsaRio and its optional email details. Prices
 * become formatted strings, dates become formatted strings, and insurance-state fields are filled
 * in only for the matching state.
 */
package sk.o2.mojeo2.velsario.ui.detail

import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.format
import sk.o2.mojeo2.velsario.ui.detail.R
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.VelsaRio.InsuranceState.Active
import sk.o2.mojeo2.velsario.VelsaRio.InsuranceState.Available
import sk.o2.mojeo2.velsario.isActive
import sk.o2.mojeo2.velsario.ui.list.mapInsuranceToText
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mutation.isInFlight
import sk.o2.text.Texts

/**
 * Runs inside with(velsaRio.insurance), so bare names such as name, price, listPrice and state
 * refer to the insurance, while device fields are read from velsaRio.
 */
internal fun velsaRioDetailMapper(
	velsaRio: VelsaRio,
	emailDetails: EmailDetails?,
): VelsaRioDetail = with(velsaRio.insurance) {
	// The email is passed on only when its status is VERIFIED. Contract, deductible and active
	// dates are set only for Active, and eligibleTo only for Available, so the rest stay null.
	VelsaRioDetail(
		imei = velsaRio.imei,
		email = emailDetails?.takeIf { it.status == EmailDetails.Status.VERIFIED }?.email,
		isActive = velsaRio.isActive,
		isProcessing = velsaRio.mutationState.isInFlight,
		deviceName = velsaRio.deviceName,
		insuranceName = name,
		insuranceDescription = description,
		price = Texts.formatOneArg(
			R.string.device_insurance__insurance_price,
			format(price, true),
		),
		changeFeeInfo = when {
			// The fee note is dropped when price equals listPrice; any difference yields the
			// regular-price text.
			price == listPrice -> null

			else -> Texts.formatOneArg(R.string.device_insurance__regular_price, "1")
		},
		devicePurchaseDate = velsaRio.purchaseDate?.let { formatDateWithFlags(7, it) },
		coverageExpiration = mapInsuranceToText(this),
		insuranceContractId = (state as? Active)?.contractId,
		insuranceDeductibleAmount = (state as? Active)?.deductibleAmount?.let { format(it, true) },
		insuranceActiveFrom = (state as? Active)?.activeFrom?.let { formatDateWithFlags(7, it) },
		insuranceActiveTo = (state as? Active)?.activeTo?.let { formatDateWithFlags(7, it) },
		insuranceEligibleTo = (state as? Available)?.eligibleTo?.let { formatDateWithFlags(7, it) },
	)
}
