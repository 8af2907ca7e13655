package app.print.db;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.n_2;
import com.valtaza.print.lib.db.PrintRecordDatabase;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import s1.f_2;
import s1.m_2;
import s1.q_2;

/**
 * 打印记录数据库管理器 sql操作需在子线程进行
 */
public class PrintRecordDatabaseHolder {

    public static PrintRecordDatabaseHolder instance;
    public PrintRecordDatabase database;

    /**
     * Builds and validates the database once per holder; throws if n_2.a() gives no context or the
     * implementation class cannot be loaded.
     */
    public PrintRecordDatabaseHolder() {
        Context context = n_2.a();
        m_2.b_2 migrationContainer = new m_2.b_2();
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = l.a_2.d;
        w1.c_2 openHelperFactory = new w1.c_2();
        // journal mode 3 (write-ahead logging) unless the device is low on RAM
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        f_2 config = new f_2(context, "print.db", openHelperFactory, migrationContainer, null, true,
                journalMode, ioExecutor, ioExecutor, null, false, true, null, null, null, null, null, null);

        // the generated implementation is named <Database>_Impl in the same package
        String packageName = PrintRecordDatabase.class.getPackage().getName();
        String canonicalName = PrintRecordDatabase.class.getCanonicalName();
        // For canonical name com.valtaza.print.lib.db.PrintRecordDatabase and package
        // com.valtaza.print.lib.db this yields PrintRecordDatabase_Impl; a nested class Outer.Inner
        // would become Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object impl;
        try {
            impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    PrintRecordDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + PrintRecordDatabase.class.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + PrintRecordDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + PrintRecordDatabase.class.getCanonicalName());
        }
        m_2 db = (m_2) impl;
        db.c = db.d(config);

        // match every required auto migration spec with one from the configuration
        Set requiredSpecs = db.f();
        BitSet usedSpecs = new BitSet();
        Iterator specIterator = requiredSpecs.iterator();
        while (specIterator.hasNext()) {
            Class specClass = (Class) specIterator.next();
            int found = -1;
            // Searching from the end means the last configured spec that matches wins; every
            // required spec must match one or construction fails.
            for (int i = config.f.size() - 1; i >= 0; i--) {
                if (specClass.isAssignableFrom(config.f.get(i).getClass())) {
                    usedSpecs.set(i);
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                throw new IllegalArgumentException("A required auto migration spec ("
                        + specClass.getCanonicalName() + ") is missing in the database configuration.");
            }
            db.g.put(specClass, config.f.get(found));
        }
        // Each configured spec must have been claimed by some required class, so an extra spec
        // throws even when none are required.
        for (int i = config.f.size() - 1; i >= 0; i--) {
            if (!usedSpecs.get(i)) {
                throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
            }
        }

        Iterator<t1.b_2> migrationIterator = db.e(db.g).iterator();
        while (migrationIterator.hasNext()) {
            t1.b_2 migration = migrationIterator.next();
            Map migrations = Collections.unmodifiableMap(config.d.a);
            // The map view tracks later puts, so once key 0 is stored the remaining migrations are
            // not added.
            if (!migrations.containsKey(0)) {
                m_2.b_2 container = config.d;
                HashMap<Integer, TreeMap<Integer, t1.b_2>> migrationsByStart = container.a;
                Integer version = 0;
                TreeMap<Integer, t1.b_2> targets = migrationsByStart.get(version);
                if (targets == null) {
                    targets = new TreeMap<>();
                    container.a.put(version, targets);
                }
                t1.b_2 existing = targets.get(version);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                }
                targets.put(version, migration);
            }
        }

        // The configuration is attached only when db.n finds a q_2 for db.c.
        q_2 openHelper = db.n(q_2.class, db.c);
        if (openHelper != null) {
            openHelper.g = config;
        }
        // Throwing null raises a NullPointerException, so construction fails whenever db.n returns
        // an s1.d_2 here.
        if (db.n(s1.d_2.class, db.c) != null) {
            throw null;
        }
        db.c.setWriteAheadLoggingEnabled(config.h == 3);
        db.f = null;
        db.b = config.i;
        new ArrayDeque<>();
        db.e = config.g;

        // match every required type converter with one from the configuration
        Map requiredConverters = db.g();
        BitSet usedConverters = new BitSet();
        // One converter class required by several DAOs is stored once in db.l; as with specs, the
        // last matching configured converter wins.
        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
                int found = -1;
                for (int i = config.e.size() - 1; i >= 0; i--) {
                    if (converterClass.isAssignableFrom(config.e.get(i).getClass())) {
                        usedConverters.set(i);
                        found = i;
                        break;
                    }
                }
                if (found < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                db.l.put(converterClass, config.e.get(found));
            }
        }
        // A configured converter that no DAO requires is rejected, mirroring the spec check above.
        for (int i = config.e.size() - 1; i >= 0; i--) {
            if (!usedConverters.get(i)) {
                Object converter = config.e.get(i);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        database = (PrintRecordDatabase) db;
    }

}
