/*
 * Holds a fee-arrears response as plain Java objects: an envelope with errcode, errmsg and a data
 * list, where each DataBean describes one fee item with its arrears total, a cumulative arrears
 * map, the individual unpaid entries (ArrearsFeeListBean) and two tables of month counts with
 * amounts (DetailsBean and FixedPreDetilsBean). No method computes anything; every getter returns
 * the stored field or reference and every setter overwrites it, so the objects stay null, zero or
 * empty until something assigns them. Field names repeat the JSON keys exactly, which lets a
 * name-based binder such as Gson fill the tree from text shaped like the two public static strings
 * defaultData and localData. Those strings share nothing with the instance fields, and any JSON
 * key without a matching field is not kept.
 */
package com.example.shimaostaff.ckaddpage.pos;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Top of the object tree. No constructor is declared, so Java supplies a public no-argument one
 * and every field starts as 0 or null. Nothing here ties data to errcode, so a nonzero code and a
 * filled data list can coexist in one instance.
 */
public class BillCombineListTest {


    /**
     * Public, static and not final, so any code can replace the text; the instance fields never
     * read it. It encodes errcode 0, errmsg "OK" and three fee items: the first with unitPrice
     * "0.01" and 19 arrears entries totalling "1512.94", the second with unitPrice "2.64" and 5
     * entries totalling "13.03", and the third with unitPrice null, one entry of 9999.0000,
     * isAdvancePayment 0, isBundled 0 and both month tables null. The \t and \n escapes only shape
     * whitespace, which JSON parsing ignores.
     */
    public static String defaultData = "{\n" +
            "\t\"errcode\": 0,\n" +
            "\t\"errmsg\": \"OK\",\n" +
            "\t\"data\": [{\n" +
            "\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\"feeItemName\": \"物业服务费\",\n" +
            "\t\t\"parkingId\": \"\",\n" +
            "\t\t\"parkingName\": \"\",\n" +
            "\t\t\"unitPrice\": \"0.01\",\n" +
            "\t\t\"arrearsAmount\": \"1512.94\",\n" +
            "\t\t\"arrearsMonthCount\": 19,\n" +
            "\t\t\"arrearsMonthFeeMap\": {\n" +
            "\t\t\t\"1\": \"6.46\",\n" +
            "\t\t\t\"2\": \"19.37\",\n" +
            "\t\t\t\"3\": \"112.92\",\n" +
            "\t\t\t\"4\": \"206.47\",\n" +
            "\t\t\t\"5\": \"212.93\",\n" +
            "\t\t\t\"6\": \"306.48\",\n" +
            "\t\t\t\"7\": \"312.94\",\n" +
            "\t\t\t\"8\": \"412.94\",\n" +
            "\t\t\t\"9\": \"512.94\",\n" +
            "\t\t\t\"10\": \"612.94\",\n" +
            "\t\t\t\"11\": \"712.94\",\n" +
            "\t\t\t\"12\": \"812.94\",\n" +
            "\t\t\t\"13\": \"912.94\",\n" +
            "\t\t\t\"14\": \"1012.94\",\n" +
            "\t\t\t\"15\": \"1112.94\",\n" +
            "\t\t\t\"16\": \"1212.94\",\n" +
            "\t\t\t\"17\": \"1312.94\",\n" +
            "\t\t\t\"18\": \"1412.94\",\n" +
            "\t\t\t\"19\": \"1512.94\"\n" +
            "\t\t},\n" +
            "\t\t\"arrearsFeeList\": [{\n" +
            "\t\t\t\"updationDate\": 1598268792914,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"1bc87126-e1cd-471d-b007-1fb3e9ddaa35\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 6.4600,\n" +
            "\t\t\t\"unpaidAmount\": 6.4600,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596211200000,\n" +
            "\t\t\t\"endDate\": 1596297600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598583178694,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"30338130-14de-4018-9b6b-d65179daf6ac\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"a0393866-b50d-48f9-a811-4edf37540e3b\",\n" +
            "\t\t\t\"amount\": 12.9100,\n" +
            "\t\t\t\"unpaidAmount\": 12.9100,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596211200000,\n" +
            "\t\t\t\"endDate\": 1596297600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"436c168e-19b3-412a-98a1-59c994b9914a\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"4e85a8f7-cc1a-4ce1-a558-68e761eb7195\",\n" +
            "\t\t\t\"amount\": 93.5500,\n" +
            "\t\t\t\"unpaidAmount\": 93.5500,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596384000000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596384000000,\n" +
            "\t\t\t\"endDate\": 1598803200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858834053,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"4cb20cf4-346f-43b9-a4f2-05c6c75f70d9\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 93.5500,\n" +
            "\t\t\t\"unpaidAmount\": 93.5500,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1596211200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596384000000,\n" +
            "\t\t\t\"endDate\": 1598803200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598583178694,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"7fcd64e5-bc90-4806-9231-8f0aa703c64a\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 6.4600,\n" +
            "\t\t\t\"unpaidAmount\": 6.4600,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596211200000,\n" +
            "\t\t\t\"endDate\": 1596297600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858835079,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"87ceb6f5-d631-4667-bfb6-f2ab0303c79e\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 93.5500,\n" +
            "\t\t\t\"unpaidAmount\": 93.5500,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1596211200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596384000000,\n" +
            "\t\t\t\"endDate\": 1598803200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598583146320,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"c385226b-e19f-42a7-b70a-aa2834195511\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"8c0ab706-8d51-4416-9aaa-8335e114b612\",\n" +
            "\t\t\t\"amount\": 6.4600,\n" +
            "\t\t\t\"unpaidAmount\": 6.4600,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596211200000,\n" +
            "\t\t\t\"endDate\": 1596297600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858835079,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"6788885e-7d79-425b-8201-bcf0e9ca6633\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1598716800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1598889600000,\n" +
            "\t\t\t\"cycleEndDate\": 1601395200000,\n" +
            "\t\t\t\"startDate\": 1598889600000,\n" +
            "\t\t\t\"endDate\": 1601395200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202009,\n" +
            "\t\t\t\"yearMonthPeriod\": 202009,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858834053,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"b8f452a8-473e-4c47-a7b4-3c75af27d34a\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1598716800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1598889600000,\n" +
            "\t\t\t\"cycleEndDate\": 1601395200000,\n" +
            "\t\t\t\"startDate\": 1598889600000,\n" +
            "\t\t\t\"endDate\": 1601395200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202009,\n" +
            "\t\t\t\"yearMonthPeriod\": 202009,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"dc11ad39-bbb9-46ac-938e-75c722a1c926\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"4e85a8f7-cc1a-4ce1-a558-68e761eb7195\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1598716800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1598889600000,\n" +
            "\t\t\t\"cycleEndDate\": 1601395200000,\n" +
            "\t\t\t\"startDate\": 1598889600000,\n" +
            "\t\t\t\"endDate\": 1601395200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202009,\n" +
            "\t\t\t\"yearMonthPeriod\": 202009,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858835079,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"0d83ca42-c25e-47c1-b72a-9a41d3f12988\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1601308800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1601481600000,\n" +
            "\t\t\t\"cycleEndDate\": 1604073600000,\n" +
            "\t\t\t\"startDate\": 1601481600000,\n" +
            "\t\t\t\"endDate\": 1604073600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202010,\n" +
            "\t\t\t\"yearMonthPeriod\": 202010,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"5bf4cef9-0038-43b4-9b8c-886c78954912\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"4e85a8f7-cc1a-4ce1-a558-68e761eb7195\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1601308800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1601481600000,\n" +
            "\t\t\t\"cycleEndDate\": 1604073600000,\n" +
            "\t\t\t\"startDate\": 1601481600000,\n" +
            "\t\t\t\"endDate\": 1604073600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202010,\n" +
            "\t\t\t\"yearMonthPeriod\": 202010,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858834053,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"cdc48b8f-0b92-4757-b1c3-2d806f51c59a\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1601308800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1601481600000,\n" +
            "\t\t\t\"cycleEndDate\": 1604073600000,\n" +
            "\t\t\t\"startDate\": 1601481600000,\n" +
            "\t\t\t\"endDate\": 1604073600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202010,\n" +
            "\t\t\t\"yearMonthPeriod\": 202010,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858835079,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"5b0acc28-756b-49d5-bad5-8abc66b69be7\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1603987200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1604160000000,\n" +
            "\t\t\t\"cycleEndDate\": 1606665600000,\n" +
            "\t\t\t\"startDate\": 1604160000000,\n" +
            "\t\t\t\"endDate\": 1606665600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202011,\n" +
            "\t\t\t\"yearMonthPeriod\": 202011,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858834053,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"99cda63e-7f5b-4715-bf2f-bf2adb4a2a34\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1603987200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1604160000000,\n" +
            "\t\t\t\"cycleEndDate\": 1606665600000,\n" +
            "\t\t\t\"startDate\": 1604160000000,\n" +
            "\t\t\t\"endDate\": 1606665600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202011,\n" +
            "\t\t\t\"yearMonthPeriod\": 202011,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"c8b4ebc1-c6cc-4b10-aac3-293d95afd607\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"4e85a8f7-cc1a-4ce1-a558-68e761eb7195\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1603987200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1604160000000,\n" +
            "\t\t\t\"cycleEndDate\": 1606665600000,\n" +
            "\t\t\t\"startDate\": 1604160000000,\n" +
            "\t\t\t\"endDate\": 1606665600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202011,\n" +
            "\t\t\t\"yearMonthPeriod\": 202011,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858834053,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"1b845c93-7758-4470-a39c-8a0d5966f37c\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"21b62706-9de8-47c8-af2e-08c20812dfb1\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1606579200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1606752000000,\n" +
            "\t\t\t\"cycleEndDate\": 1609344000000,\n" +
            "\t\t\t\"startDate\": 1606752000000,\n" +
            "\t\t\t\"endDate\": 1609344000000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202012,\n" +
            "\t\t\t\"yearMonthPeriod\": 202012,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"5a52a457-df5c-47a8-ae26-beed21938ce5\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"4e85a8f7-cc1a-4ce1-a558-68e761eb7195\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1606579200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1606752000000,\n" +
            "\t\t\t\"cycleEndDate\": 1609344000000,\n" +
            "\t\t\t\"startDate\": 1606752000000,\n" +
            "\t\t\t\"endDate\": 1609344000000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202012,\n" +
            "\t\t\t\"yearMonthPeriod\": 202012,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1598858835079,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"dce9fd02-4277-42f7-b684-e64063181ad8\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"05acbe10-a7d3-4c14-8a61-e2722f0ab7ac\",\n" +
            "\t\t\t\"amount\": 100.0000,\n" +
            "\t\t\t\"unpaidAmount\": 100.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1606579200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1606752000000,\n" +
            "\t\t\t\"cycleEndDate\": 1609344000000,\n" +
            "\t\t\t\"startDate\": 1606752000000,\n" +
            "\t\t\t\"endDate\": 1609344000000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202012,\n" +
            "\t\t\t\"yearMonthPeriod\": 202012,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}],\n" +
            "\t\t\"isAdvancePayment\": 1,\n" +
            "\t\t\"paymentCycle\": 1,\n" +
            "\t\t\"chargeTypeCode\": \"4\",\n" +
            "\t\t\"isBundled\": 1,\n" +
            "\t\t\"details\": [{\n" +
            "\t\t\t\"month\": 1,\n" +
            "\t\t\t\"amount\": \"0.01\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 2,\n" +
            "\t\t\t\"amount\": \"0.02\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 3,\n" +
            "\t\t\t\"amount\": \"0.03\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 4,\n" +
            "\t\t\t\"amount\": \"0.04\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 5,\n" +
            "\t\t\t\"amount\": \"0.05\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 6,\n" +
            "\t\t\t\"amount\": \"0.06\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 7,\n" +
            "\t\t\t\"amount\": \"0.07\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 8,\n" +
            "\t\t\t\"amount\": \"0.08\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 9,\n" +
            "\t\t\t\"amount\": \"0.09\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 10,\n" +
            "\t\t\t\"amount\": \"0.10\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 11,\n" +
            "\t\t\t\"amount\": \"0.11\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"0.12\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 13,\n" +
            "\t\t\t\"amount\": \"0.13\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 14,\n" +
            "\t\t\t\"amount\": \"0.14\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 15,\n" +
            "\t\t\t\"amount\": \"0.15\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 16,\n" +
            "\t\t\t\"amount\": \"0.16\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 17,\n" +
            "\t\t\t\"amount\": \"0.17\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 18,\n" +
            "\t\t\t\"amount\": \"0.18\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 19,\n" +
            "\t\t\t\"amount\": \"0.19\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 20,\n" +
            "\t\t\t\"amount\": \"0.20\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 21,\n" +
            "\t\t\t\"amount\": \"0.21\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 22,\n" +
            "\t\t\t\"amount\": \"0.22\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 23,\n" +
            "\t\t\t\"amount\": \"0.23\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 24,\n" +
            "\t\t\t\"amount\": \"0.24\"\n" +
            "\t\t}],\n" +
            "\t\t\"fixedPreDetils\": [{\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"0.12\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 24,\n" +
            "\t\t\t\"amount\": \"0.24\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 36,\n" +
            "\t\t\t\"amount\": \"0.36\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 48,\n" +
            "\t\t\t\"amount\": \"0.48\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 60,\n" +
            "\t\t\t\"amount\": \"0.60\"\n" +
            "\t\t}],\n" +
            "\t\t\"expenseAttribute\": \"物业服务费\"\n" +
            "\t}, {\n" +
            "\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\"feeItemName\": \"物业服务费\",\n" +
            "\t\t\"parkingId\": \"\",\n" +
            "\t\t\"parkingName\": \"\",\n" +
            "\t\t\"unitPrice\": \"2.64\",\n" +
            "\t\t\"arrearsAmount\": \"13.03\",\n" +
            "\t\t\"arrearsMonthCount\": 5,\n" +
            "\t\t\"arrearsMonthFeeMap\": {\n" +
            "\t\t\t\"1\": \"2.47\",\n" +
            "\t\t\t\"2\": \"5.11\",\n" +
            "\t\t\t\"3\": \"7.75\",\n" +
            "\t\t\t\"4\": \"10.39\",\n" +
            "\t\t\t\"5\": \"13.03\"\n" +
            "\t\t},\n" +
            "\t\t\"arrearsFeeList\": [{\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"ef9e91d8-7165-4106-96f0-b5827b7e5cba\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"58b240cf-8554-4d16-a56d-1022462284b4\",\n" +
            "\t\t\t\"amount\": 2.4700,\n" +
            "\t\t\t\"unpaidAmount\": 2.4700,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": null,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596384000000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596384000000,\n" +
            "\t\t\t\"endDate\": 1598803200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010001\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"a817e7b3-3b58-4719-83ee-99c4658a77a9\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"58b240cf-8554-4d16-a56d-1022462284b4\",\n" +
            "\t\t\t\"amount\": 2.6400,\n" +
            "\t\t\t\"unpaidAmount\": 2.6400,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1598716800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1598889600000,\n" +
            "\t\t\t\"cycleEndDate\": 1601395200000,\n" +
            "\t\t\t\"startDate\": 1598889600000,\n" +
            "\t\t\t\"endDate\": 1601395200000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202009,\n" +
            "\t\t\t\"yearMonthPeriod\": 202009,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010001\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"d9939e8e-7296-4ade-994f-b7e523700ffa\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"58b240cf-8554-4d16-a56d-1022462284b4\",\n" +
            "\t\t\t\"amount\": 2.6400,\n" +
            "\t\t\t\"unpaidAmount\": 2.6400,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1601308800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1601481600000,\n" +
            "\t\t\t\"cycleEndDate\": 1604073600000,\n" +
            "\t\t\t\"startDate\": 1601481600000,\n" +
            "\t\t\t\"endDate\": 1604073600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202010,\n" +
            "\t\t\t\"yearMonthPeriod\": 202010,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010001\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"bee54be2-f196-46f8-9073-f76e0ae83207\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"58b240cf-8554-4d16-a56d-1022462284b4\",\n" +
            "\t\t\t\"amount\": 2.6400,\n" +
            "\t\t\t\"unpaidAmount\": 2.6400,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1603987200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1604160000000,\n" +
            "\t\t\t\"cycleEndDate\": 1606665600000,\n" +
            "\t\t\t\"startDate\": 1604160000000,\n" +
            "\t\t\t\"endDate\": 1606665600000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202011,\n" +
            "\t\t\t\"yearMonthPeriod\": 202011,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010001\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1597424410336,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"120975b1-2dbc-4578-843e-d49f0fa73645\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"fd3f5350-2be9-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"58b240cf-8554-4d16-a56d-1022462284b4\",\n" +
            "\t\t\t\"amount\": 2.6400,\n" +
            "\t\t\t\"unpaidAmount\": 2.6400,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1606579200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1606752000000,\n" +
            "\t\t\t\"cycleEndDate\": 1609344000000,\n" +
            "\t\t\t\"startDate\": 1606752000000,\n" +
            "\t\t\t\"endDate\": 1609344000000,\n" +
            "\t\t\t\"clientId\": \"d6d8f8c2-5fa2-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"王明\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202012,\n" +
            "\t\t\t\"yearMonthPeriod\": 202012,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010001\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}],\n" +
            "\t\t\"isAdvancePayment\": 1,\n" +
            "\t\t\"paymentCycle\": 1,\n" +
            "\t\t\"chargeTypeCode\": \"4\",\n" +
            "\t\t\"isBundled\": 1,\n" +
            "\t\t\"details\": [{\n" +
            "\t\t\t\"month\": 1,\n" +
            "\t\t\t\"amount\": \"2.64\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 2,\n" +
            "\t\t\t\"amount\": \"5.28\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 3,\n" +
            "\t\t\t\"amount\": \"7.92\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 4,\n" +
            "\t\t\t\"amount\": \"10.56\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 5,\n" +
            "\t\t\t\"amount\": \"13.20\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 6,\n" +
            "\t\t\t\"amount\": \"15.84\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 7,\n" +
            "\t\t\t\"amount\": \"18.48\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 8,\n" +
            "\t\t\t\"amount\": \"21.12\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 9,\n" +
            "\t\t\t\"amount\": \"23.76\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 10,\n" +
            "\t\t\t\"amount\": \"26.40\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 11,\n" +
            "\t\t\t\"amount\": \"29.04\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"31.68\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 13,\n" +
            "\t\t\t\"amount\": \"34.32\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 14,\n" +
            "\t\t\t\"amount\": \"36.96\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 15,\n" +
            "\t\t\t\"amount\": \"39.60\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 16,\n" +
            "\t\t\t\"amount\": \"42.24\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 17,\n" +
            "\t\t\t\"amount\": \"44.88\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 18,\n" +
            "\t\t\t\"amount\": \"47.52\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 19,\n" +
            "\t\t\t\"amount\": \"50.16\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 20,\n" +
            "\t\t\t\"amount\": \"52.80\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 21,\n" +
            "\t\t\t\"amount\": \"55.44\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 22,\n" +
            "\t\t\t\"amount\": \"58.08\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 23,\n" +
            "\t\t\t\"amount\": \"60.72\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 24,\n" +
            "\t\t\t\"amount\": \"63.36\"\n" +
            "\t\t}],\n" +
            "\t\t\"fixedPreDetils\": [{\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"31.68\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 24,\n" +
            "\t\t\t\"amount\": \"63.36\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 36,\n" +
            "\t\t\t\"amount\": \"95.04\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 48,\n" +
            "\t\t\t\"amount\": \"126.72\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 60,\n" +
            "\t\t\t\"amount\": \"158.40\"\n" +
            "\t\t}],\n" +
            "\t\t\"expenseAttribute\": \"物业服务费\"\n" +
            "\t}, {\n" +
            "\t\t\"feeItemId\": \"f0295aa5-e3c2-11e8-a9b6-506b4b478784\",\n" +
            "\t\t\"feeItemName\": \"空置房电梯运行费\",\n" +
            "\t\t\"parkingId\": \"\",\n" +
            "\t\t\"parkingName\": null,\n" +
            "\t\t\"unitPrice\": null,\n" +
            "\t\t\"arrearsAmount\": \"9999.00\",\n" +
            "\t\t\"arrearsMonthCount\": 1,\n" +
            "\t\t\"arrearsMonthFeeMap\": {\n" +
            "\t\t\t\"1\": \"9999.00\"\n" +
            "\t\t},\n" +
            "\t\t\"arrearsFeeList\": [{\n" +
            "\t\t\t\"updationDate\": 1595400669369,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"b939cc1c-cbe7-11ea-a1a4-0242ac110002\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": 0.0000,\n" +
            "\t\t\t\"goodsTotalTax\": 0.0000,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"f7e0f1eb-43b8-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": null,\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"f0295aa5-e3c2-11e8-a9b6-506b4b478784\",\n" +
            "\t\t\t\"feeStandardId\": null,\n" +
            "\t\t\t\"amount\": 9999.0000,\n" +
            "\t\t\t\"unpaidAmount\": 9999.0000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": \"\",\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1593532800000,\n" +
            "\t\t\t\"shouldPayEndDate\": 1596124800000,\n" +
            "\t\t\t\"cycleStartDate\": 1593532800000,\n" +
            "\t\t\t\"cycleEndDate\": 1596124800000,\n" +
            "\t\t\t\"startDate\": 1593532800000,\n" +
            "\t\t\t\"endDate\": 1596124800000,\n" +
            "\t\t\t\"clientId\": null,\n" +
            "\t\t\t\"clientName\": null,\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202007,\n" +
            "\t\t\t\"yearMonthPeriod\": 202007,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010010\",\n" +
            "\t\t\t\"feeItemName\": \"空置房电梯运行费1%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"32edb86b-43b4-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"e8c00e4e-43b1-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"9\",\n" +
            "\t\t\t\"projectId\": \"014c72ed-42e7-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"001\",\n" +
            "\t\t\t\"divideName\": \"示例花园\",\n" +
            "\t\t\t\"projectName\": \"示例城花园\",\n" +
            "\t\t\t\"unitCode\": \"01\",\n" +
            "\t\t\t\"houseCode\": \"0901\",\n" +
            "\t\t\t\"houseInnerName\": \"001-01-0901\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}],\n" +
            "\t\t\"isAdvancePayment\": 0,\n" +
            "\t\t\"paymentCycle\": 1,\n" +
            "\t\t\"chargeTypeCode\": \"4\",\n" +
            "\t\t\"isBundled\": 0,\n" +
            "\t\t\"details\": null,\n" +
            "\t\t\"fixedPreDetils\": null,\n" +
            "\t\t\"expenseAttribute\": \"物业服务费\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Same envelope shape as defaultData but with a single fee item whose twelve arrears entries
     * are each 195.5000, so the arrears total is 12 × 195.50 = 2346.00 and arrearsMonthFeeMap maps
     * key k to k × 195.50, for example "6" → "1173.00". Its paymentCycle is 3, and details and
     * fixedPreDetils list identical rows in steps of three months, from 3 → "586.50" up to 18 →
     * "3519.00" (18 × 195.5). unitPrice is written "195.5" with one decimal, unlike the
     * two-decimal amounts, so code reading it cannot rely on a fixed number of decimals.
     */
    public static String localData = "{\n" +
            "\t\"errcode\": 0,\n" +
            "\t\"errmsg\": \"OK\",\n" +
            "\t\"data\": [{\n" +
            "\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\"feeItemName\": \"物业服务费\",\n" +
            "\t\t\"parkingId\": \"\",\n" +
            "\t\t\"parkingName\": \"\",\n" +
            "\t\t\"unitPrice\": \"195.5\",\n" +
            "\t\t\"arrearsAmount\": \"2346.00\",\n" +
            "\t\t\"arrearsMonthCount\": 12,\n" +
            "\t\t\"arrearsMonthFeeMap\": {\n" +
            "\t\t\t\"1\": \"195.50\",\n" +
            "\t\t\t\"2\": \"391.00\",\n" +
            "\t\t\t\"3\": \"586.50\",\n" +
            "\t\t\t\"4\": \"782.00\",\n" +
            "\t\t\t\"5\": \"977.50\",\n" +
            "\t\t\t\"6\": \"1173.00\",\n" +
            "\t\t\t\"7\": \"1368.50\",\n" +
            "\t\t\t\"8\": \"1564.00\",\n" +
            "\t\t\t\"9\": \"1759.50\",\n" +
            "\t\t\t\"10\": \"1955.00\",\n" +
            "\t\t\t\"11\": \"2150.50\",\n" +
            "\t\t\t\"12\": \"2346.00\"\n" +
            "\t\t},\n" +
            "\t\t\"arrearsFeeList\": [{\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"726c3c82|fcac|4945|9d89|98bcf6aa3772\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1576944000000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1577808000000,\n" +
            "\t\t\t\"cycleEndDate\": 1580400000000,\n" +
            "\t\t\t\"startDate\": 1577808000000,\n" +
            "\t\t\t\"endDate\": 1580400000000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202001,\n" +
            "\t\t\t\"yearMonthPeriod\": 202001,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"b6409e75|cc0e|4a2c|83d4|7a144b11df17\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1579622400000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1580486400000,\n" +
            "\t\t\t\"cycleEndDate\": 1582905600000,\n" +
            "\t\t\t\"startDate\": 1580486400000,\n" +
            "\t\t\t\"endDate\": 1582905600000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202002,\n" +
            "\t\t\t\"yearMonthPeriod\": 202002,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"9ff133f7|8a6f|486e|8dfe|2ec6b2798ff0\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1582128000000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1582992000000,\n" +
            "\t\t\t\"cycleEndDate\": 1585584000000,\n" +
            "\t\t\t\"startDate\": 1582992000000,\n" +
            "\t\t\t\"endDate\": 1585584000000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202003,\n" +
            "\t\t\t\"yearMonthPeriod\": 202003,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"5554c602|5746|4960|959e|68ad899a912b\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1584806400000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1585670400000,\n" +
            "\t\t\t\"cycleEndDate\": 1588176000000,\n" +
            "\t\t\t\"startDate\": 1585670400000,\n" +
            "\t\t\t\"endDate\": 1588176000000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202004,\n" +
            "\t\t\t\"yearMonthPeriod\": 202004,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"84859832|3dfd|4331|b7a2|07675aa11a77\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1587398400000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1588262400000,\n" +
            "\t\t\t\"cycleEndDate\": 1590854400000,\n" +
            "\t\t\t\"startDate\": 1588262400000,\n" +
            "\t\t\t\"endDate\": 1590854400000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202005,\n" +
            "\t\t\t\"yearMonthPeriod\": 202005,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"2572b86f|2771|47c7|93f0|d1d3dcbf5ca7\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1590076800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1590940800000,\n" +
            "\t\t\t\"cycleEndDate\": 1593446400000,\n" +
            "\t\t\t\"startDate\": 1590940800000,\n" +
            "\t\t\t\"endDate\": 1593446400000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202006,\n" +
            "\t\t\t\"yearMonthPeriod\": 202006,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"857664b4|0f6c|45f8|9a14|46de9745a947\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1592668800000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1593532800000,\n" +
            "\t\t\t\"cycleEndDate\": 1596124800000,\n" +
            "\t\t\t\"startDate\": 1593532800000,\n" +
            "\t\t\t\"endDate\": 1596124800000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202007,\n" +
            "\t\t\t\"yearMonthPeriod\": 202007,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"92d751e1|a4dd|4b8a|84a3|dab6101c9f8f\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1595347200000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1596211200000,\n" +
            "\t\t\t\"cycleEndDate\": 1598803200000,\n" +
            "\t\t\t\"startDate\": 1596211200000,\n" +
            "\t\t\t\"endDate\": 1598803200000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202008,\n" +
            "\t\t\t\"yearMonthPeriod\": 202008,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"2d2a9cdf|54ff|44ed|b0e8|d8ba86c2a7a9\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1598025600000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1598889600000,\n" +
            "\t\t\t\"cycleEndDate\": 1601395200000,\n" +
            "\t\t\t\"startDate\": 1598889600000,\n" +
            "\t\t\t\"endDate\": 1601395200000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202009,\n" +
            "\t\t\t\"yearMonthPeriod\": 202009,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"b64b0dcf|f187|4405|abaa|cd05c160d26c\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1600617600000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1601481600000,\n" +
            "\t\t\t\"cycleEndDate\": 1604073600000,\n" +
            "\t\t\t\"startDate\": 1601481600000,\n" +
            "\t\t\t\"endDate\": 1604073600000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202010,\n" +
            "\t\t\t\"yearMonthPeriod\": 202010,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"4cbaf193|1671|48e2|a084|128a2198ae35\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1603296000000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1604160000000,\n" +
            "\t\t\t\"cycleEndDate\": 1606665600000,\n" +
            "\t\t\t\"startDate\": 1604160000000,\n" +
            "\t\t\t\"endDate\": 1606665600000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202011,\n" +
            "\t\t\t\"yearMonthPeriod\": 202011,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}, {\n" +
            "\t\t\t\"updationDate\": 1578071872447,\n" +
            "\t\t\t\"rowVersion\": 0,\n" +
            "\t\t\t\"isDeleted\": 0,\n" +
            "\t\t\t\"enabledFlag\": 1,\n" +
            "\t\t\t\"id\": \"cbc58e34|dbb1|4997|9e14|d97cbbbd0f62\",\n" +
            "\t\t\t\"sourceId\": null,\n" +
            "\t\t\t\"connectionBatchId\": null,\n" +
            "\t\t\t\"batchId\": null,\n" +
            "\t\t\t\"invoiceFpNumber\": null,\n" +
            "\t\t\t\"invoiceSjNumber\": null,\n" +
            "\t\t\t\"goodsTotalPrice\": null,\n" +
            "\t\t\t\"goodsTotalTax\": null,\n" +
            "\t\t\t\"feeFrom\": 1,\n" +
            "\t\t\t\"houseId\": \"6d1e9766|64a7|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"parkingId\": \"\",\n" +
            "\t\t\t\"parkingName\": null,\n" +
            "\t\t\t\"meterId\": null,\n" +
            "\t\t\t\"meterName\": null,\n" +
            "\t\t\t\"meterRecordId\": null,\n" +
            "\t\t\t\"feeItemId\": \"28e77a01-2bea-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"feeStandardId\": \"52f68c4f|9fb1|44a6|9b66|ff01978844c4\",\n" +
            "\t\t\t\"amount\": 195.5000,\n" +
            "\t\t\t\"unpaidAmount\": 195.5000,\n" +
            "\t\t\t\"totalIncomeAmount\": 0.0000,\n" +
            "\t\t\t\"feeState\": 0,\n" +
            "\t\t\t\"approveState\": null,\n" +
            "\t\t\t\"reason\": null,\n" +
            "\t\t\t\"rejectRemark\": null,\n" +
            "\t\t\t\"isPredicted\": 0,\n" +
            "\t\t\t\"lateAmount\": 0.0000,\n" +
            "\t\t\t\"collectionState\": 0,\n" +
            "\t\t\t\"shouldPayStartDate\": 1605888000000,\n" +
            "\t\t\t\"shouldPayEndDate\": null,\n" +
            "\t\t\t\"cycleStartDate\": 1606752000000,\n" +
            "\t\t\t\"cycleEndDate\": 1609344000000,\n" +
            "\t\t\t\"startDate\": 1606752000000,\n" +
            "\t\t\t\"endDate\": 1609344000000,\n" +
            "\t\t\t\"clientId\": \"5b2f67d8-6869-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"clientName\": \"赵刚\",\n" +
            "\t\t\t\"clientType\": 1,\n" +
            "\t\t\t\"pendingState\": 0,\n" +
            "\t\t\t\"feeSplitState\": 0,\n" +
            "\t\t\t\"feeSplitId\": null,\n" +
            "\t\t\t\"chargeCycleId\": null,\n" +
            "\t\t\t\"initFlag\": 0,\n" +
            "\t\t\t\"remark\": null,\n" +
            "\t\t\t\"fiscalPeriod\": 202012,\n" +
            "\t\t\t\"yearMonthPeriod\": 202012,\n" +
            "\t\t\t\"feeDate\": null,\n" +
            "\t\t\t\"feeItemCode\": \"6001010002\",\n" +
            "\t\t\t\"feeItemName\": \"物业服务费6%\",\n" +
            "\t\t\t\"meterTotal\": null,\n" +
            "\t\t\t\"unitId\": \"672fcfc4|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"buildingId\": \"5d2c03e0|64a2|11e8|940f|7cd30adaaf52\",\n" +
            "\t\t\t\"divideId\": \"506\",\n" +
            "\t\t\t\"projectId\": \"918c2679-6498-11e8-940f-7cd30adaaf52\",\n" +
            "\t\t\t\"buildingName\": \"B27\",\n" +
            "\t\t\t\"divideName\": \"测试小区\",\n" +
            "\t\t\t\"projectName\": \"测试城小区\",\n" +
            "\t\t\t\"unitCode\": \"20\",\n" +
            "\t\t\t\"houseCode\": \"0106\",\n" +
            "\t\t\t\"houseInnerName\": \"B27-20-0106\",\n" +
            "\t\t\t\"attribute\": null\n" +
            "\t\t}],\n" +
            "\t\t\"isAdvancePayment\": 1,\n" +
            "\t\t\"paymentCycle\": 3,\n" +
            "\t\t\"chargeTypeCode\": \"4\",\n" +
            "\t\t\"isBundled\": 1,\n" +
            "\t\t\"details\": [{\n" +
            "\t\t\t\"month\": 3,\n" +
            "\t\t\t\"amount\": \"586.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 6,\n" +
            "\t\t\t\"amount\": \"1173.00\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 9,\n" +
            "\t\t\t\"amount\": \"1759.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"2346.00\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 15,\n" +
            "\t\t\t\"amount\": \"2932.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 18,\n" +
            "\t\t\t\"amount\": \"3519.00\"\n" +
            "\t\t}],\n" +
            "\t\t\"fixedPreDetils\": [{\n" +
            "\t\t\t\"month\": 3,\n" +
            "\t\t\t\"amount\": \"586.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 6,\n" +
            "\t\t\t\"amount\": \"1173.00\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 9,\n" +
            "\t\t\t\"amount\": \"1759.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 12,\n" +
            "\t\t\t\"amount\": \"2346.00\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 15,\n" +
            "\t\t\t\"amount\": \"2932.50\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"month\": 18,\n" +
            "\t\t\t\"amount\": \"3519.00\"\n" +
            "\t\t}],\n" +
            "\t\t\"expenseAttribute\": \"物业服务费\"\n" +
            "\t}]\n" +
            "}";

