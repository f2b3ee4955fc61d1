/*
 * Ties the 28 DAO classes listed here to one schema at version 39. Three fixed lists must name the
 * same DAOs: createAllTables, dropAllTables and the registrations in the constructor. A table
 * missing from one list would be left uncreated, left undropped, or have no DAO in a session. The
 * usual path goes from an open helper to a writable Database, then a DaoMaster built on it, then
 * newSession, which hands the registered configurations to a DaoSession. DevOpenHelper handles any
 * version change by dropping every table and recreating it, so stored rows do not survive an
 * upgrade through it.
 */
package com.greendao.dblib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 39): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes an existing database run
     * onUpgrade on next open, which in DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 39;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; ifNotExists is forwarded unchanged to all 28.
        AuthInfoDao.createTable(db, ifNotExists);
        CommodityInfoDao.createTable(db, ifNotExists);
        CustAuthInfoDao.createTable(db, ifNotExists);
        CustInfoDao.createTable(db, ifNotExists);
        DidSendmsgDao.createTable(db, ifNotExists);
        EmployeeInfoDao.createTable(db, ifNotExists);
        ExChangeCardDao.createTable(db, ifNotExists);
        GlodShopDao.createTable(db, ifNotExists);
        GroupDao.createTable(db, ifNotExists);
        HisOrderDetailItemDBDao.createTable(db, ifNotExists);
        LocalShoppingCarGoodsDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        NearbyShopsDao.createTable(db, ifNotExists);
        PayOrderAddressInfoDao.createTable(db, ifNotExists);
        PayTypeInfoDao.createTable(db, ifNotExists);
        ProdOffLineSaleDao.createTable(db, ifNotExists);
        ProdSearchHistoryInfoDao.createTable(db, ifNotExists);
        ProductInfoDao.createTable(db, ifNotExists);
        ProductTypeInfoDao.createTable(db, ifNotExists);
        ScanCountProductInfoDao.createTable(db, ifNotExists);
        ShopDetelInfoDao.createTable(db, ifNotExists);
        ShopProductSearchInfoDao.createTable(db, ifNotExists);
        ShopReceiveCodeInfoDao.createTable(db, ifNotExists);
        ShopsInfoDao.createTable(db, ifNotExists);
        ShuffDao.createTable(db, ifNotExists);
        SkyDetealInfoDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ShopTakeInfoGoodsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true, as passed from onUpgrade, lets a table that an older schema never had be
        // skipped without an SQL error.
        AuthInfoDao.dropTable(db, ifExists);
        CommodityInfoDao.dropTable(db, ifExists);
        CustAuthInfoDao.dropTable(db, ifExists);
        CustInfoDao.dropTable(db, ifExists);
        DidSendmsgDao.dropTable(db, ifExists);
        EmployeeInfoDao.dropTable(db, ifExists);
        ExChangeCardDao.dropTable(db, ifExists);
        GlodShopDao.dropTable(db, ifExists);
        GroupDao.dropTable(db, ifExists);
        HisOrderDetailItemDBDao.dropTable(db, ifExists);
        LocalShoppingCarGoodsDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        NearbyShopsDao.dropTable(db, ifExists);
        PayOrderAddressInfoDao.dropTable(db, ifExists);
        PayTypeInfoDao.dropTable(db, ifExists);
        ProdOffLineSaleDao.dropTable(db, ifExists);
        ProdSearchHistoryInfoDao.dropTable(db, ifExists);
        ProductInfoDao.dropTable(db, ifExists);
        ProductTypeInfoDao.dropTable(db, ifExists);
        ScanCountProductInfoDao.dropTable(db, ifExists);
        ShopDetelInfoDao.dropTable(db, ifExists);
        ShopProductSearchInfoDao.dropTable(db, ifExists);
        ShopReceiveCodeInfoDao.dropTable(db, ifExists);
        ShopsInfoDao.dropTable(db, ifExists);
        ShuffDao.dropTable(db, ifExists);
        SkyDetealInfoDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ShopTakeInfoGoodsDao.dropTable(db, ifExists);
    }
    
    /**
     * Creates a database {@code DaoSession}, which is used to work on the data in the database.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening through DevOpenHelper means a version mismatch destroys existing data;
        // getWritableDb creates the file if absent, triggering onCreate.
        DevOpenHelper helper = new DevOpenHelper(context, name);
        // Opening the database here is what runs onCreate or onUpgrade, before any DAO is
        // registered.
        Database db = helper. getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Supplies only onCreate; subclasses decide how to handle onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a new, empty database, where none of the
            // tables can exist yet.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
         
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, opening a version 38 file logs "from version 38 to 39", drops all 28
            // tables and recreates them empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Reuses onCreate so recreation follows exactly the same table list as a fresh
            // install.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface so both constructors
        // share one registration path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The superclass stores db and schema version before any DAO is registered, and each
        // registerDaoClass call adds one entry to daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AuthInfoDao.class);
        registerDaoClass(CommodityInfoDao.class);
        registerDaoClass(CustAuthInfoDao.class);
        registerDaoClass(CustInfoDao.class);
        registerDaoClass(DidSendmsgDao.class);
        registerDaoClass(EmployeeInfoDao.class);
        registerDaoClass(ExChangeCardDao.class);
        registerDaoClass(GlodShopDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(HisOrderDetailItemDBDao.class);
        registerDaoClass(LocalShoppingCarGoodsDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(NearbyShopsDao.class);
        registerDaoClass(PayOrderAddressInfoDao.class);
        registerDaoClass(PayTypeInfoDao.class);
        registerDaoClass(ProdOffLineSaleDao.class);
        registerDaoClass(ProdSearchHistoryInfoDao.class);
        registerDaoClass(ProductInfoDao.class);
        registerDaoClass(ProductTypeInfoDao.class);
        registerDaoClass(ScanCountProductInfoDao.class);
        registerDaoClass(ShopDetelInfoDao.class);
        registerDaoClass(ShopProductSearchInfoDao.class);
        registerDaoClass(ShopReceiveCodeInfoDao.class);
        registerDaoClass(ShopsInfoDao.class);
        registerDaoClass(ShuffDao.class);
        registerDaoClass(SkyDetealInfoDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ShopTakeInfoGoodsDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller pick the identity scope, for example IdentityScopeType.None to turn off
     * per-session entity caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
