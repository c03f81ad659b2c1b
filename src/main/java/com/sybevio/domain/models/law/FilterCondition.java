/*
 * Holds the options for filtering laws: flat string lists for type and application, and maps from
 * a key to a list of strings for industry, area and issuing unit. The data-layer FilterCondition
 * subclasses it unchanged.
 */
package com.sybevio.domain.models.law;

import java.util.List;
import java.util.Map;

/**
 * Law filter conditions
 */
public class FilterCondition {

    private List<String> type;
    private List<String> application;
    /**
     * Each key holds its own list of choices, and get on an absent key returns null, not an empty
     * list.
     */
    private Map<String, List<String>> industry;
    private Map<String, List<String>> area;
    private Map<String, List<String>> issuedUnit;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<String> getApplication() {
        return application;
    }

    public void setApplication(List<String> application) {
        this.application = application;
    }

    public Map<String, List<String>> getIndustry() {
        return industry;
    }

    public void setIndustry(Map<String, List<String>> industry) {
        this.industry = industry;
    }

    public Map<String, List<String>> getArea() {
        return area;
    }

    public void setArea(Map<String, List<String>> area) {
        this.area = area;
    }

    public Map<String, List<String>> getIssuedUnit() {
        return issuedUnit;
    }

    public void setIssuedUnit(Map<String, List<String>> issuedUnit) {
        this.issuedUnit = issuedUnit;
    }
}
