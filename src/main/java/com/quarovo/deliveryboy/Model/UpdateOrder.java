package com.quarovo.deliveryboy.Model;

/**
 * The order update's reply; only its id is read.
 */
public class UpdateOrder {

    public int id;
}
