/*
 * Password-login fragment bound to FragmentPswLoginBinding; init calls initListener, which
 * registers no listeners.
 */
package com.rallalio.animal.login;

import com.rallalio.animal.databinding.FragmentPswLoginBinding;
import com.rallalio.mylibrary.base.BaseFragment;

/**
 * 密码登陆
 **/
public class PswLoginFragment extends BaseFragment<FragmentPswLoginBinding> {
    @Override
    protected void init() {
        initListener();
    }

    private void initListener() {

    }
}
