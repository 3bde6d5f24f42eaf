package sk.o2.esim

import activation.model.ActionRequest
import activation.model.ActionResponse
import activation.model.CommonResponse
import activation.model.EsimProfileState
import activation.model.GetProfileStatusRequest2
import activation.model.PrepareReleaseIccidActionResponse
import activation.model.PrepareReleaseIccidRequest
import activation.model.PrepareReleaseIccidResponse
import android.app.Application
import android.telephony.euicc.EuiccManager
import app.auth.ApiClient
import app.net.client.ApiCallback
import app.net.client.ApiException
import app.net.client.HttpClient
import app.sdk.environment.EndpointConfig
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api.PrepareReleaseIccidApi
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api.ProfileStatusApi
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import esim2.ActivationCallback
import esim2.StandInEsimManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.msisdn.Msisdn

/**
 * Builds [EsimManager]s over the eSIM SDK: its activation API (prepareReleaseICCID,
 * getProfileStatus) on the platform's execute-actions path under the environment's base URL, and
 * the device's eUICC. On this host the eUICC is the SDK's stand-in, enabled when the platform's
 * EuiccManager reports eSIM as enabled.
 */
@Inject
@ContributesBinding(AppScope::class)
class EsimManagerFactoryImpl(
    private val application: Application,
    private val environmentConfig: EnvironmentConfig,
) : EsimManager.Factory {

    private val okHttpClient by lazy { OkHttpClient() }

    override fun createManager(): EsimManager {
        val euiccManager = application.getSystemService(EuiccManager::class.java)
        val device = StandInEsimManager(euiccManager?.isEnabled == true)
        val endpoints = EndpointConfig()
        val actionsPath = when (environmentConfig.flavor) {
            EnvironmentConfig.Flavor.PROD -> endpoints.inboundExecuteActionsPath
            else -> endpoints.demoExecuteActionsPath
        }
        val basePath = environmentConfig.baseUrl.trimEnd('/') + actionsPath
        return SdkEsimManager(basePath, okHttpClient, device)
    }
}

private class SdkEsimManager(
    private val basePath: String,
    private val okHttpClient: OkHttpClient,
    private val device: esim2.EsimManager,
) : EsimManager {

    override val isSupported: Boolean
        get() = device.isEsimEnabled

    override suspend fun activationCode(
        validationToken: EsimValidationToken,
        msisdn: Msisdn,
        profile: EsimProfile,
    ): EsimActivationParams {
        val client = apiClient(validationToken)
        val request = PrepareReleaseIccidRequest().apply {
            setPrimaryMsisdn(msisdn.value)
            setCarrierAppChannel()
            setActionList(
                arrayListOf(
                    ActionRequest(0).apply {
                        setDefaultActionId()
                        setServiceName(ActionRequest.ServiceName.SA)
                        resetSubmitOrder()
                        resetCheckEligibility()
                        setDeviceTypeAndroid()
                        setProfileType(profile.name)
                    },
                ),
            )
        }
        val response = call(client, ::EsimActivationCodeException) { callback ->
            PrepareReleaseIccidApi(client.apiClient).prepareReleaseIccid(request, callback)
        } as PrepareReleaseIccidResponse
        val action = response.actionList.firstOrNull() as PrepareReleaseIccidActionResponse?
            ?: throw EsimActivationCodeException("SDKERR-2", "No action in the prepareReleaseICCID response")
        val iccid = action.iccid
        val activationCode = action.activationCode
        if (action.callResult != PrepareReleaseIccidActionResponse.CallResult._0 || iccid.isNullOrEmpty() || activationCode.isNullOrEmpty()) {
            throw EsimActivationCodeException(action.errorCode ?: "SDKERR-2", action.errorMessage ?: "No activation code for the profile")
        }
        return EsimActivationParams(iccid = iccid, activationCode = activationCode)
    }

    override suspend fun downloadProfile(validationToken: EsimValidationToken, activationCode: String) {
        suspendCancellableCoroutine { continuation ->
            device.downloadProfile(activationCode, true, object : ActivationCallback {
                override fun onSuccess() {
                    continuation.resume(Unit)
                }

                override fun onError(message: String) {
                    continuation.resumeWithException(EsimDownloadProfileException("SDKERR-3", message))
                }
            })
        }
    }

    override suspend fun getStatus(validationToken: EsimValidationToken, msisdn: Msisdn, iccid: String): EsimStatus {
        val client = apiClient(validationToken)
        val request = GetProfileStatusRequest2().apply {
            setPrimaryMsisdn(msisdn.value)
            setChannelCarrierApp()
            setActionList(
                arrayListOf(
                    ActionRequest(0).apply {
                        setDefaultActionId()
                        setServiceName(ActionRequest.ServiceName.PROFILESTATUS)
                        setIccid(iccid)
                    },
                ),
            )
        }
        val response = call(client, ::EsimGetProfileStatusException) { callback ->
            ProfileStatusApi(client.apiClient).getProfileStatus(request, callback)
        } as CommonResponse
        val action = response.actionList.firstOrNull() as ActionResponse?
        if (response.callResult != CommonResponse.CommonCallResult._0 || (action != null && !action.errorCode.isNullOrEmpty())) {
            throw EsimGetProfileStatusException(action?.errorCode ?: "SDKERR-5", action?.errorMessage ?: "Profile status failed")
        }
        val status = action?.smdpIccidStatus
        if (status.isNullOrEmpty()) {
            throw EsimGetProfileNotReadyYetException("No status yet for the profile $iccid")
        }
        return when (status) {
            EsimProfileState.INSTALLED.value, EsimProfileState.ACTIVE.value -> EsimStatus.ActiveOrInstalled
            else -> EsimStatus.InProgress(action.progressBarPercentage?.toIntOrNull() ?: 0)
        }
    }

    private fun apiClient(validationToken: EsimValidationToken): ApiClient =
        ApiClient(HttpClient(basePath, okHttpClient)).apply { setAuthToken(validationToken.value) }

    /**
     * Runs one SDK call and resumes with its parsed body; an HTTP or transport failure becomes the
     * exception [failure] builds from the status code and the platform's error description.
     */
    private suspend fun call(
        client: ApiClient,
        failure: (String, String) -> Exception,
        start: (ApiCallback) -> Unit,
    ): Any = suspendCancellableCoroutine { continuation ->
        val callback = object : ApiCallback {
            override fun onSuccess(businessResponse: Any) {
                continuation.resume(businessResponse)
            }

            override fun onError(apiException: ApiException, statusCode: Int) {
                val message = ApiClient.extractErrorMessage(client, apiException) ?: "eSIM platform call failed"
                continuation.resumeWithException(failure(statusCode.toString(), message))
            }
        }
        try {
            start(callback)
        } catch (e: Exception) {
            continuation.resumeWithException(failure("SDKERR-2", e.message ?: e.toString()))
        }
    }
}
