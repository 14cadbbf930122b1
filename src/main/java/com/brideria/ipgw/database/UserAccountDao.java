/*
 * Reads and writes account rows in the UserAccount table through DatabaseHelper. Each method opens
 * its own database handle, runs one statement or query, and closes the handle before returning, so
 * no connection is held between calls. Lookups turn rows into UserAccount objects, and writes take
 * their values from those objects or from plain strings.
 */
package com.brideria.ipgw.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UserAccountDao {

    // database helper
    private DatabaseHelper helper;

    // columns of the table UserAccount
    private String[] columns = {"userName", "psw", "range"};

    public UserAccountDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Removes every row but keeps the table.
     */
    public void deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String sql = "delete from UserAccount";
        db.execSQL(sql);
        System.out.println("删除全部数据");
        db.close();
    }

    /**
     * Adds a new row even when the name already exists, because the table has no key;
     * findByUserName then reads whichever matching row the query returns first.
     */
    public void insert(UserAccount account) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues(3);
        values.put("userName", account.getUserName());
        values.put("psw", account.getPsw());
        values.put("range", account.getRange());
        db.insert("UserAccount", null, values);
        db.close();
    }

    /**
     * delete data by user name
     *
     * @param userName
     */
    public void deleteByUserName(String userName) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String sql = "DELETE FROM UserAccount WHERE userName = ?";
        // The name is bound as a parameter, so quotes in it are matched literally; every row with
        // that name is removed.
        db.execSQL(sql, new Object[]{userName});
        System.out.println("删除数据:" + userName);
        db.close();
    }

    /**
     * update the password of a user
     *
     * @param userName
     * @param psw
     */
    public void updatePassword(String userName, String psw) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Changes the password on every row with that name; an unknown name changes nothing.
        String sql = "update UserAccount set psw=? where userName=?";
        db.execSQL(sql, new Object[]{psw, userName});
        System.out.println("数据库修改完毕");
        db.close();
    }

    /**
     * find a user account by a user name
     *
     * @param userName
     * @return a user account that is found in db
     */
    public UserAccount findByUserName(String userName) {
        UserAccount account = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        // cursor save the query result
        Cursor cursor = db.query("UserAccount", columns, "userName=?", new String[]{userName}, null, null, null);
        // Moves to the first match; when nothing matches, the count check below leaves account
        // null, so callers get null for an unknown name.
        cursor.moveToFirst();
        if (cursor != null && cursor.getCount() > 0) {
            account = new UserAccount();
            String psw = cursor.getString(cursor.getColumnIndex("psw"));
            String range = cursor.getString(cursor.getColumnIndex("range"));
            account.setUserName(userName);
            account.setPsw(psw);
            account.setRange(range);
        }
        cursor.close();
        db.close();
        return account;
    }

    /**
     * find all user accounts
     *
     * @return All user accounts stored in SQLite.
     */
    public List findAll() {
        // Stays null when the table is empty, so callers must handle null as well as a list.
        List list = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        // the cursor save the query result
        Cursor cursor = db.query(
                "UserAccount",
                columns,
                null,
                null,
                null,
                null,
                null);
        if (cursor != null && cursor.getCount() > 0) {
            list = new ArrayList(cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row once, in
            // query order.
            while (cursor.moveToNext()) {
                UserAccount account = new UserAccount();
                String userName = cursor.getString(cursor.getColumnIndex("userName"));
                String psw = cursor.getString(cursor.getColumnIndex("psw"));
                String range = cursor.getString(cursor.getColumnIndex("range"));
                account.setUserName(userName);
                account.setPsw(psw);
                account.setRange(range);
                list.add(account);
            }
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return list;
    }

}
