/*
 * Holds the form keys for order requests; unlike the other keys here, POST_ORDER_ID uses the bare
 * key "id".
 */
package com.sybevio.data.request.params;

public class OrderPostParams {

    public static final String POST_KEY_ACCESS_TOKEN = "access_token";

    public static final String POST_KEY_PAGE = "page";

    public static final String POST_KEY_LIMIT = "limit";

    public static final String POST_KEY_CONTRACT_ID = "contractID";

    public static final String POST_ORDER_ID = "id";

}