    /**
     * 0 in both embedded payloads. As a primitive int it reads 0 both when the JSON says 0 and,
     * under Gson binding, when the key is missing or null, so 0 alone does not show that the key
     * arrived.
     */
    private int errcode;
    /**
     * Text "OK" in both payloads; stays null when the key is absent, so a caller printing or
     * comparing it has to allow for null.
     */
    private String errmsg;
    /**
     * One DataBean per element of the JSON data array, in array order: three in defaultData, one
     * in localData. Null until set and also null when the JSON value is null; an empty JSON array
     * gives an empty list rather than null.
     */
    private List<DataBean> data;

    /**
     * Returns the stored code with no interpretation; nothing in the class gives values other than
     * 0 any meaning.
     */
    public int getErrcode() {
        return errcode;
    }

    /**
     * Overwrites the code without touching errmsg or data, so the three fields can disagree when
     * set separately.
     */
    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Accepts null, which getErrmsg then returns unchanged.
     */
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding, removing or editing DataBean
     * elements through the result changes this object's contents; returns null rather than an
     * empty list when unset.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData; passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One fee item of the data array. The scalar fields summarise the arrears, arrearsFeeList
     * holds the unpaid entries behind that summary, and details and fixedPreDetils list month
     * counts with amounts. In the embedded payloads these all agree arithmetically, as the field
     * comments trace, but no method here enforces that agreement.
     */
    public static class DataBean {
        /**
         * Total arrears as decimal text, for example "1512.94" for the first defaultData item and
         * "2346.00" in localData; in every embedded item it equals the arrearsMonthFeeMap value
         * under the highest key. Kept as a String, so parsing it with new BigDecimal(...) keeps
         * the cents exact, whereas the per-entry amounts arrive as double.
         */
        private String arrearsAmount;
        /**
         * JSON object whose keys are the strings "1" up to arrearsMonthCount and whose values are
         * running totals of unpaidAmount taken in arrearsFeeList order. First defaultData item:
         * entries 6.46, 12.91 and 93.55 give "1" → "6.46", "2" → "19.37", "3" → "112.92". Lookups
         * use string keys, so get("3") finds a value and a key above the count returns null. Kept
         * as a raw Gson JsonObject, so values come out through getAsString or getAsBigDecimal.
         */
        private JsonObject arrearsMonthFeeMap;
        /**
         * Unpaid entries for this fee item. In every embedded item the list size equals
         * arrearsMonthCount (19, 5 and 1 in defaultData, 12 in localData), and each entry's
         * feeItemId equals this item's feeItemId. Several entries can share one fiscalPeriod: the
         * first defaultData item has seven entries in 202008 alone.
         */
        private List<ArrearsFeeListBean> arrearsFeeList;
        /**
         * "4" in every embedded item; carried as a String, so comparisons have to be against the
         * text "4" rather than the number 4.
         */
        private String chargeTypeCode;
        /**
         * Carries the same text in all four embedded items, including the third defaultData item
         * whose feeItemName differs from the others, so it groups items more coarsely than
         * feeItemName does.
         */
        private String expenseAttribute;
        /**
         * Distinguishes fee items even when names match: the first two defaultData items share one
         * feeItemName but have different feeItemId values. Each child entry repeats this id.
         */
        private String feeItemId;
        /**
         * Item-level display name. The child entries carry their own feeItemName, which in the
         * payloads is this name with an extra suffix, so the two are not interchangeable for
         * matching.
         */
        private String feeItemName;
        /**
         * Number of arrears entries, not of distinct periods: the first defaultData item reports
         * 19 while its entries span only five fiscalPeriod values, 202008 to 202012. It is also
         * the highest key in arrearsMonthFeeMap.
         */
        private int arrearsMonthCount;
        /**
         * Integer flag, 1 in three embedded items and 0 in the third defaultData item; that same
         * item is the one with isBundled 0 and null details and fixedPreDetils. Read as an int, so
         * any test is against 0 or 1, not a boolean.
         */
        private int isAdvancePayment;
        /**
         * Integer flag with the same 1, 1, 0 pattern across the defaultData items as
         * isAdvancePayment, and 1 in localData; a missing key also yields 0 under Gson binding.
         */
        private int isBundled;
        /**
         * Empty string "" in every embedded item rather than null, so a null check alone does not
         * detect that no parking id is set; both null and isEmpty() have to be tested.
         */
        private String parkingId;
        /**
         * Both empty forms occur: "" in the first two defaultData items and JSON null in the
         * third, so code displaying it needs to treat null and "" alike.
         */
        private String parkingName;
        /**
         * Step in months between consecutive details rows in the payloads: 1 in defaultData, whose
         * details run 1, 2, …, 24, and 3 in localData, whose details run 3, 6, …, 18. No method
         * here produces or checks that step.
         */
        private int paymentCycle;
        /**
         * Per-month price as text, or null for the third defaultData item. Each details amount is
         * month × unitPrice to two decimals: 24 × 2.64 = 63.36 for the second defaultData item, 3
         * × 195.5 = 586.50 in localData. Passing the null case to new BigDecimal throws
         * NullPointerException.
         */
        private String unitPrice;
        /**
         * Month-count rows for this item, null when the JSON value is null (third defaultData
         * item), so iterating without a null check fails there. Rows are in ascending month order
         * in every embedded item.
         */
        private List<DetailsBean> details;
        private List<FixedPreDetilsBean> fixedPreDetils;

