/*
 * Holds the form keys for law-and-regulation list, filter, detail and favourite requests; area,
 * industry, issuedUnit and application carry filter values, and page with limit carry paging.
 */
package com.sybevio.data.request.params;

public class LawPostParams {

    public static final String POST_KEY_ACCESS_TOKEN = "access_token";

    public static final String POST_KEY_LIMIT = "limit";

    public static final String POST_KEY_PAGE = "page";

    public static final String POST_KEY_TITLE = "title";

    public static final String POST_KEY_AREA = "area";

    public static final String POST_KEY_INDUSTRY = "industry";

    public static final String POST_KEY_TYPE = "type";

    public static final String POST_KEY_LAW_ID = "lawID";

    public static final String POST_KEY_APPLICATION = "application";

    public static final String POST_KEY_ISSUEDUNIT = "issuedUnit";

}
