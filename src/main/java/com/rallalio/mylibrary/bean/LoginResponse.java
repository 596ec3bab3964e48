package com.rallalio.mylibrary.bean;

/**
 * Server login answer: the access token and the logged-in client. Also posted on EventBus as the
 * login event, sometimes empty.
 */
public class LoginResponse {
    private String access_token;
    private ClientBean client;

    public String getAccess_token() {
        return access_token;
    }

    public ClientBean getClient() {
        return client;
    }

    public static class ClientBean {
        private int id;
        private int is_vip;

        public int getId() {
            return id;
        }

        /**
         * Nonzero means VIP.
         */
        public int getIs_vip() {
            return is_vip;
        }
    }
}
