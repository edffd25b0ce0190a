package com.obtanor.mvpminstitutes.response.payment;

import java.util.List;

/** The payment gateways the organisation group takes fees through. */
public class GetGateWayListResponse {

    public int statusCode;
    public List<GatewayList> gatewayList;

    public static class GatewayList {
        public long paymentGatewayId;
    }
}
