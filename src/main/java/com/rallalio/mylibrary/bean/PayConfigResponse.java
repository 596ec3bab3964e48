package com.rallalio.mylibrary.bean;

import java.util.List;

/**
 * The VIP offers, one ListBean per level.
 */
public class PayConfigResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String level;
        private String wechat_amount;
        private String ali_amount;
        /** Sent back as the vip field of the pay request. */
        private int vip;

        public String getLevel() {
            return level;
        }

        public String getWechat_amount() {
            return wechat_amount;
        }

        public String getAli_amount() {
            return ali_amount;
        }

        public int getVip() {
            return vip;
        }
    }
}
