package com.rallalio.animal.bean;

/**
 * Answer of mobile-login. Field names match the JSON keys.
 */
public class PhoneLoginResponse {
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
        /**
         * Nonzero means VIP.
         */
        private int is_vip;

        public int getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }
}
