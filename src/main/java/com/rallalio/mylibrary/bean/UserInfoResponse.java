package com.rallalio.mylibrary.bean;

/**
 * The logged-in user's profile and VIP state.
 */
public class UserInfoResponse {
    private String username;
    private int is_vip;
    /** Unix seconds, 0 when there is no VIP term. */
    private long vip_due_time;
    /** Empty when there is no VIP term. */
    private String vip_due_time_text;
    private String customer_service;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public long getVip_due_time() {
        return vip_due_time;
    }

    public String getVip_due_time_text() {
        return vip_due_time_text;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public String getAvatar() {
        return avatar;
    }
}
