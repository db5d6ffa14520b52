package com.t.common;

/** Plain stand-in for the publisher SDK's payment order. */
public class PaymentParam {

    public final String uid, server, role, level, itemname, itemcode, productid, ext;
    public final float amount;

    public PaymentParam(String uid, String server, String role, String level, String itemname, String itemcode, float amount, String productid, String ext) {
        this.uid = uid; this.server = server; this.role = role; this.level = level; this.itemname = itemname;
        this.itemcode = itemcode; this.amount = amount; this.productid = productid; this.ext = ext;
    }
}
