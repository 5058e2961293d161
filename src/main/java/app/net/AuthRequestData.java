/*
 * Mutable holder for the fields of a 3-D Secure challenge message, one getter and setter pair per
 * field, so a mapper can fill it and then read it back. Every string field starts null; only the
 * selection list starts as an empty list.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

/** The fields of an authentication (challenge) message that AuthRequestMapper checks. */
public class AuthRequestData {
    /**
     * Named after the EMV 3-D Secure message fields: three transaction ids (3DS server, ACS and
     * SDK), a counter, the completion indicator, the status and the protocol version.
     */
    private String threeDSServerTransID;
    private String acsCounterAtoS;
    private String acsTransID;
    private String challengeCompletionInd;
    private String transStatus;
    private String messageVersion;
    private String sdkTransID;
    private String acsUiType;
    private String acsHtml;
    private String submitAuthenticationLabel;
    private String challengeInfoText;
    private String oobContinueLabel;
    /**
     * Starts empty, so a reader can iterate it without a null check unless setChallengeSelectInfo
     * was given null.
     */
    private List<String> challengeSelectInfo = new ArrayList<>();

    public String getThreeDSServerTransID() { return threeDSServerTransID; }
    public void setThreeDSServerTransID(String value) { threeDSServerTransID = value; }
    public String getAcsCounterAtoS() { return acsCounterAtoS; }
    public void setAcsCounterAtoS(String value) { acsCounterAtoS = value; }
    public String getAcsTransID() { return acsTransID; }
    public void setAcsTransID(String value) { acsTransID = value; }
    public String getChallengeCompletionInd() { return challengeCompletionInd; }
    public void setChallengeCompletionInd(String value) { challengeCompletionInd = value; }
    public String getTransStatus() { return transStatus; }
    public void setTransStatus(String value) { transStatus = value; }
    public String getMessageVersion() { return messageVersion; }
    public void setMessageVersion(String value) { messageVersion = value; }
    public String getSdkTransID() { return sdkTransID; }
    public void setSdkTransID(String value) { sdkTransID = value; }
    public String getAcsUiType() { return acsUiType; }
    public void setAcsUiType(String value) { acsUiType = value; }
    public String getAcsHtml() { return acsHtml; }
    public void setAcsHtml(String value) { acsHtml = value; }
    public String getSubmitAuthenticationLabel() { return submitAuthenticationLabel; }
    public void setSubmitAuthenticationLabel(String value) { submitAuthenticationLabel = value; }
    public String getChallengeInfoText() { return challengeInfoText; }
    public void setChallengeInfoText(String value) { challengeInfoText = value; }
    public String getOobContinueLabel() { return oobContinueLabel; }
    public void setOobContinueLabel(String value) { oobContinueLabel = value; }
    /**
     * Returns the held list itself, not a copy, so changes made through it change this object.
     */
    public List<String> getChallengeSelectInfo() { return challengeSelectInfo; }
    /**
     * Stores the given list as it is, so a later change to that list shows here too.
     */
    public void setChallengeSelectInfo(List<String> value) { challengeSelectInfo = value; }
}
