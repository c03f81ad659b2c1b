/*
 * Mutable record of one law: ID, title, classification fields, issuing unit and document number,
 * three dates, the full content and a favorite flag. Every value is a plain field with no parsing
 * or validation. The entity LawDetail subclasses it unchanged.
 */
package com.sybevio.domain.models.law;

/**
 * Law details
 */
public class LawDetailInfo {

    private int lawID;
    private String title;
    private String type;
    private String industry;
    private String application;
    private String area;
    private String issuedUnit;
    private String issuedNumber;   //document number
    /**
     * All three dates are raw strings, so comparing or sorting them needs parsing first, and
     * nothing here checks their format.
     */
    private String issuedDate;
    private String effectiveDate;
    private String expirationDate;
    /**
     * The law's full text is held as one string.
     */
    private String content;
    /**
     * The favorite flag defaults to false when never set. Its accessors are isIsCollected and
     * setIsCollected, following the field name, and renaming the field changes the key that
     * field-based JSON parsing reads.
     */
    private boolean isCollected;

    public int getLawID() {
        return lawID;
    }

    public void setLawID(int lawID) {
        this.lawID = lawID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIssuedUnit() {
        return issuedUnit;
    }

    public void setIssuedUnit(String issuedUnit) {
        this.issuedUnit = issuedUnit;
    }

    public String getIssuedNumber() {
        return issuedNumber;
    }

    public void setIssuedNumber(String issuedNumber) {
        this.issuedNumber = issuedNumber;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIsCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }
}
