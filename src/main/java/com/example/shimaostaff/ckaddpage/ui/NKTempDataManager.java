/*
 * Holds one shared map from audit type codes to their display names. The instance is created
 * lazily with double-checked locking on a volatile field. getAuditTypeNameMap fills in seven
 * default entries whenever the map is empty, and setAuditTypeNameMap replaces the entries in
 * place, so callers that hold the map see the change.
 */
package com.example.shimaostaff.ckaddpage.ui;

import java.util.HashMap;
import java.util.Map;

public class NKTempDataManager {
    private static volatile NKTempDataManager instance;
    public Map<String, String> mAuditTypeNameMap = new HashMap<>();
    public static NKTempDataManager getInstance() {
        if (instance == null) {
            synchronized (NKTempDataManager.class) {
                if (instance == null) {
                    instance = new NKTempDataManager();
                }
            }
        }
        return instance;
    }

    public Map<String, String> getAuditTypeNameMap(){
        // If an empty map is set, the defaults come back on the next get.
        if (mAuditTypeNameMap.isEmpty()){
            mAuditTypeNameMap.put("internal_audit","内控评分");
            mAuditTypeNameMap.put("purchases_audit","采购评分");
            mAuditTypeNameMap.put("engineering_audit","工程评分");
            mAuditTypeNameMap.put("environment_audit","环境评分");
            mAuditTypeNameMap.put("order_audit","秩序评分");
            mAuditTypeNameMap.put("finance_audit","财务评分");
            mAuditTypeNameMap.put("administration_audit","行政评分");
        }
        return mAuditTypeNameMap;
    }

    public void setAuditTypeNameMap(Map<String, String> auditTypeNameMap) {
        mAuditTypeNameMap.clear();
        mAuditTypeNameMap.putAll(auditTypeNameMap);
    }
}
