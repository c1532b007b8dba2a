/*
 * Declares an empty Room DAO with no queries, which AppBaseDao exposes through
 * appObjectAuditDao().
 */
package com.ck.internalcontrol.database.appdao;

import androidx.room.Dao;

@Dao
public interface AppObjectAuditDao {

}
