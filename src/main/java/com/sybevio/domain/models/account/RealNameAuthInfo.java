/*
 * Plain mutable holder for a real-name verification record: identity details, the two ID card
 * image fields, the review result, phone and timestamps. Each field has a matching getter and
 * setter with no validation. The entity RealNameAuth subclasses it without additions, so parsed
 * responses can be used directly as this type.
 */
package com.sybevio.domain.models.account;

/**
 * Real-name verification info
 */
public class RealNameAuthInfo {

    private int id;
    /**
     * The handler ID stays 0 until set, and this class cannot tell a missing handler from ID 0.
     */
    private int handlerID;
    private String realname;
    private String company;
    /**
     * The uppercase ID prefix gives accessors such as getIDCardNumber; renaming the field changes
     * the key that field-based JSON parsing expects.
     */
    private String IDCardNumber;
    private String IDCardFront;
    private String IDCardBack;
    private String result;   //review result, empty while under review
    private String phone;
    /**
     * Both timestamps are kept as raw strings; nothing here parses them or checks their format.
     */
    private String created_at;
    private String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHandlerID() {
        return handlerID;
    }

    public void setHandlerID(int handlerID) {
        this.handlerID = handlerID;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    public void setIDCardNumber(String IDCardNumber) {
        this.IDCardNumber = IDCardNumber;
    }

    public String getIDCardFront() {
        return IDCardFront;
    }

    public void setIDCardFront(String IDCardFront) {
        this.IDCardFront = IDCardFront;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public void setIDCardBack(String IDCardBack) {
        this.IDCardBack = IDCardBack;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
