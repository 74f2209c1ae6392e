// Stands in for com.chinaums.pppay.unify.UnifyPayRequest (ChinaUMS unified pay, not served by
// Maven Central here): the pay channel and the server-signed pay data of one request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
