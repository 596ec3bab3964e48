package com.rallalio.animal.bean;

/**
 * Answer of advertising. type 0 with a null url means there is no ad.
 */
public class AdvertingResponse {
    private int type;
    private String url;
}