        /**
         * Returns the live JsonObject, so add or remove calls on the result change this bean; null
         * when the key was missing or null.
         */
        public JsonObject getArrearsMonthFeeMap() {
            return arrearsMonthFeeMap;
        }

        /**
         * Does not check that the keys run up to arrearsMonthCount or that the last value matches
         * arrearsAmount; callers setting fields one by one keep those in step themselves.
         */
        public void setArrearsMonthFeeMap(JsonObject arrearsMonthFeeMap) {
            this.arrearsMonthFeeMap = arrearsMonthFeeMap;
        }

        /**
         * Returns the raw text; for the third defaultData item this is "9999.00", equal to its
         * single entry's amount.
         */
        public String getArrearsAmount() {
            return arrearsAmount;
        }

        /**
         * Stores any text as given, including text that is not a number; nothing here validates
         * the format.
         */
        public void setArrearsAmount(String arrearsAmount) {
            this.arrearsAmount = arrearsAmount;
        }

        /**
         * Returns 0 both for an item with no arrears entries and for one whose JSON lacked the
         * key.
         */
        public int getArrearsMonthCount() {
            return arrearsMonthCount;
        }

        /**
         * Changing the count leaves arrearsFeeList and arrearsMonthFeeMap as they are, so the size
         * equality seen in the payloads is no longer guaranteed.
         */
        public void setArrearsMonthCount(int arrearsMonthCount) {
            this.arrearsMonthCount = arrearsMonthCount;
        }

