/*
 * Plain data holder for one stored account row, mirroring the name, password and range columns
 * that UserAccountDao reads and writes.
 */
package com.brideria.ipgw.database;

/**
 * This class represents a user account of the Internet.
 */
public class UserAccount {

    private String userName = null;

    private String psw = null;

    /**
     * Defaults to "2" when built with the empty constructor; the DAO overwrites it with the stored
     * value on every read.
     */
    private String range = "2";

    public UserAccount() {
    }

    public UserAccount(String userName, String psw, String range) {
        this.userName = userName;
        this.psw = psw;
        this.range = range;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
