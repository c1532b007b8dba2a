/*
 * Room entity for check_update holding one sync record: a non-null string primary key id, audit
 * type, model, turn id and turn number, and a long timestamp. The constructor puts model before
 * auditTurnsId and auditType last, and the DAO's row mapping depends on that order.
 */
package com.ck.internalcontrol.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = CommonDatabase.TABLE_CHECK_UPDATE)
public class CheckUpdateData {
    @NonNull
    @PrimaryKey
    public String id;
    //审计类型
    public String auditType;
    //型号
    public String model;
    //回合id
    public String auditTurnsId;
    //回合编号
    public String auditTurnsNo;
    //同步时间
    public long timestamp;

    public CheckUpdateData(String id, String model, String auditTurnsId, String auditTurnsNo, long timestamp, String auditType) {
        this.id = id;
        this.model = model;
        this.auditTurnsId = auditTurnsId;
        this.auditTurnsNo = auditTurnsNo;
        this.timestamp = timestamp;
        this.auditType = auditType;
    }
}
