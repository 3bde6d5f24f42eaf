/*
 * Holds the iccid, activationCode and qrImage strings of a response, which Gson fills from the
 * JSON keys named in each SerializedName annotation. It extends BaseResponse, and both
 * constructors pass 0 to the base constructor.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.activationCode;

import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class GetCodeResponse extends BaseResponse {
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("activationCode")
    private String activationCode;
    /**
     * This field can be set, but the class itself never reads it back.
     */
    @SerializedName("qrImage")
    private String qrImage;

    public GetCodeResponse() {
        super(0);
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getIccid() {
        return this.iccid;
    }

    public final void setActivationCode(final String activationCode) {
        this.activationCode = activationCode;
    }

    public final void setIccid(final String iccid) {
        this.iccid = iccid;
    }

    public final void setQrImage(final String qrImage) {
        this.qrImage = qrImage;
    }

    /**
     * The int argument is never read, so this constructor behaves exactly like the no-argument
     * one.
     */
    public GetCodeResponse(int i) {
        super(0);
    }
}
