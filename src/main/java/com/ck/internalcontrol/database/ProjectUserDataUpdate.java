/*
 * Records, for each person id, whether that person's locally cached audit data still waits for
 * upload, plus the server timestamp that later uploads carry. Room reads rows back through the
 * five-argument constructor, since the no-argument one is marked @Ignore, and the DAO writes the
 * public fields directly.
 */
package com.ck.internalcontrol.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_project_user_data_update")
public class ProjectUserDataUpdate {

    /**
     * 审计轮id
     */
    public String auditTurnsId;

    /**
     * 审计轮项目id
     */
    public String auditTurnsPrjId;

    /**
     * 人员id
     */
    @PrimaryKey
    @NonNull
    public String id;

    /**
     * 本地缓存的用户数据是否还未上传
     */
    public boolean localCacheNoUpload;

    /**
     * 第一次上传成功过后，会将此表的timeStamp设置当前服务器时间，之后的上传，都带上此时间，当服务器收到前一个请求且处理后，会向此表中同步时间，
     * 如果此时客户端本地时间小于表中设置的时间，则后续的更新操作都不可以继续
     */
    public long timeStamp;

    /**
     * The argument order is id first, then the two round ids, the timestamp and the flag, which
     * differs from the field order. The reading code passes values in exactly this order.
     */
    public ProjectUserDataUpdate(String id, String auditTurnsId, String auditTurnsPrjId, long timeStamp, boolean localCacheNoUpload) {
        this.id = id;
        this.auditTurnsId = auditTurnsId;
        this.auditTurnsPrjId = auditTurnsPrjId;
        this.timeStamp = timeStamp;
        this.localCacheNoUpload = localCacheNoUpload;
    }

    @Ignore
    public ProjectUserDataUpdate() {
    }

    @Override
    public String toString() {
        return "ProjectUserDataUpdate{" +
                "auditTurnsId='" + auditTurnsId + '\'' +
                ", auditTurnsPrjId='" + auditTurnsPrjId + '\'' +
                ", id='" + id + '\'' +
                ", localCacheNoUpload=" + localCacheNoUpload +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
