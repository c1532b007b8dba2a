/*
 * Room entity for one row of table_turns_audit_level, keyed by id, with audit type, name and check
 * level as text columns.
 */
package com.ck.internalcontrol.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_turns_audit_level")
public class AuditLevelData {
    @PrimaryKey
    @NonNull
    private String id;
    private String auditType;
    private String name;
    private String checkLevel;

    /**
     * The only constructor; its parameter names match the fields, which lets Room build rows
     * through it when reading the table. Pass a non-null id, since the primary key column is
     * declared not null.
     */
    public AuditLevelData(String id, String auditType, String name, String checkLevel) {
        this.id = id;
        this.auditType = auditType;
        this.name = name;
        this.checkLevel = checkLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }
}
