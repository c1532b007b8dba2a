/*
 * Response holder whose public fields carry an error code, error message and a list of owed
 * periods.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.util.List;

public class OweDetailResp {
    public String errmsg;
    public int errcode;
    public List<OweDetail> data;

    public static class OweDetail {
        public String endDate;
        public String startDate;
        public float amount;
        public float paidAmount;
    }
}