        public String getChargeTypeCode() {
            return chargeTypeCode;
        }

        public void setChargeTypeCode(String chargeTypeCode) {
            this.chargeTypeCode = chargeTypeCode;
        }

        public String getExpenseAttribute() {
            return expenseAttribute;
        }

        public void setExpenseAttribute(String expenseAttribute) {
            this.expenseAttribute = expenseAttribute;
        }

        public String getFeeItemId() {
            return feeItemId;
        }

        /**
         * Does not update the feeItemId of entries already in arrearsFeeList, so after a change
         * the item and its entries no longer match.
         */
        public void setFeeItemId(String feeItemId) {
            this.feeItemId = feeItemId;
        }

        public String getFeeItemName() {
            return feeItemName;
        }

        public void setFeeItemName(String feeItemName) {
            this.feeItemName = feeItemName;
        }

        /**
         * Returns the raw int; values other than 0 and 1 pass through unchanged.
         */
        public int getIsAdvancePayment() {
            return isAdvancePayment;
        }

        public void setIsAdvancePayment(int isAdvancePayment) {
            this.isAdvancePayment = isAdvancePayment;
        }

        public int getIsBundled() {
            return isBundled;
        }

        public void setIsBundled(int isBundled) {
            this.isBundled = isBundled;
        }

