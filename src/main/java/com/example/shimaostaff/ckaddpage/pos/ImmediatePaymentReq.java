/*
 * Describes one payment request: a house and divide, an openId, a numeric payMethod, a total
 * payAmount and a list of per-charge Info lines. It has no getters, so its values are fixed when
 * it is constructed and are read only by whatever consumes the object as a whole.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.util.List;

public class ImmediatePaymentReq {
    private String unionPayGuanjiaId;
    private String houseName;
    private String divideId;
    private String divideName;
    private String houseSfid;
    private String openId;
    private int payMethod;
    private String payDesc;
    /**
     * The amount is a String rather than a number, so no rounding or format check happens here.
     * The caller decides its exact text.
     */
    private String payAmount;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show up in
     * this request.
     */
    private List<Info> paymentDetails;

    public ImmediatePaymentReq(String unionPayGuanjiaId, String houseName, String divideId, String divideName, String houseSfid, String openId, int payMethod, String payDesc, String payAmount, List<Info> paymentDetails) {
        this.unionPayGuanjiaId = unionPayGuanjiaId;
        this.houseName = houseName;
        this.divideId = divideId;
        this.divideName = divideName;
        this.houseSfid = houseSfid;
        this.openId = openId;
        this.payMethod = payMethod;
        this.payDesc = payDesc;
        this.payAmount = payAmount;
        this.paymentDetails = paymentDetails;
    }

    /**
     * One charge line within the request, linking a cost type and amount to a receivable id and a
     * parking id. Like the outer class, it is immutable once built.
     */
    public static class Info {
        private String costTypeCode;
        private String chargeAmount;
        private String chargeDesc;
        private String chargeReceivableId;
        private String chargeParkingId;

        public Info(String costTypeCode,
                    String chargeAmount,
                    String chargeDesc,
                    String chargeReceivableId,
                    String chargeParkingId) {
            this.costTypeCode = costTypeCode;
            this.chargeAmount = chargeAmount;
            this.chargeDesc = chargeDesc;
            this.chargeReceivableId = chargeReceivableId;
            this.chargeParkingId = chargeParkingId;
        }
    }
}
