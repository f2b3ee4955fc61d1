/*
 * Builds one greenDAO session over an open database that owns a DAO for each of the 28 entity
 * tables the app stores. The constructor clones each table's shared DaoConfig from the supplied
 * map and gives the clone an identity scope of the requested type. It then builds each DAO on its
 * clone and registers it under its entity class, so the inherited generic session methods can find
 * the right DAO from an entity's class. clear() empties every per-session cache, and the getters
 * hand out the same DAO instances for the session's whole life.
 */
package com.greendao.dblib.db;

import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.CustInfo;
import com.greendao.dblib.bean.DidSendmsg;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.ExChangeCard;
import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.HisOrderDetailItemDB;
import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.bean.Message;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopProductSearchInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.Shuff;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.bean.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The inherited generic methods, such as insert(entity) or load(Class, key), look up the DAO
 * through the class-to-DAO table filled by registerDao in the constructor. An entity class that is
 * not registered there cannot be handled through those generic methods.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configs. Each one holds the identity scope that caches
     * entities for its table, so clearing or replacing them affects only this session.
     */
    private final DaoConfig authInfoDaoConfig;
    private final DaoConfig commodityInfoDaoConfig;
    private final DaoConfig custAuthInfoDaoConfig;
    private final DaoConfig custInfoDaoConfig;
    private final DaoConfig didSendmsgDaoConfig;
    private final DaoConfig employeeInfoDaoConfig;
    private final DaoConfig exChangeCardDaoConfig;
    private final DaoConfig glodShopDaoConfig;
    private final DaoConfig groupDaoConfig;
    private final DaoConfig hisOrderDetailItemDBDaoConfig;
    private final DaoConfig localShoppingCarGoodsDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig nearbyShopsDaoConfig;
    private final DaoConfig payOrderAddressInfoDaoConfig;
    private final DaoConfig payTypeInfoDaoConfig;
    private final DaoConfig prodOffLineSaleDaoConfig;
    private final DaoConfig prodSearchHistoryInfoDaoConfig;
    private final DaoConfig productInfoDaoConfig;
    private final DaoConfig productTypeInfoDaoConfig;
    private final DaoConfig scanCountProductInfoDaoConfig;
    private final DaoConfig shopDetelInfoDaoConfig;
    private final DaoConfig shopProductSearchInfoDaoConfig;
    private final DaoConfig shopReceiveCodeInfoDaoConfig;
    private final DaoConfig shopsInfoDaoConfig;
    private final DaoConfig shuffDaoConfig;
    private final DaoConfig skyDetealInfoDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig shopTakeInfoGoodsDaoConfig;

    /**
     * One DAO per table, each built on the matching config field above. The fields are final and
     * set once, so every caller using this session shares these instances and their caches.
     */
    private final AuthInfoDao authInfoDao;
    private final CommodityInfoDao commodityInfoDao;
    private final CustAuthInfoDao custAuthInfoDao;
    private final CustInfoDao custInfoDao;
    private final DidSendmsgDao didSendmsgDao;
    private final EmployeeInfoDao employeeInfoDao;
    private final ExChangeCardDao exChangeCardDao;
    private final GlodShopDao glodShopDao;
    private final GroupDao groupDao;
    private final HisOrderDetailItemDBDao hisOrderDetailItemDBDao;
    private final LocalShoppingCarGoodsDao localShoppingCarGoodsDao;
    private final MessageDao messageDao;
    private final NearbyShopsDao nearbyShopsDao;
    private final PayOrderAddressInfoDao payOrderAddressInfoDao;
    private final PayTypeInfoDao payTypeInfoDao;
    private final ProdOffLineSaleDao prodOffLineSaleDao;
    private final ProdSearchHistoryInfoDao prodSearchHistoryInfoDao;
    private final ProductInfoDao productInfoDao;
    private final ProductTypeInfoDao productTypeInfoDao;
    private final ScanCountProductInfoDao scanCountProductInfoDao;
    private final ShopDetelInfoDao shopDetelInfoDao;
    private final ShopProductSearchInfoDao shopProductSearchInfoDao;
    private final ShopReceiveCodeInfoDao shopReceiveCodeInfoDao;
    private final ShopsInfoDao shopsInfoDao;
    private final ShuffDao shuffDao;
    private final SkyDetealInfoDao skyDetealInfoDao;
    private final UserDao userDao;
    private final ShopTakeInfoGoodsDao shopTakeInfoGoodsDao;

    /**
     * daoConfigMap must hold an entry for every DAO class read below. A missing entry makes get
     * return null, and the chained clone() then throws NullPointerException before any DAO exists.
     * type is applied alike to every table, for example IdentityScopeType.Session to cache loaded
     * entities or None to cache nothing.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps db, and every DAO created below reaches the database through this
        // session.
        super(db);

        // The config is cloned rather than used directly because the map's configs serve as shared
        // templates. A clone gives this session its own identity scope, so two sessions opened
        // from the same map never share cached entity objects.
        authInfoDaoConfig = daoConfigMap.get(AuthInfoDao.class).clone();
        // Creates the entity cache for this table according to type. With Session, loading the key
        // 5 twice returns the same object from the cache; with None, each load builds a new object
        // from the row. The same clone-then-scope pair is repeated for each table below.
        authInfoDaoConfig.initIdentityScope(type);

        commodityInfoDaoConfig = daoConfigMap.get(CommodityInfoDao.class).clone();
        commodityInfoDaoConfig.initIdentityScope(type);

        custAuthInfoDaoConfig = daoConfigMap.get(CustAuthInfoDao.class).clone();
        custAuthInfoDaoConfig.initIdentityScope(type);

        custInfoDaoConfig = daoConfigMap.get(CustInfoDao.class).clone();
        custInfoDaoConfig.initIdentityScope(type);

        didSendmsgDaoConfig = daoConfigMap.get(DidSendmsgDao.class).clone();
        didSendmsgDaoConfig.initIdentityScope(type);

        employeeInfoDaoConfig = daoConfigMap.get(EmployeeInfoDao.class).clone();
        employeeInfoDaoConfig.initIdentityScope(type);

        exChangeCardDaoConfig = daoConfigMap.get(ExChangeCardDao.class).clone();
        exChangeCardDaoConfig.initIdentityScope(type);

        glodShopDaoConfig = daoConfigMap.get(GlodShopDao.class).clone();
        glodShopDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        hisOrderDetailItemDBDaoConfig = daoConfigMap.get(HisOrderDetailItemDBDao.class).clone();
        hisOrderDetailItemDBDaoConfig.initIdentityScope(type);

        localShoppingCarGoodsDaoConfig = daoConfigMap.get(LocalShoppingCarGoodsDao.class).clone();
        localShoppingCarGoodsDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        nearbyShopsDaoConfig = daoConfigMap.get(NearbyShopsDao.class).clone();
        nearbyShopsDaoConfig.initIdentityScope(type);

        payOrderAddressInfoDaoConfig = daoConfigMap.get(PayOrderAddressInfoDao.class).clone();
        payOrderAddressInfoDaoConfig.initIdentityScope(type);

        payTypeInfoDaoConfig = daoConfigMap.get(PayTypeInfoDao.class).clone();
        payTypeInfoDaoConfig.initIdentityScope(type);

        prodOffLineSaleDaoConfig = daoConfigMap.get(ProdOffLineSaleDao.class).clone();
        prodOffLineSaleDaoConfig.initIdentityScope(type);

        prodSearchHistoryInfoDaoConfig = daoConfigMap.get(ProdSearchHistoryInfoDao.class).clone();
        prodSearchHistoryInfoDaoConfig.initIdentityScope(type);

        productInfoDaoConfig = daoConfigMap.get(ProductInfoDao.class).clone();
        productInfoDaoConfig.initIdentityScope(type);

        productTypeInfoDaoConfig = daoConfigMap.get(ProductTypeInfoDao.class).clone();
        productTypeInfoDaoConfig.initIdentityScope(type);

        scanCountProductInfoDaoConfig = daoConfigMap.get(ScanCountProductInfoDao.class).clone();
        scanCountProductInfoDaoConfig.initIdentityScope(type);

        shopDetelInfoDaoConfig = daoConfigMap.get(ShopDetelInfoDao.class).clone();
        shopDetelInfoDaoConfig.initIdentityScope(type);

        shopProductSearchInfoDaoConfig = daoConfigMap.get(ShopProductSearchInfoDao.class).clone();
        shopProductSearchInfoDaoConfig.initIdentityScope(type);

        shopReceiveCodeInfoDaoConfig = daoConfigMap.get(ShopReceiveCodeInfoDao.class).clone();
        shopReceiveCodeInfoDaoConfig.initIdentityScope(type);

        shopsInfoDaoConfig = daoConfigMap.get(ShopsInfoDao.class).clone();
        shopsInfoDaoConfig.initIdentityScope(type);

        shuffDaoConfig = daoConfigMap.get(ShuffDao.class).clone();
        shuffDaoConfig.initIdentityScope(type);

        skyDetealInfoDaoConfig = daoConfigMap.get(SkyDetealInfoDao.class).clone();
        skyDetealInfoDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // This is the last config prepared. All config fields must be set before the DAO block
        // starts, because each DAO constructor takes its config.
        shopTakeInfoGoodsDaoConfig = daoConfigMap.get(ShopTakeInfoGoodsDao.class).clone();
        shopTakeInfoGoodsDaoConfig.initIdentityScope(type);

        // Each DAO gets its own cloned config plus this session. The back-reference lets a DAO
        // reach other DAOs of the same session, for example to resolve relations between entities.
        authInfoDao = new AuthInfoDao(authInfoDaoConfig, this);
        commodityInfoDao = new CommodityInfoDao(commodityInfoDaoConfig, this);
        custAuthInfoDao = new CustAuthInfoDao(custAuthInfoDaoConfig, this);
        custInfoDao = new CustInfoDao(custInfoDaoConfig, this);
        didSendmsgDao = new DidSendmsgDao(didSendmsgDaoConfig, this);
        employeeInfoDao = new EmployeeInfoDao(employeeInfoDaoConfig, this);
        exChangeCardDao = new ExChangeCardDao(exChangeCardDaoConfig, this);
        glodShopDao = new GlodShopDao(glodShopDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        hisOrderDetailItemDBDao = new HisOrderDetailItemDBDao(hisOrderDetailItemDBDaoConfig, this);
        localShoppingCarGoodsDao = new LocalShoppingCarGoodsDao(localShoppingCarGoodsDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        nearbyShopsDao = new NearbyShopsDao(nearbyShopsDaoConfig, this);
        payOrderAddressInfoDao = new PayOrderAddressInfoDao(payOrderAddressInfoDaoConfig, this);
        payTypeInfoDao = new PayTypeInfoDao(payTypeInfoDaoConfig, this);
        prodOffLineSaleDao = new ProdOffLineSaleDao(prodOffLineSaleDaoConfig, this);
        prodSearchHistoryInfoDao = new ProdSearchHistoryInfoDao(prodSearchHistoryInfoDaoConfig, this);
        productInfoDao = new ProductInfoDao(productInfoDaoConfig, this);
        productTypeInfoDao = new ProductTypeInfoDao(productTypeInfoDaoConfig, this);
        scanCountProductInfoDao = new ScanCountProductInfoDao(scanCountProductInfoDaoConfig, this);
        shopDetelInfoDao = new ShopDetelInfoDao(shopDetelInfoDaoConfig, this);
        shopProductSearchInfoDao = new ShopProductSearchInfoDao(shopProductSearchInfoDaoConfig, this);
        shopReceiveCodeInfoDao = new ShopReceiveCodeInfoDao(shopReceiveCodeInfoDaoConfig, this);
        shopsInfoDao = new ShopsInfoDao(shopsInfoDaoConfig, this);
        shuffDao = new ShuffDao(shuffDaoConfig, this);
        skyDetealInfoDao = new SkyDetealInfoDao(skyDetealInfoDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        // The DAO is built only after its config has an identity scope. A DAO created on a config
        // without one would not cache, even when type asks for caching.
        shopTakeInfoGoodsDao = new ShopTakeInfoGoodsDao(shopTakeInfoGoodsDaoConfig, this);

        // Maps the entity class to its DAO for the inherited lookup table. A later call that
        // registers the same class again would replace the earlier entry, so each entity class
        // appears once here.
        registerDao(AuthInfo.class, authInfoDao);
        registerDao(CommodityInfo.class, commodityInfoDao);
        registerDao(CustAuthInfo.class, custAuthInfoDao);
        registerDao(CustInfo.class, custInfoDao);
        registerDao(DidSendmsg.class, didSendmsgDao);
        registerDao(EmployeeInfo.class, employeeInfoDao);
        registerDao(ExChangeCard.class, exChangeCardDao);
        registerDao(GlodShop.class, glodShopDao);
        registerDao(Group.class, groupDao);
        registerDao(HisOrderDetailItemDB.class, hisOrderDetailItemDBDao);
        registerDao(LocalShoppingCarGoods.class, localShoppingCarGoodsDao);
        registerDao(Message.class, messageDao);
        registerDao(NearbyShops.class, nearbyShopsDao);
        registerDao(PayOrderAddressInfo.class, payOrderAddressInfoDao);
        registerDao(PayTypeInfo.class, payTypeInfoDao);
        registerDao(ProdOffLineSale.class, prodOffLineSaleDao);
        registerDao(ProdSearchHistoryInfo.class, prodSearchHistoryInfoDao);
        registerDao(ProductInfo.class, productInfoDao);
        registerDao(ProductTypeInfo.class, productTypeInfoDao);
        registerDao(ScanCountProductInfo.class, scanCountProductInfoDao);
        registerDao(ShopDetelInfo.class, shopDetelInfoDao);
        registerDao(ShopProductSearchInfo.class, shopProductSearchInfoDao);
        registerDao(ShopReceiveCodeInfo.class, shopReceiveCodeInfoDao);
        registerDao(ShopsInfo.class, shopsInfoDao);
        registerDao(Shuff.class, shuffDao);
        registerDao(SkyDetealInfo.class, skyDetealInfoDao);
        registerDao(User.class, userDao);
        // When the constructor returns, every config is cloned and scoped, every DAO is built and
        // every entity class is registered, so the getters never return a partly prepared DAO.
        registerDao(ShopTakeInfoGoods.class, shopTakeInfoGoodsDao);
    }
    
    /**
     * Empties the cache of every table in this session. Entity objects that callers already hold
     * stay as they are, but the next load of a key reads the row from the database again and
     * returns a new object. This matters after the database was changed outside these DAOs, for
     * example by raw SQL, which the caches would not reflect. The DAOs stay usable afterwards.
     */
    public void clear() {
        // clearIdentityScope does nothing for a config whose scope was never created, as with
        // IdentityScopeType.None, so calling clear() is harmless in that mode.
        authInfoDaoConfig.clearIdentityScope();
        commodityInfoDaoConfig.clearIdentityScope();
        custAuthInfoDaoConfig.clearIdentityScope();
        custInfoDaoConfig.clearIdentityScope();
        didSendmsgDaoConfig.clearIdentityScope();
        employeeInfoDaoConfig.clearIdentityScope();
        exChangeCardDaoConfig.clearIdentityScope();
        glodShopDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        hisOrderDetailItemDBDaoConfig.clearIdentityScope();
        localShoppingCarGoodsDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        nearbyShopsDaoConfig.clearIdentityScope();
        payOrderAddressInfoDaoConfig.clearIdentityScope();
        payTypeInfoDaoConfig.clearIdentityScope();
        prodOffLineSaleDaoConfig.clearIdentityScope();
        prodSearchHistoryInfoDaoConfig.clearIdentityScope();
        productInfoDaoConfig.clearIdentityScope();
        productTypeInfoDaoConfig.clearIdentityScope();
        scanCountProductInfoDaoConfig.clearIdentityScope();
        shopDetelInfoDaoConfig.clearIdentityScope();
        shopProductSearchInfoDaoConfig.clearIdentityScope();
        shopReceiveCodeInfoDaoConfig.clearIdentityScope();
        shopsInfoDaoConfig.clearIdentityScope();
        shuffDaoConfig.clearIdentityScope();
        skyDetealInfoDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        // This is the last table in the list. A table whose config is left out here keeps its
        // cached objects after clear().
        shopTakeInfoGoodsDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the instance built in the constructor and never create a new one. Calling
     * a getter twice gives the same object, which shares one cache with every other caller of this
     * session.
     */
    public AuthInfoDao getAuthInfoDao() {
        return authInfoDao;
    }

    public CommodityInfoDao getCommodityInfoDao() {
        return commodityInfoDao;
    }

    public CustAuthInfoDao getCustAuthInfoDao() {
        return custAuthInfoDao;
    }

    public CustInfoDao getCustInfoDao() {
        return custInfoDao;
    }

    public DidSendmsgDao getDidSendmsgDao() {
        return didSendmsgDao;
    }

    public EmployeeInfoDao getEmployeeInfoDao() {
        return employeeInfoDao;
    }

    public ExChangeCardDao getExChangeCardDao() {
        return exChangeCardDao;
    }

    public GlodShopDao getGlodShopDao() {
        return glodShopDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public HisOrderDetailItemDBDao getHisOrderDetailItemDBDao() {
        return hisOrderDetailItemDBDao;
    }

    /**
     * The DAO for the locally stored shopping-cart goods. Its cache is the one emptied by
     * localShoppingCarGoodsDaoConfig in clear().
     */
    public LocalShoppingCarGoodsDao getLocalShoppingCarGoodsDao() {
        return localShoppingCarGoodsDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public NearbyShopsDao getNearbyShopsDao() {
        return nearbyShopsDao;
    }

    public PayOrderAddressInfoDao getPayOrderAddressInfoDao() {
        return payOrderAddressInfoDao;
    }

    public PayTypeInfoDao getPayTypeInfoDao() {
        return payTypeInfoDao;
    }

    public ProdOffLineSaleDao getProdOffLineSaleDao() {
        return prodOffLineSaleDao;
    }

    public ProdSearchHistoryInfoDao getProdSearchHistoryInfoDao() {
        return prodSearchHistoryInfoDao;
    }

    /**
     * Like every getter here, this returns a DAO tied to this session's database. After the
     * session is replaced by another one, the returned DAO still uses this session's cache and
     * database.
     */
    public ProductInfoDao getProductInfoDao() {
        return productInfoDao;
    }

    public ProductTypeInfoDao getProductTypeInfoDao() {
        return productTypeInfoDao;
    }

    public ScanCountProductInfoDao getScanCountProductInfoDao() {
        return scanCountProductInfoDao;
    }

    public ShopDetelInfoDao getShopDetelInfoDao() {
        return shopDetelInfoDao;
    }

    public ShopProductSearchInfoDao getShopProductSearchInfoDao() {
        return shopProductSearchInfoDao;
    }

    public ShopReceiveCodeInfoDao getShopReceiveCodeInfoDao() {
        return shopReceiveCodeInfoDao;
    }

    public ShopsInfoDao getShopsInfoDao() {
        return shopsInfoDao;
    }

    public ShuffDao getShuffDao() {
        return shuffDao;
    }

    public SkyDetealInfoDao getSkyDetealInfoDao() {
        return skyDetealInfoDao;
    }

    /**
     * The DAO for the User table, backed by userDaoConfig. With a Session scope, loading the same
     * user key twice through it returns one shared object until clear() runs.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * The DAO built last in the constructor and registered last. It is returned like the others,
     * as the single instance this session holds.
     */
    public ShopTakeInfoGoodsDao getShopTakeInfoGoodsDao() {
        return shopTakeInfoGoodsDao;
    }

}
