/*
 * Turns SDK model objects into activation and profile-status service calls and reports the results
 * through callback objects. It holds the login configuration, the API client with its HTTP client,
 * a profile downloader and an auth token. activate requires a non-empty authToken, stages the
 * ActivateRequest in a Record, and then builds a PrepareReleaseIccid request with one action per
 * record item. getProfileStatus builds a status request with one action per ICCID option. Both
 * wrap a listener holding the response and the caller's callback, and send exceptions to that
 * listener's onFailure.
 */
package com.mellano.iot.mobile.esim.sdk;

import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;
import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse;
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api.PrepareReleaseIccidApi;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.api.ProfileStatusApi;

import esim.EsimActivationCallback;
import esim.ProfileStatusListener;
import esim2.EsimProfileDownloader;

import app.auth.ApiClient;
import app.auth.LoginClient;
import auth.PrepareReleaseIccidCallback;
import auth.ProfileStatusCallback;

import app.model.data.LabelValue;
import app.model.data.SectionData;
import app.model.validation.ValidatedEntry;

import records.AttachmentListRemoval;
import records.Record;

import activation.model.ActionRequest;
import activation.model.GetProfileStatusRequest2;
import activation.model.PrepareReleaseIccidRequest;

import session.ActivationSession;

import sk.o2.esim.EsimManagerExtKt$getActivationCode$2$callback$1;

import java.util.ArrayList;

public class ESimManager {
    public final LoginClient config;
    public final ApiClient client;
    public final EsimProfileDownloader deviceInfo;
    /**
     * Public and never set in this class; activate needs it non-empty, while getProfileStatus
     * sends requests without checking it.
     */
    public String authToken;

