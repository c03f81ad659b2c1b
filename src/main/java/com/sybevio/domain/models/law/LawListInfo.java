/*
 * Holds one entry of a law list as plain mutable fields. Each field is read and written through
 * its own getter and setter, with no checks, conversion or derived values, so every value comes
 * back exactly as it was set.
 */
package com.sybevio.domain.models.law;

/**
 * Law list item
 */
public class LawListInfo {

    /**
     * An int id rather than text, so an object that never had it set reads 0.
     */
    private int lawID;
    private String title;
    private String issuedUnit;
    /**
     * The issue date is kept as text exactly as given; nothing here parses, validates or orders
     * it.
     */
    private String issuedDate;
    private String type;
    private String industry;
    private String application;
    private String area;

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

    public String getIssuedUnit() {
        return issuedUnit;
    }

    public void setIssuedUnit(String issuedUnit) {
        this.issuedUnit = issuedUnit;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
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
}
