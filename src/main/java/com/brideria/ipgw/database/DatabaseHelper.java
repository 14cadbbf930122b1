/*
 * Opens the local account database, creating its single account table on first use and rebuilding
 * that table when moving up from schema version 1.
 */
package com.brideria.ipgw.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建和升级 sqlite 数据库。
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Schema version 2; opening a database file created at version 1 runs onUpgrade.
        super(context, "AutoConnect.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table if not exists UserAccount (" +
                "userName varchar(20), " +
                "psw varchar(30), " +
                "range varchar(1))";
        db.execSQL(sql);// create the table UserAccount
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Copies the three columns into a new table, drops the old one and renames the copy, so
        // the rows are kept and only these columns survive.
        if (oldVersion == 1) {
            String temp1 = "CREATE TABLE temp1 AS SELECT userName, psw, range FROM UserAccount";
            db.execSQL(temp1);
            db.execSQL("DROP TABLE IF EXISTS UserAccount");
            db.execSQL("ALTER TABLE temp1 RENAME TO UserAccount");
        }
    }
}
