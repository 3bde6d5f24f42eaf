/*
 * Carries the outcome of a profile status query on top of BaseResponse: status, progress-bar
 * values and error texts, activation code, QR image, ICCID, smdpIccidStatus and EID. Every field
 * has a setter, so code can build the response itself. ESimManager.getProfileStatus creates an
 * empty one and hands it to its listener together with the caller's callback. Only iccid,
 * progressBarPercentage and status can be read back.
 */
package com.mellano.iot.mobile.esim.sdk.model;

import com.google.gson.annotations.SerializedName;

public class GetProfileStatusResponse extends BaseResponse {
  /**
   * Sent as a string rather than a number, so a caller must parse it before using it as a
   * percentage; a null or non-numeric value fails that parse.
   */
  @SerializedName("progressBarPercentage")
  private String progressBarPercentage;

  @SerializedName("status")
  private String status;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("qrImage")
  private String qrImage;

  /**
   * The JSON key uses an uppercase URL, unlike progressBarUrl in ActivateResponse, so the same
   * payload key does not fill both models.
   */
  @SerializedName("progressBarURL")
  private String progressBarURL;

  @SerializedName("progressBarURLPostData")
  private String progressBarURLPostData;

  @SerializedName("progressBarError")
  private String progressBarError;

  @SerializedName("progressBarTechnicalError")
  private String progressBarTechnicalError;

  @SerializedName("smdpIccidStatus")
  private String smdpIccidStatus;

  @SerializedName("eid")
  private String eid;

  /**
   * Calls super(0), whose argument BaseResponse ignores, so result starts at 0 and both error
   * fields start null.
   */
  public GetProfileStatusResponse() {
    super(0);
  }

  public final String getIccid() {
    return iccid;
  }

  public final String getProgressBarPercentage() {
    return progressBarPercentage;
  }

  public final String getStatus() {
    return status;
  }

  public final void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }

  public final void setEid(String eid) {
    this.eid = eid;
  }

  public final void setIccid(String iccid) {
    this.iccid = iccid;
  }

  public final void setProgressBarError(String progressBarError) {
    this.progressBarError = progressBarError;
  }

  public final void setProgressBarPercentage(String progressBarPercentage) {
    this.progressBarPercentage = progressBarPercentage;
  }

  public final void setProgressBarTechnicalError(String progressBarTechnicalError) {
    this.progressBarTechnicalError = progressBarTechnicalError;
  }

  public final void setProgressBarURL(String progressBarURL) {
    this.progressBarURL = progressBarURL;
  }

  public final void setProgressBarURLPostData(String progressBarURLPostData) {
    this.progressBarURLPostData = progressBarURLPostData;
  }

  public final void setQrImage(String qrImage) {
    this.qrImage = qrImage;
  }

  public final void setSmdpIccidStatus(String smdpIccidStatus) {
    this.smdpIccidStatus = smdpIccidStatus;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  /**
   * The argument is ignored; this is equivalent to the no-arg constructor.
   */
  public GetProfileStatusResponse(int i) {
    super(0);
  }
}
