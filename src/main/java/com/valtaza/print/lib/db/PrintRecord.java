/*
 * Data record for one print entry with an id, print type, display name, creation time and a URI
 * kept as a string, extending SelBean. Its five fields line up with the tb_print columns that
 * PrintRecordDatabase_Impl creates and validates.
 */
package com.valtaza.print.lib.db;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class PrintRecord extends SelBean {

    /**
     * Backs the autoincrement primary key of tb_print.
     */
    private int id;

    private PrintType printType;

    private String name;

    /**
     * Maps to the only other NOT NULL column, so it always holds a number, zero if never set.
     */
    private long createdTime;

    private String uriStr;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PrintType getPrintType() {
        return printType;
    }

    public String getUriStr() {
        return uriStr;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintType(PrintType printType) {
        this.printType = printType;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }
}
