package com.valtaza.print.lib.db;

/**
 * Kind of a print record; stored by name in tb_print.printType.
 */
public enum PrintType {
    IMG, PDF, HTML
}