        public String getParkingId() {
            return parkingId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        /**
         * Returns 0 when unset; 0 cannot serve as a divisor or loop increment, so callers deriving
         * month steps from it have to handle that case.
         */
        public int getPaymentCycle() {
            return paymentCycle;
        }

        /**
         * Changing the cycle does not regenerate details; the rows keep their old month steps.
         */
        public void setPaymentCycle(int paymentCycle) {
            this.paymentCycle = paymentCycle;
        }

        /**
         * Returns null for the third defaultData item; getArrearsAmount still has a value there,
         * so the arrears total does not depend on this field being set.
         */
        public String getUnitPrice() {
            return unitPrice;
        }

        /**
         * Leaves details and fixedPreDetils untouched; their amounts were derived from the old
         * price and are not recalculated.
         */
        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * Returns the stored list itself; edits through it change this bean and can break the
         * running-total relation with arrearsMonthFeeMap.
         */
        public List<ArrearsFeeListBean> getArrearsFeeList() {
            return arrearsFeeList;
        }

        /**
         * Stores the reference as given; arrearsMonthCount, arrearsAmount and arrearsMonthFeeMap
         * are not recomputed from the new list.
         */
        public void setArrearsFeeList(List<ArrearsFeeListBean> arrearsFeeList) {
            this.arrearsFeeList = arrearsFeeList;
        }

        /**
         * Returns the stored list reference or null; there is no empty-list fallback.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Accepts null, the same state the third defaultData item arrives in.
         */
        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Accessor names follow the field's spelling too, but a field-based binder like Gson does
         * not use them, so renaming only these methods changes nothing in binding.
         */
        public List<FixedPreDetilsBean> getFixedPreDetils() {
            return fixedPreDetils;
        }

        public void setFixedPreDetils(List<FixedPreDetilsBean> fixedPreDetils) {
            this.fixedPreDetils = fixedPreDetils;
        }

        /**
         * One row of month count and amount. It has the same shape as DetailsBean but is a
         * distinct type, so a list of one cannot be assigned to the other without copying. In
         * defaultData its month values reach 60, beyond the 24 rows of details.
         */
        public static class FixedPreDetilsBean {
            /**
             * Number of months, for example 12; an int, so a missing key reads as 0.
             */
            private int month;
            /**
             * Decimal text such as "31.68" (12 × 2.64); kept as a String like arrearsAmount, so
             * two-decimal values are not rounded into binary.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }

            /**
             * Stores the text without checking that it parses as a number.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getMonth() {
                return month;
            }

            /**
             * No range check; 0 or negative values are stored as given.
             */
            public void setMonth(int month) {
                this.month = month;
            }
        }

        /**
         * Row of a month count and the amount for that many months at the item's unitPrice;
         * defaultData has 24 such rows per item, months 1 to 24.
         */
        public static class DetailsBean {
            /**
             * Ascends in steps of paymentCycle in the payloads: 1, 2, 3, … or 3, 6, 9, ….
             */
            private int month;
            /**
             * Linear in month in every payload row: month 5 → "13.20" for unitPrice 2.64 (5 ×
             * 2.64), month 10 → "0.10" for unitPrice 0.01.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }

            /**
             * Stores the text as given; nothing checks that it still equals month × unitPrice.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getMonth() {
                return month;
            }

            /**
             * Stores the value as given; rows are not re-sorted, so a changed month can break the
             * ascending order.
             */
            public void setMonth(int month) {
                this.month = month;
            }
        }

        /**
         * One unpaid entry. It keeps 42 of the JSON keys and has no field for others such as
         * sourceId, batchId, approveState, rejectRemark, shouldPayEndDate, remark or attribute, so
         * name-based binding drops those values. Its primitive fields read 0 when the JSON has
         * null or lacks the key.
         */
        public static class ArrearsFeeListBean {
            /**
             * Held as long because values such as 1598268792914 exceed the int limit of
             * 2147483647; entries of one item can carry different values.
             */
            private long updationDate;
            /**
             * 0 in every entry of both payloads.
             */
            private int rowVersion;
            /**
             * 0 in every entry; a missing key also gives 0, the same as the value seen here, so
             * the two cases cannot be told apart.
             */
            private int isDeleted;
            /**
             * 1 in every entry; because a missing key gives 0 under Gson binding, a 0 here does
             * not prove the JSON said 0.
             */
            private int enabledFlag;
            /**
             * Distinct in every entry of the payloads, so it is the field that tells two entries
             * apart when amount, period and standard are all equal, as with several 100.0000
             * entries of the first defaultData item.
             */
            private String id;
            /**
             * 1 in every entry.
             */
            private int feeFrom;
            /**
             * The same value across all entries within each payload; it differs between
             * defaultData and localData.
             */
            private String houseId;
            /**
             * "" in most entries but JSON null in the single entry of the third defaultData item,
             * so both empty forms reach this field.
             */
            private String parkingId;
            /**
             * Equals the parent DataBean's feeItemId in every entry, which lets an entry be traced
             * back to its item once separated from the list.
             */
            private String feeItemId;
            /**
             * Can vary within one fee item: the 19 entries of the first defaultData item use five
             * different values, and the entry of the third item has null.
             */
            private String feeStandardId;
            /**
             * Billed amount as double; JSON 6.4600 becomes 6.46 and the written trailing zeros are
             * lost. A binary double cannot hold 6.46 exactly, so sums over many entries can differ
             * from arrearsAmount in the far decimals until rounded to cents.
             */
            private double amount;
            /**
             * Equal to amount in every entry of the payloads; the running totals of
             * arrearsMonthFeeMap add this value in list order, for example 2.47 + 2.64 = 5.11 for
             * the second defaultData item.
             */
            private double unpaidAmount;
            /**
             * 0.0 in every entry, consistent with amount − totalIncomeAmount = unpaidAmount (6.46
             * − 0 = 6.46); nothing here computes that relation.
             */
            private double totalIncomeAmount;
            /**
             * 0 in every entry.
             */
            private int feeState;
            /**
             * 0 in every entry.
             */
            private int isPredicted;
            /**
             * 0.0 in every entry, so the payloads' arrearsAmount totals are sums of unpaidAmount
             * alone; nothing in this class adds lateAmount into any total.
             */
            private double lateAmount;
            /**
             * 0 in every entry.
             */
            private int collectionState;
            /**
             * JSON null in several entries, for example the first entry of the first defaultData
             * item. Because the field is a primitive long, Gson leaves it at 0 for null, so 0
             * stands for an absent value; no entry in the payloads carries 0 as an actual number.
             */
            private long shouldPayStartDate;
            /**
             * In every entry startDate and endDate fall within cycleStartDate and cycleEndDate;
             * the first defaultData entry has startDate equal to cycleStartDate but an endDate
             * well before cycleEndDate.
             */
            private long cycleStartDate;
            /**
             * Entries with the same fiscalPeriod share cycleEndDate in the payloads even when
             * their cycleStartDate differs, as with the first and third entries of the first
             * defaultData item.
             */
            private long cycleEndDate;
            /**
             * Same numeric scale as updationDate, so long rather than int; equals cycleStartDate
             * in most entries.
             */
            private long startDate;
            /**
             * Never before startDate in any entry of the payloads.
             */
            private long endDate;
            /**
             * Same value across the entries of each payload except the entry of the third
             * defaultData item, where it is null; grouping by client has to handle null.
             */
            private String clientId;
            /**
             * Null together with clientId in that third-item entry, so display code cannot assume
             * a name is present.
             */
            private String clientName;
            /**
             * 1 in every entry, including the one with null clientId, so it does not signal
             * whether a client is attached.
             */
            private int clientType;
            /**
             * 0 in every entry.
             */
            private int pendingState;
            /**
             * 0 in every entry; the matching feeSplitId key has no field, so only the state
             * survives binding.
             */
            private int feeSplitState;
            /**
             * 0 in every entry.
             */
            private int initFlag;
            /**
             * Six-digit int such as 202008; equal to yearMonthPeriod in every entry, and each
             * item's list is ordered by it ascending, 202008 through 202012 in defaultData and
             * 202001 through 202012 in localData.
             */
            private int fiscalPeriod;
            /**
             * Duplicates fiscalPeriod value for value in the payloads; nothing here keeps the two
             * equal when one is set alone.
             */
            private int yearMonthPeriod;
            /**
             * Kept as a String: "6001010002" is 6,001,010,002, more than int's maximum of
             * 2,147,483,647, so an int field could not hold it. It differs per fee item, ending in
             * 0002, 0001 and 0010 across the three defaultData items.
             */
            private String feeItemCode;
            /**
             * Entry-level name, which in the payloads extends the parent DataBean's feeItemName
             * with a suffix, so equals() against the parent name gives false.
             */
            private String feeItemName;
            /**
             * Same value across all entries of a payload, like buildingId and projectId.
             */
            private String unitId;
            private String buildingId;
            /**
             * Numeric text "9" or "506" held as a String; comparing it with an int needs parsing,
             * and Integer.parseInt throws NumberFormatException on non-digit text.
             */
            private String divideId;
            private String projectId;
            /**
             * Text "001" or "B27"; the String type keeps leading zeros and letters that a numeric
             * field would lose.
             */
            private String buildingName;
            /**
             * Same text in every entry of a payload; no code here links it to divideId.
             */
            private String divideName;
            private String projectName;
            /**
             * "01" or "20"; the leading zero survives because the field is a String.
             */
            private String unitCode;
            /**
             * "0901" or "0106"; leading zero kept for the same reason as unitCode.
             */
            private String houseCode;
            /**
             * In every entry equals buildingName + "-" + unitCode + "-" + houseCode, for example
             * "001" + "-" + "01" + "-" + "0901" = "001-01-0901", and "B27-20-0106" in localData;
             * it arrives as its own key rather than being built here.
             */
            private String houseInnerName;

            public long getUpdationDate() {
                return updationDate;
            }

            public void setUpdationDate(long updationDate) {
                this.updationDate = updationDate;
            }

            public int getRowVersion() {
                return rowVersion;
            }

            public void setRowVersion(int rowVersion) {
                this.rowVersion = rowVersion;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getEnabledFlag() {
                return enabledFlag;
            }

            public void setEnabledFlag(int enabledFlag) {
                this.enabledFlag = enabledFlag;
            }

            public String getId() {
                return id;
            }

            /**
             * No uniqueness check across the list; two entries can be given the same id.
             */
            public void setId(String id) {
                this.id = id;
            }

            public int getFeeFrom() {
                return feeFrom;
            }

            public void setFeeFrom(int feeFrom) {
                this.feeFrom = feeFrom;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getParkingId() {
                return parkingId;
            }

            public void setParkingId(String parkingId) {
                this.parkingId = parkingId;
            }

            public String getFeeItemId() {
                return feeItemId;
            }

            public void setFeeItemId(String feeItemId) {
                this.feeItemId = feeItemId;
            }

            public String getFeeStandardId() {
                return feeStandardId;
            }

            public void setFeeStandardId(String feeStandardId) {
                this.feeStandardId = feeStandardId;
            }

            /**
             * Returns the double as stored; showing it as money needs explicit rounding to two
             * decimals, since the written form 6.4600 is not kept.
             */
            public double getAmount() {
                return amount;
            }

            /**
             * Does not adjust unpaidAmount, so the amount equals unpaidAmount pattern of the
             * payloads holds only if both are set.
             */
            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getUnpaidAmount() {
                return unpaidAmount;
            }

            /**
             * Leaves the parent's arrearsMonthFeeMap at its old totals; raising the second entry
             * of the second defaultData item from 2.64 to 3.00 would leave keys "2" through "5"
             * each 0.36 short.
             */
            public void setUnpaidAmount(double unpaidAmount) {
                this.unpaidAmount = unpaidAmount;
            }

            public double getTotalIncomeAmount() {
                return totalIncomeAmount;
            }

            public void setTotalIncomeAmount(double totalIncomeAmount) {
                this.totalIncomeAmount = totalIncomeAmount;
            }

            public int getFeeState() {
                return feeState;
            }

            public void setFeeState(int feeState) {
                this.feeState = feeState;
            }

            public int getIsPredicted() {
                return isPredicted;
            }

            public void setIsPredicted(int isPredicted) {
                this.isPredicted = isPredicted;
            }

            public double getLateAmount() {
                return lateAmount;
            }

            public void setLateAmount(double lateAmount) {
                this.lateAmount = lateAmount;
            }

            public int getCollectionState() {
                return collectionState;
            }

            public void setCollectionState(int collectionState) {
                this.collectionState = collectionState;
            }

            public long getShouldPayStartDate() {
                return shouldPayStartDate;
            }

            /**
             * Storing 0 makes the entry indistinguishable from one whose JSON value was null.
             */
            public void setShouldPayStartDate(long shouldPayStartDate) {
                this.shouldPayStartDate = shouldPayStartDate;
            }

            public long getCycleStartDate() {
                return cycleStartDate;
            }

            public void setCycleStartDate(long cycleStartDate) {
                this.cycleStartDate = cycleStartDate;
            }

            public long getCycleEndDate() {
                return cycleEndDate;
            }

            public void setCycleEndDate(long cycleEndDate) {
                this.cycleEndDate = cycleEndDate;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public int getClientType() {
                return clientType;
            }

            public void setClientType(int clientType) {
                this.clientType = clientType;
            }

            public int getPendingState() {
                return pendingState;
            }

            public void setPendingState(int pendingState) {
                this.pendingState = pendingState;
            }

            public int getFeeSplitState() {
                return feeSplitState;
            }

            public void setFeeSplitState(int feeSplitState) {
                this.feeSplitState = feeSplitState;
            }

            public int getInitFlag() {
                return initFlag;
            }

            public void setInitFlag(int initFlag) {
                this.initFlag = initFlag;
            }

            public int getFiscalPeriod() {
                return fiscalPeriod;
            }

            /**
             * Does not re-sort the parent list, so the ascending period order seen in the payloads
             * is not enforced after a change.
             */
            public void setFiscalPeriod(int fiscalPeriod) {
                this.fiscalPeriod = fiscalPeriod;
            }

            public int getYearMonthPeriod() {
                return yearMonthPeriod;
            }

            public void setYearMonthPeriod(int yearMonthPeriod) {
                this.yearMonthPeriod = yearMonthPeriod;
            }

            public String getFeeItemCode() {
                return feeItemCode;
            }

            public void setFeeItemCode(String feeItemCode) {
                this.feeItemCode = feeItemCode;
            }

            public String getFeeItemName() {
                return feeItemName;
            }

            public void setFeeItemName(String feeItemName) {
                this.feeItemName = feeItemName;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public String getDivideId() {
                return divideId;
            }

            public void setDivideId(String divideId) {
                this.divideId = divideId;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getDivideName() {
                return divideName;
            }

            public void setDivideName(String divideName) {
                this.divideName = divideName;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }

            public String getHouseCode() {
                return houseCode;
            }

            public void setHouseCode(String houseCode) {
                this.houseCode = houseCode;
            }

            /**
             * Returns the stored text; changing buildingName, unitCode or houseCode through their
             * setters does not update it.
             */
            public String getHouseInnerName() {
                return houseInnerName;
            }

            public void setHouseInnerName(String houseInnerName) {
                this.houseInnerName = houseInnerName;
            }
        }
    }
}
