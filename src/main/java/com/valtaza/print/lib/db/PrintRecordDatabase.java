package com.valtaza.print.lib.db;

import app.print.db.PrintRecordDao;
import s1.m_2;

/**
 * Exposes the only DAO; the subclass builds it lazily and caches it.
 */
public abstract class PrintRecordDatabase extends m_2 {
    public abstract PrintRecordDao getDao();
}
