package com.sybevio.domain.models.account;

/**
 * 极光推送 registrationId 的注册结果
 */
public class RegistrationId {

}