    public ESimManager(LoginClient ac, ApiClient c, EsimProfileDownloader deviceInfo) {
        this.config   = ac;
        this.client   = c;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Copies ve.state into result and fills in a missing or empty code or description with
     * SDKERR-4 and the empty-token message. These defaults are also written back into ve, so the
     * call changes the entry. For example, code "" and description null give errorCode SDKERR-4.
     */
    public static void fillResponse(BaseResponse r, ValidatedEntry ve) {
        r.setResult(ve.state);
        if (ve.code == null || ve.code.isEmpty()) ve.code = "SDKERR-4";
        r.setErrorCode(ve.code);
        if (ve.description == null || ve.description.isEmpty()) ve.description = "Authentication could not be completed (empty token)";
        r.setErrorMessage(ve.description);
    }

    public static boolean isValidActivationCode(String s) {
        // Formato esperado: LPA:<...>$<?>$<...> con al menos 3 segmentos y primer campo "1"
        if (s == null || !s.startsWith("LPA:")) return false;
        String work = s.substring(4);
        String[] parts = work.split("\\$", -1); // -1 para mantener segmentos vacíos
        // For example, "LPA:1$abc" splits into two parts and fails here, while "LPA:1$abc$" gives
        // three parts, the last one empty, and passes.
        if (parts.length < 3) return false;
        // A first field such as "2", or an empty one, fails.
        if (!"1".equals(parts[0])) return false;
        // la segunda parte debe contener al menos 1 carácter
        if (parts[1].length() <= 0) return false;
        return true;
    }

    /**
     * Solicita el código de activación del perfil indicado; requiere haberse autenticado antes.
     */
    public final void activate(
            ActivateRequest p, EsimManagerExtKt$getActivationCode$2$callback$1 callback, boolean isOpenSearch) {
        GetCodeResponse response = new GetCodeResponse(0);
        // Checked first; without a token the callback receives result 1 and SDKERR-4 directly, and
        // no request is built.
        if (authToken == null || authToken.isEmpty()) {
            response.setResult(1);
            response.setErrorCode("SDKERR-4");
            response.setErrorMessage("You are not logged, try to authenticate first");
            callback.onResult(response);
            return;
        }
        // title holds the MSISDN, subtitle the IMSI and footer the user id; a single item carries
        // the profile type, ICCID and sendEmail.
        Record p2 = new Record();
        p2.title     = p.getMsisdn();
        p2.subtitle  = p.getImsi();
        p2.footer    = p.getUserId();
        p2.extras = p.getCarrierSpecific();
        p2.items     = new ArrayList<>();
        AttachmentListRemoval item = new AttachmentListRemoval();
        item.profileType = p.getProfileType();
        item.iccid = p.getIccid();
        item.sendEmail = p.getSendEmail();
        p2.items.add(item);
        EsimActivationCallback cl = new EsimActivationCallback(this, response, callback, isOpenSearch, p);
        // If all three identifiers are null, the failure goes to the listener rather than straight
        // to the callback, and nothing is sent; empty strings pass this check.
        if (p2.title == null && p2.subtitle == null && p2.footer == null) {
            cl.onFailure(ActivationSession
                    .error("SDKERR-2", "Missing mandatory parameters. One of primaryMsisdn, primaryImsi or customerId must be not null."));
            return;
        }
        PrepareReleaseIccidApi api = new PrepareReleaseIccidApi(client.httpClient);
        PrepareReleaseIccidRequest r = new PrepareReleaseIccidRequest();
        r.setPrimaryMsisdn(p2.title);
        r.setPrimaryImsi(p2.subtitle);
        r.setCustomerId(p2.footer);
        r.setCarrierAppChannel();
        r.setCarrierSpecific(p2.extras);
        ArrayList<ActionRequest> actions = new ArrayList<>();
        // p2.items holds only the item added above, so exactly one SA action with the Android
        // device type is produced.
        for (AttachmentListRemoval q : p2.items) {
            ActionRequest el = new ActionRequest(0);
            el.setDefaultActionId();
            el.setServiceName(ActionRequest.ServiceName.SA);
            el.resetSubmitOrder();
            el.resetCheckEligibility();
            el.setDeviceTypeAndroid();
            el.setProfileType(q.profileType);
            el.setIccid(q.iccid);
            el.setSendEmail(q.sendEmail);
            actions.add(el);
        }
        r.setActionList(actions);
        // An exception thrown while sending is printed and reported to the listener as SDKERR-2,
        // the same code used for missing parameters.
        try {
            api.prepareReleaseIccid(r, new PrepareReleaseIccidCallback(client, cl));
        }catch(Exception e){
            e.printStackTrace();
            cl.onFailure(ActivationSession
                    .error("SDKERR-2", e.getMessage()));
        }
    }

    /**
     * Consulta el estado de los perfiles indicados por su ICCID.
     */
    public final void getProfileStatus(
            SectionData p, ResponseCallback<GetProfileStatusResponse> callback, boolean isOpenSearch) {
        GetProfileStatusResponse response = new GetProfileStatusResponse(0);
        ProfileStatusListener cl = new ProfileStatusListener(this, response, callback, isOpenSearch, p);

        ProfileStatusApi api = new ProfileStatusApi(client.httpClient);
        GetProfileStatusRequest2 r = new GetProfileStatusRequest2();
        // title carries the customer id and subtitle the primary MSISDN; unlike in activate,
        // neither is checked for null and no token is required.
        r.setCustomerId(p.title);
        r.setPrimaryMsisdn(p.subtitle);
        r.setChannelCarrierApp();
        ArrayList<ActionRequest> actions = new ArrayList<>();
        // Builds one PROFILESTATUS action per option, using the option's value as the ICCID; an
        // empty list sends no actions, and a null list throws here, before the try block, so the
        // exception reaches the caller.
        for (LabelValue q : p.options) {
            ActionRequest el = new ActionRequest(0);
            el.setDefaultActionId();
            el.setServiceName(ActionRequest.ServiceName.PROFILESTATUS);
            el.setIccid(q.value);
            actions.add(el);
        }
        r.setActionList(actions);
        // Send failures reach the listener as SDKERR-5.
        try {
            api.getProfileStatus(r, new ProfileStatusCallback(client, cl));
        }catch(Exception e){
            e.printStackTrace();
            cl.onFailure(ActivationSession
                    .error("SDKERR-5", e.getMessage()));
        }
    }

    /**
     * Strips at most one trailing dollar, so "a$$" becomes "a$"; null is returned unchanged.
     */
    public static String removeTrailingDollar(String s) {
        return s != null && s.endsWith("$") ? s.substring(0, s.length() - 1) : s;
    }
}
