/*
 * Declares how print records are read in full or by type, inserted, updated and deleted in bulk.
 */
package app.print.db;

import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import java.util.List;

public interface PrintRecordDao {

    List<PrintRecord> getAll();

    List<PrintRecord> findByType(PrintType printType);

    void insert(PrintRecord printRecord);

    void update(PrintRecord printRecord);

    void deleteAll(List<PrintRecord> printRecords);

}
