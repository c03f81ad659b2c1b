/*
 * Holds one order as a flat record: the identifiers, the current status, times, four rating
 * scores, contact names, phone numbers and email addresses, and a list of StatusDetailsBean steps
 * describing the order's processing history. The order is Serializable, and so is each step, so
 * the step list can be serialized with the order when the List held is itself serializable.
 * OrderDetailInfo extends this class without adding members, so a detail object is read through
 * the same accessors. Nothing is derived or checked: each getter returns what its setter stored.
 */
package com.sybevio.domain.models.order;

import java.io.Serializable;
import java.util.List;

/**
 * An order
 */
public class OrderInfo implements Serializable {

    /**
     * An int id held next to the String orderID and contractID; these are separate values, and
     * nothing here links or converts between them.
     */
    private int id;
    private String contractID;   //contract number
    private String orderID;
    private String opportunityID;
    private String reportID;
    private String supplier;
    /**
     * The current status as an id and, below, a title; they are set separately, so nothing keeps
     * them matching.
     */
    private int statusID;
    private String statusTitle;
    /**
     * Times are held as Strings exactly as given; no parsing or ordering by time happens here.
     */
    private String created_at;
    private String updated_at;
    private String receiveTime;
    /**
     * The four rating scores default to 0 and are stored without any range check, so 0 cannot be
     * told apart from never set.
     */
    private int attitude;
    private int quality;
    private int speed;
    private int satisfaction;
    /**
     * Email addresses and phone numbers below are plain Strings with no format check.
     */
    private String contractEmail;
    private String quotationEmail;
    private String serviceName;
    private String servicePhone;
    private String samplerName;
    private String salesName;
    private String salesPhone;
    /**
     * Null until setStatusDetails is called, so callers must handle a missing list as well as an
     * empty one.
     */
    private List<StatusDetailsBean> statusDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOpportunityID() {
        return opportunityID;
    }

    public void setOpportunityID(String opportunityID) {
        this.opportunityID = opportunityID;
    }

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getContractEmail() {
        return contractEmail;
    }

    public void setContractEmail(String contractEmail) {
        this.contractEmail = contractEmail;
    }

    public String getQuotationEmail() {
        return quotationEmail;
    }

    public void setQuotationEmail(String quotationEmail) {
        this.quotationEmail = quotationEmail;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSamplerName() {
        return samplerName;
    }

    public void setSamplerName(String samplerName) {
        this.samplerName = samplerName;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesPhone() {
        return salesPhone;
    }

    public void setSalesPhone(String salesPhone) {
        this.salesPhone = salesPhone;
    }

    /**
     * Returns the held list itself, so changes made through it also change this order.
     */
    public List<StatusDetailsBean> getStatusDetails() {
        return statusDetails;
    }

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setStatusDetails(List<StatusDetailsBean> statusDetails) {
        this.statusDetails = statusDetails;
    }

    /**
     * One processing step of an order
     */
    public static class StatusDetailsBean implements Serializable {

        /**
         * Each step carries its own status id and title, separate from the order's current
         * statusID and statusTitle.
         */
        private int statusID;
        private String statusTitle;
        /**
         * The time of the step is kept as a String, like the order's own times.
         */
        private String operationTime;
        /**
         * Lines of text for the step, null until set and stored as the reference passed.
         */
        private List<String> display;

        public int getStatusID() {
            return statusID;
        }

        public void setStatusID(int statusID) {
            this.statusID = statusID;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public List<String> getDisplay() {
            return display;
        }

        public void setDisplay(List<String> display) {
            this.display = display;
        }
    }
}
