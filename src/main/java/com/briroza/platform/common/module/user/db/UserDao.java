/*
 * Keeps the org and user tables in one SQLite file, reached through a single lazily built
 * instance. The constructor seeds the app's database from the snapshot and then makes sure both
 * tables exist. The transaction methods pass straight to the database, so a caller can wrap a
 * batch of update calls and have it commit or roll back as one. deleteDb closes the file and
 * clears the instance so that the next getInstance opens it again.
 */
package com.briroza.platform.common.module.user.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.common.module.organization.entities.OrganizationTree;
import com.briroza.platform.common.module.user.entities.UserInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The organisation and user database eoop.db. A new instance starts from the snapshot unpacked in
 * CommConstants.SD_DOWNLOAD when the app has no database yet. Delta rows are applied by their
 * flag: "D" deletes, anything else adds or replaces.
 */
public class UserDao {
    private static final String FLAG_DELETE = "D";
    private static UserDao instance;
    private final File dbFile;
    private final SQLiteDatabase db;

    private UserDao(Context context) {
        dbFile = context.getDatabasePath("eoop.db");
        File snapshot = new File(CommConstants.SD_DOWNLOAD, "eoop.db");
        // The copy happens only on first use: an existing app database is never overwritten, and
        // with no snapshot the tables start empty.
        if (!dbFile.exists() && snapshot.exists()) {
            dbFile.getParentFile().mkdirs();
            try {
                // A failed copy is only logged; openOrCreateDatabase below then opens whatever is
                // at dbFile, creating it if it is absent.
                Files.copy(snapshot.toPath(), dbFile.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        // IF NOT EXISTS keeps the tables and rows that a copied snapshot already has.
        db.execSQL("CREATE TABLE IF NOT EXISTS org (id TEXT PRIMARY KEY, name TEXT, parentId TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS user (id TEXT PRIMARY KEY, empId TEXT, empAdname TEXT, empCname TEXT, "
                + "gender TEXT, avatar TEXT, mail TEXT, orgId TEXT)");
    }

    /**
     * synchronized so two threads can't each build an instance; deleteDb locks the same class
     * monitor when it clears the instance.
     */
    public static synchronized UserDao getInstance(Context context) {
        if (instance == null) {
            instance = new UserDao(context);
        }
        return instance;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void updateOrgByFlags(OrganizationTree org) {
        // The constant comes first, so a null flag counts as add or update instead of throwing.
        if (FLAG_DELETE.equals(org.getFlag())) {
            db.delete("org", "id = ?", new String[]{org.getId()});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", org.getId());
        values.put("name", org.getName());
        values.put("parentId", org.getParentId());
        // CONFLICT_REPLACE turns a row whose id already exists into an update, so resending an org
        // causes no duplicate-key failure.
        db.insertWithOnConflict("org", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateUserByFlags(UserInfo user) {
        // Same rule as for orgs: only "D" deletes, and null or any other flag replaces by id.
        if (FLAG_DELETE.equals(user.getFlag())) {
            db.delete("user", "id = ?", new String[]{user.getId()});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("empId", user.getEmpId());
        values.put("empAdname", user.getEmpAdname());
        values.put("empCname", user.getEmpCname());
        values.put("gender", user.getGender());
        values.put("avatar", user.getAvatar());
        values.put("mail", user.getMail());
        values.put("orgId", user.getOrgId());
        db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Closes and deletes the app's database; the next getInstance starts from the snapshot.
     */
    public void deleteDb() {
        // Same monitor as getInstance, so a call there waits until instance is cleared and then
        // builds a fresh one.
        synchronized (UserDao.class) {
            db.close();
            SQLiteDatabase.deleteDatabase(dbFile);
            instance = null;
        }
    }
}
