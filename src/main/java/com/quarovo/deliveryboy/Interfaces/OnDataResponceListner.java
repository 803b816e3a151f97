package com.quarovo.deliveryboy.Interfaces;

/**
 * Receives every CommanAPI reply: the tag given at construction, the body ("" on a network
 * failure) and whether the request succeeded.
 */
public interface OnDataResponceListner {

    void Response(String istype, String response, boolean isSuccess);
}
