package com.rallalio.animal.bean;

import com.rallalio.mylibrary.bean.LoginResponse;

/**
 * Answer of mobile-login: the same token and client as the other sign-ins answer.
 */
public class PhoneLoginResponse extends LoginResponse {
}
