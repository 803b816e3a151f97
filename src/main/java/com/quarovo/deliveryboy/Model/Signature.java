package com.quarovo.deliveryboy.Model;

/**
 * The media upload's reply; only its id is read.
 */
public class Signature {

    public int id;
}
