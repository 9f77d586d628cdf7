/*
 * Plain holder for six string values describing a site, a user, a base URL and the device's
 * network status, carrier name and ISO country code; each field has a getter and a setter, and
 * nothing is validated, copied or derived.
 */
package com.kevin.signal.model.model;

public class Info {
    /**
     * Every field starts as null until its setter is called, and each setter accepts null as well.
     */
    private String site;
    private String userId;
    private String baseUrl;
    private String networkStatus;
    private String carrierName;
    private String isoCountryCode;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }
}
