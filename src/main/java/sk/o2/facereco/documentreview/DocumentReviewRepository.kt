/*
 * Loads the server's OCR review of the stored face-recognition transaction into an editable
 * DocumentReviewForm, and later sends the user's confirmed fields back. documentReview reads the
 * saved state and fetches the review. It adds a looked-up zip for Slovak documents and the country
 * list, then builds fields, pickers and images. confirmDocument posts the fields, runs the
 * server's data validation, and writes the person into the stored state only after both pass. Both
 * methods need a stored transaction and run on the IO dispatcher.
 */
package sk.o2.facereco.documentreview

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import sk.o2.base.EnvironmentConfig
import sk.o2.country.CountryId
import sk.o2.country.CountryRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.AddressFetcher
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.biometriccheck.toBitmap
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.documentcapture.DocumentSide
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.facereco.facecapture.createApiException
import sk.o2.facereco.remote.ApiDocumentConfirmRequest
import sk.o2.facereco.remote.ApiDocumentConfirmResponse
import sk.o2.facereco.remote.ApiDocumentDataValidationResponse
import sk.o2.facereco.remote.ApiDocumentReviewAddress
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.timestamp.TimestampParser

/**
 * Keeps no state of its own: each call reads the transaction from stateDao again.
 */
@Inject
class DocumentReviewRepository(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val apiClient: FaceRecoApiClient,
    private val stateDao: FaceRecoStateDao,
    private val addressFetcher: AddressFetcher,
    private val countryRepository: CountryRepository,
    private val environmentConfig: EnvironmentConfig
) {
    /**
     * Throws IllegalStateException when the address or its city is null, so a Slovak review
     * without a city fails the whole load. A missing street is sent as an empty string, and no
     * result gives a null zip.
     */
    suspend fun zipCode(address: ApiDocumentReviewAddress?): String? {
        val city = address?.city ?: throw IllegalStateException("No city to query zipCode on")
        return addressFetcher.address(city, address.street ?: "").firstOrNull()?.zip
    }

    suspend fun documentReview(): DocumentReviewForm = withContext(dispatcherProvider.io) {
        // Throws IllegalStateException before any network call when nothing is stored.
        val state = checkNotNull(stateDao.getFaceRecoState()) { "No face reco state" }
        val liveness = apiClient.documentReview(state.transactionId.value)

        // Only Slovak documents get a looked-up zip. Each country is listed explicitly, so a new
        // country must be placed here before this compiles.
        val zip = when (state.country) {
            DocumentCountry.SLOVAKIA -> zipCode(liveness.address)
            DocumentCountry.CZECH_REPUBLIC,
            DocumentCountry.BULGARIA,
            DocumentCountry.HUNGARY,
            DocumentCountry.POLAND,
            DocumentCountry.AUSTRIA,
            DocumentCountry.UKRAINE,
            DocumentCountry.GERMANY,
            DocumentCountry.SWITZERLAND,
            DocumentCountry.UNITED_KINGDOM,
            DocumentCountry.UZBEKISTAN,
            DocumentCountry.INDIA,
            DocumentCountry.KYRGYZSTAN,
            DocumentCountry.KAZAKHSTAN,
            DocumentCountry.SERBIA,
            DocumentCountry.AZERBAIJAN,
            DocumentCountry.VIETNAM,
            DocumentCountry.USA -> null
        }

        // Uses only the first emission; a flow that ends without emitting fails the load.
        val countries = checkNotNull(countryRepository.observeCountries().firstOrNull()) {
            "No countries available"
        }

        // Each OCR field contributes only its first line. The personal number stays nullable
        // because only the Slovak branch below requires it.
        val personalNumber = liveness.documentFields.personalNumber?.lines?.firstOrNull()
        val documentNumber = checkNotNull(liveness.documentFields.documentNumber?.lines?.firstOrNull()) {
            "No documentNumber data"
        }
        val givenName = checkNotNull(liveness.documentFields.givenNames?.lines?.firstOrNull()) {
            "No givenName data"
        }
        val surname = checkNotNull(liveness.documentFields.surname?.lines?.firstOrNull()) {
            "No surname"
        }
        val nationalityValue = checkNotNull(liveness.documentFields.nationality?.lines?.firstOrNull()) {
            "No nationality data"
        }.value
        // A missing expiry date gives an empty Pending field with no edit rule, so the form still
        // loads.
        val expiryDateField = liveness.documentFields.dateOfExpiry?.lines?.firstOrNull()
            ?.let(::toDefaultInputField)
            ?: DocumentReviewForm.DefaultInputField("", Pending, DocumentReviewForm.Metadata("", false, null))

        val rawDateOfBirth = liveness.documentFields.dateOfBirth?.lines?.firstOrNull()?.value

        // True only when the date of birth parses and falls before the start of the cutoff day; a
        // missing date or any parse exception yields false.
        val isBornBefore1952 = rawDateOfBirth?.let {
            try {
                TimestampParser.parseDottedDateStartMillis(it) <
                        TimestampParser.parseDottedDateStartMillis("01.07.1952")
            } catch (e: Exception) {
                false
            }
        } ?: false

        val addressModified = liveness.address
        // Holds the OCR lines of the document's address field, not nationality data. It is empty
        // when that field is absent.
        val nationalityModified = liveness.documentFields.address?.lines ?: emptyList()

        // Null without a structured address; every address input then gets no low-confidence flag,
        // an empty original and no edit rule. The original joins street, register number, street
        // number and city without separators, skipping nulls, so "A", "12", "3", "B" gives
        // "A123B". Low confidence is set if any address line reports isRequired(), and the edit
        // rule comes from the first line only.
        val metadata = liveness.address?.let { apiAddress ->
            val originalValue = listOfNotNull(
                apiAddress.street,
                apiAddress.registerNumber,
                apiAddress.streetNumber,
                apiAddress.city,
            ).joinToString("")
            val hasLowConfidence = nationalityModified.any { it.isRequired() }
            val editRule = nationalityModified.firstOrNull()?.editRule()
            DocumentReviewForm.Metadata(originalValue, hasLowConfidence, editRule)
        }

        // Slovak forms require a personal number, and every other country requires a date of
        // birth; a missing one fails the load.
        val variableFields = when (state.country) {
            DocumentCountry.SLOVAKIA -> {
                val apiField = checkNotNull(personalNumber) {
                    "No personalNumber data"
                }
                DocumentReviewForm.VariableFields.Slovak(
                    personalNumber = toBirthInputField(apiField)
                )
            }

            DocumentCountry.CZECH_REPUBLIC,
            DocumentCountry.BULGARIA,
            DocumentCountry.HUNGARY,
            DocumentCountry.POLAND,
            DocumentCountry.AUSTRIA,
            DocumentCountry.UKRAINE,
            DocumentCountry.GERMANY,
            DocumentCountry.SWITZERLAND,
            DocumentCountry.UNITED_KINGDOM,
            DocumentCountry.UZBEKISTAN,
            DocumentCountry.INDIA,
            DocumentCountry.KYRGYZSTAN,
            DocumentCountry.KAZAKHSTAN,
            DocumentCountry.SERBIA,
            DocumentCountry.AZERBAIJAN,
            DocumentCountry.VIETNAM,
            DocumentCountry.USA -> {
                val apiField = liveness.documentFields.dateOfBirth?.lines?.firstOrNull()
                    ?: throw IllegalStateException("No date of birth data for foreign document")
                DocumentReviewForm.VariableFields.Foreign(
                    dateOfBirth = toBirthInputField(apiField)
                )
            }
        }

        // Both pickers try, in order: the id equal to the reviewed value, the document country's
        // code, then SK. If none is listed, error() throws. For example, an unlisted nationality
        // on a document whose country code is listed selects that country. The zip prefers the
        // reviewed zip, then the looked-up one, then an empty string.
        val fields = DocumentReviewForm.Fields(
            documentNumber = toDefaultInputField(documentNumber),
            givenName = toDefaultInputField(givenName),
            surname = toDefaultInputField(surname),
            nationality = DocumentReviewForm.PickerField(
                options = countries,
                selectedOption = countries.firstOrNull { it.id.value == nationalityValue }
                    ?: countries.firstOrNull { it.id == state.country.code }
                    ?: countries.firstOrNull { it.id == CountryId("SK") }
                    ?: error("Nationality: $nationalityValue was not found in given countries."),
                isEnabled = !(state.country == DocumentCountry.SLOVAKIA && state.documentType == DocumentType.IDENTITY_CARD)
            ),
            expiryDate = expiryDateField,
            city = toAddressInputField(addressModified?.city, metadata?.hasLowOcrConfidence ?: false),
            streetName = toAddressInputField(addressModified?.street, metadata?.hasLowOcrConfidence ?: false),
            registerStreetNumber = toAddressInputField(addressModified?.registerNumber, metadata?.hasLowOcrConfidence ?: false),
            streetNumber = toAddressInputField(addressModified?.streetNumber, metadata?.hasLowOcrConfidence ?: false),
            zipCode = DocumentReviewForm.DefaultInputField(
                addressModified?.zip ?: zip ?: "",
                Pending,
                DocumentReviewForm.Metadata("", false, null),
            ),
            country = DocumentReviewForm.PickerField(
                options = countries,
                selectedOption = countries.firstOrNull { it.id.value == addressModified?.state }
                    ?: countries.firstOrNull { it.id == state.country.code }
                    ?: countries.firstOrNull { it.id == CountryId("SK") }
                    ?: error("Country: ${addressModified?.state} was not found in given countries."),
                isEnabled = true
            ),
            fullAddressMetadata = DocumentReviewForm.FullAddressMetadata(
                originalValue = metadata?.originalValue ?: "",
                editRule = metadata?.editRule
            ),
            isSenior = isBornBefore1952,
            type = state.documentType,
            variableFields = variableFields
        )
        // Pages are matched by side, and the first match wins. A front page that is missing or has
        // no normalized data fails the load; the back page is optional.
        var form = DocumentReviewForm(
            images = DocumentReviewForm.Images(
                front = liveness.documentImages.firstOrNull { it.page == DocumentSide.FRONT }
                    ?.normalizedImageData
                    ?.toBitmap() ?: throw IllegalStateException("No valid front image data"),
                back = liveness.documentImages.firstOrNull { it.page == DocumentSide.BACK }
                    ?.normalizedImageData
                    ?.toBitmap(),
            ),
            fields = fields
        )
        // Replaces nationality's enabled flag using the address country picker instead of the
        // document country. It is disabled only when that selection is SK and the document is an
        // identity card, so a Slovak identity card whose address country resolved elsewhere stays
        // editable.
        form = form.copy(
            fields = form.fields.copy(
                nationality = form.fields.nationality.copy(
                    isEnabled = !(
                            form.fields.country.selectedOption?.id == CountryId("SK") && form.fields.type == DocumentType.IDENTITY_CARD
                            )
                )
            )
        )
        form
    }

    /**
     * Confirm, validation and state update run in this order, and any exception stops the
     * sequence, so the person is saved only after both server calls pass.
     */
    suspend fun confirmDocument(fields: DocumentReviewForm.Fields): Unit = withContext(dispatcherProvider.io) {
        val transactionId = checkNotNull(stateDao.getFaceRecoState()?.transactionId?.value) { "No face reco transaction id" }
        val project = environmentConfig.project

        val nationality = checkNotNull(fields.nationality.selectedOption) {
            "Nationality not set. Should never happen"
        }

        val country = checkNotNull(fields.country.selectedOption) {
            "Country not set. Should never happen"
        }

        // A Slovak form sends only the personal number and a Foreign form only the date of birth;
        // the other field is null. Each field goes as a single line.
        val slovakPersonalNumber = (fields.variableFields as? DocumentReviewForm.VariableFields.Slovak)
            ?.personalNumber
            ?.let {
                ApiDocumentConfirmRequest.Field(
                    type = "PERSONAL_NUMBER",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = it.value))
                )
            }

        val foreignDateOfBirth = (fields.variableFields as? DocumentReviewForm.VariableFields.Foreign)
            ?.dateOfBirth
            ?.let {
                ApiDocumentConfirmRequest.Field(
                    type = "DATE_OF_BIRTH",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = it.value))
                )
            }

        // Address values are sent as typed, with the chosen country's id as the state.
        val request = ApiDocumentConfirmRequest(
            documentFields = ApiDocumentConfirmRequest.Fields(
                personalNumber = slovakPersonalNumber,
                dateOfBirth = foreignDateOfBirth,
                documentNumber = ApiDocumentConfirmRequest.Field(
                    type = "DOCUMENT_NUMBER",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = fields.documentNumber.value))
                ),
                givenNames = ApiDocumentConfirmRequest.Field(
                    type = "GIVEN_NAMES",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = fields.givenName.value))
                ),
                surname = ApiDocumentConfirmRequest.Field(
                    type = "SURNAME",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = fields.surname.value))
                ),
                dateOfExpiry = ApiDocumentConfirmRequest.Field(
                    type = "DATE_OF_EXPIRY",
                    lines = listOf(ApiDocumentConfirmRequest.Field.Line(value = fields.expiryDate.value))
                ),
                nationality = ApiDocumentConfirmRequest.Field(
                    type = "NATIONALITY",
                    lines = listOf(
                        ApiDocumentConfirmRequest.Field.Line(
                            value = nationality.id.value
                        )
                    )
                ),
            ),
            address = ApiDocumentReviewAddress(
                city = fields.city.value,
                street = fields.streetName.value,
                streetNumber = fields.streetNumber.value,
                registerNumber = fields.registerStreetNumber.value,
                zip = fields.zipCode.value,
                state = country.id.value
            )
        )

        val response = apiClient.documentConfirm(transactionId, request)
        when (response.status) {
            ApiDocumentConfirmResponse.Status.SUCCESS -> {
                // no-op
            }

            ApiDocumentConfirmResponse.Status.BAD_REQUEST -> {
                // The == true check turns a null validations list into false. Only a DATE_OF_BIRTH
                // entry explicitly invalid and required gives the age exception; any other case
                // falls to OtherDocumentConfirmException.
                val hasValidationError = response.validations?.any {
                    it.field == "DATE_OF_BIRTH" && it.valid == false && it.required == true
                } == true
                if (hasValidationError) throw InvalidAgeDocumentConfirmException()
                else throw OtherDocumentConfirmException()
            }

            ApiDocumentConfirmResponse.Status.ERROR -> {
                throw createApiException("document-confirm")
            }
        }

        // Reached only after a SUCCESS status, because the other statuses throw above.
        validateDocumentData(transactionId)

        // Only the project checked here keeps an identifier: the personal number, else the date of
        // birth, else an empty string. Other projects get null, which is stored as an empty
        // string.
        val personalNumber = if (project == EnvironmentConfig.Project.RADOST) {
            fields.personalNumber?.value ?: fields.dateOfBirth?.value ?: ""
        } else {
            null
        }

        // The confirmed fields are written in one transaction.
        stateDao.withTransaction {
            // Replaces only the person; a missing state stays null.
            it?.copy(
                person = FaceRecoState.Person(fields.givenName.value, fields.surname.value, personalNumber ?: ""),
            )
        }
    }

    /**
     * Throws for refusals and otherwise returns. A response whose retryable is explicitly false
     * returns normally for BAD_REQUEST and ERROR alike, so confirmDocument goes on to save the
     * person. A null retryable counts as retryable.
     */
    private suspend fun validateDocumentData(transactionId: String) {
        apiClient.documentDataValidation(transactionId).apply {
            when (status) {
                ApiDocumentDataValidationResponse.Status.BAD_REQUEST -> {
                    if (retryable != false) {
                        // Checked before the reason, so a disallowed attempt always surfaces as
                        // FaceRecoAttemptsExceededException.
                        if (!isAllowed) throw FaceRecoAttemptsExceededException()

                        // Only the first register's code is mapped; no code gives
                        // OtherDocumentConfirmException, and an unlisted code maps to
                        // Reason.OTHER.
                        val responseReason = registers?.firstOrNull()?.code ?: throw OtherDocumentConfirmException()
                        throw DataValidationRefusalDocumentConfirmException(
                            reason = when (responseReason) {
                                "1018" -> DataValidationRefusalDocumentConfirmException.Reason.DOCUMENT_EXPIRED
                                "BL_FACERECO" -> DataValidationRefusalDocumentConfirmException.Reason.BLACKLISTED
                                "EGOV_HP_1801" -> DataValidationRefusalDocumentConfirmException.Reason.DECEASED
                                "EGOV_HP_1805" -> DataValidationRefusalDocumentConfirmException.Reason.CITY_NOT_FOUND
                                "EGOV_HP_1806" -> DataValidationRefusalDocumentConfirmException.Reason.STREET_NAME_NOT_FOUND
                                "EGOV_HP_1807" -> DataValidationRefusalDocumentConfirmException.Reason.REGISTER_STREET_NUMBER_NOT_FOUND
                                "EGOV_HP_1808" -> DataValidationRefusalDocumentConfirmException.Reason.STREET_NUMBER_NOT_FOUND
                                "EGOV_HP_1809" -> DataValidationRefusalDocumentConfirmException.Reason.LEGALLY_INCOMPETENT
                                "EGOV_HP_1815" -> DataValidationRefusalDocumentConfirmException.Reason.DOCUMENT_INCOMPLETE
                                "EGOV_HP_1817" -> DataValidationRefusalDocumentConfirmException.Reason.NO_PERMANENT_RESIDENCE
                                "EGOV_HP_1820" -> DataValidationRefusalDocumentConfirmException.Reason.DOCUMENT_NUMBER_NOT_FOUND
                                else -> DataValidationRefusalDocumentConfirmException.Reason.OTHER
                            }
                        )
                    } else {
                        // no-op
                    }
                }

                ApiDocumentDataValidationResponse.Status.ERROR -> {
                    if (retryable != false) {
                        throw createApiException("document-data-validation")
                    }
                }

                ApiDocumentDataValidationResponse.Status.SUCCESS -> Unit
            }
        }
    }
}
