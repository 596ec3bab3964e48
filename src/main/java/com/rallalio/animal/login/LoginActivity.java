/*
 * Login screen host built on BaseActivity with view binding; its initData adds no setup of its
 * own.
 */
package com.rallalio.animal.login;

import androidx.navigation.NavController;

import com.rallalio.animal.databinding.ActivityLoginBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {


    private NavController navController;

    @Override
    protected void initData() {

    }
}
