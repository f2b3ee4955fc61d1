/*
 * Opens one greenDAO database file per user and shares it as a lazily created singleton.
 * createDbByUserId stores the user id and opens the file "<userId>.db". It builds a DaoSession and
 * hands each entity DAO to its matching singleton wrapper in the logic package, so those wrappers
 * can reach the database only after that call. A later call closes the database held until then
 * and rewires every wrapper to the new file. release clears only the stored id.
 */
package com.greendao.dblib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.dblib.db.DaoMaster;
import com.greendao.dblib.db.DaoSession;
import com.greendao.dblib.logic.AuthInfoDaoInstance;
import com.greendao.dblib.logic.CommodityInfoDaoInstance;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.DidSendmsgDaoInstance;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.ExchangeCardDaoInstance;
import com.greendao.dblib.logic.GlodShopDaoInstance;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.greendao.dblib.logic.NearByShopListDaoInstance;
import com.greendao.dblib.logic.PayOrderAddressDaoInstance;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ProdOffLineSaleDaoInstance;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopProductSearchInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.greendao.dblib.logic.ShopTakeInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.greendao.dblib.logic.ShuffDaoInstance;
import com.greendao.dblib.logic.SkyDetealInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

/**
 * 数据库管理类，不同用户登录打开不同数据库，管理打开数据库以及其他对数据库的相关操作
 */
public class DbManager {

    /**
     * The one shared instance. It stays null until getInstance is first called.
     */
    private static DbManager mDbManager;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, keeps two threads racing on the first call from each creating an instance.
     */
    public static DbManager getInstance() {
        if (mDbManager == null) {
            synchronized (DbManager.class) {
                if (mDbManager == null) {
                    mDbManager = new DbManager();
                }
            }
        }
        return mDbManager;
    }

    /**
     * The id last passed to createDbByUserId. It is null before that call and the empty string
     * after release.
     */
    private String userId;
    /** 存放打开的数据库 */
    private SQLiteDatabase mDb;
    /** 存放DaoSession */
    private DaoSession mDaoSession;

    /**
     * Built on the writable handle opened in createDb.
     */
    private DaoMaster mMaster;

    public SQLiteDatabase getDb() {
        return mDb;
    }


    /**
     * Closes the previously stored database if it is still open, then opens DATABASE_NAME and
     * resets mDb, mMaster, mDaoSession and every DAO wrapper to the new file. Callers must not
     * keep DAOs from an earlier session.
     */
    private void createDb(Context context, String DATABASE_NAME) {
        if (mDb != null && mDb.isOpen()) {
            mDb.close();
        }
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                DATABASE_NAME, null);
        // Opening for writing is where SQLiteOpenHelper creates or upgrades the schema. This must
        // happen before any DAO is used.
        SQLiteDatabase db = helper.getWritableDatabase();
        // The writable handle is already open, so SQLiteOpenHelper normally returns that same
        // connection here. This means getDb exposes the database the session works on.
        mDb = helper.getReadableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mMaster = daoMaster;
        // Each call makes a fresh session, so entities cached by an earlier session are not shared
        // with this one.
        mDaoSession = daoMaster.newSession();
        mMaster.getDatabase();
        // 初始化单例模式获取Dao
        UserDaoInstance.getInstance().setDao(mDaoSession.getUserDao());
        GroupDaoInstance.getInstance().setDao(mDaoSession.getGroupDao());
        ShuffDaoInstance.getInstance().setDao(mDaoSession.getShuffDao());
        DidSendmsgDaoInstance.getInstance().setDao(mDaoSession.getDidSendmsgDao());
        MessageDaoInstance.getInstance().setDao(mDaoSession.getMessageDao());
        ProductInfoDaoInstance.getInstance().setDao(mDaoSession.getProductInfoDao());
		GlodShopDaoInstance.getInstance().setDao(mDaoSession.getGlodShopDao());
        SkyDetealInfoDaoInstance.getInstance().setDao(mDaoSession.getSkyDetealInfoDao());
        ExchangeCardDaoInstance.getInstance().setDao(mDaoSession.getExChangeCardDao());

        ProdOffLineSaleDaoInstance.getInstance().setDao(mDaoSession.getProdOffLineSaleDao());

        ShopsInfoDaoInstance.getInstance().setDao(mDaoSession.getShopsInfoDao());
        CommodityInfoDaoInstance.getInstance().setDao(mDaoSession.getCommodityInfoDao());
        EmployeeInfoDaoInstance.getInstance().setDao(mDaoSession.getEmployeeInfoDao());
        PayTypeInfoDaoInstance.getInstance().setDao(mDaoSession.getPayTypeInfoDao());
        ProductTypeInfoDaoInstance.getInstance().setDao(mDaoSession.getProductTypeInfoDao());
        ProdSearchHistoryInfoDaoInstance.getInstance().setDao(mDaoSession.getProdSearchHistoryInfoDao());
        ShopProductSearchInfoDaoInstance.getInstance().setDao(mDaoSession.getShopProductSearchInfoDao());
        NearByShopListDaoInstance.getInstance().setDao(mDaoSession.getNearbyShopsDao());
        PayOrderAddressDaoInstance.getInstance().setDao(mDaoSession.getPayOrderAddressInfoDao());
        ShopReceiveCodeDaoInstance.getInstance().setDao(mDaoSession.getShopReceiveCodeInfoDao());
        AuthInfoDaoInstance.getInstance().setDao(mDaoSession.getAuthInfoDao());
        CustAuthInfoDaoInstance.getInstance().setDao(mDaoSession.getCustAuthInfoDao());
        CustInfoDaoInstance.getInstance().setDao(mDaoSession.getCustInfoDao());
        ShopTakeInfoDaoInstance.getInstance().setDao(mDaoSession.getShopTakeInfoGoodsDao());
        LocalShoppingCarGoodsDaoInstance.getInstance().setDao(mDaoSession.getLocalShoppingCarGoodsDao());
        // A new entity needs its own setDao line here so its wrapper can reach the current user's
        // database.
        ScanCountProductInfoDaoInstance.getInstance().setDao(mDaoSession.getScanCountProductInfoDao());

    }

    /**
     * 创建数据库
     * @param context
     * @param userId
     */
    public void createDbByUserId(Context context, String userId) {
        // The id is stored before the file is opened, so it is already updated if opening fails.
        this.userId = userId;
        // For example, userId "1001" opens "1001.db". A null userId opens "null.db" through string
        // concatenation.
        createDb(context, userId + ".db");
    }

    /** 获取DaoSession */
    public DaoSession getSession() {
        // Null until createDbByUserId has run once.
        return mDaoSession;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only the id is reset. The database and session stay open, and getSession and getDb still
     * return them.
     */
    public void release() {
        userId = "";
    }
}
