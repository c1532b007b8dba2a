/*
 * Empty interface in the xcbill package that declares no database methods.
 */
package com.ck.internalcontrol.database.xcbill;

public interface CxBillIPIcAuditDao {
}
