package com.sybevio.domain.models.account;

/**
 * Result of registering the JPush registrationId
 */
public class RegistrationId {

}
