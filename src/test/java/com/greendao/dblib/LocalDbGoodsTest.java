/*
 * Exercises the per-user database and its DAO singletons under Robolectric: opening the database
 * for user 1001 creates 1001.db, and the DAOs then read and write it. The tests cover product
 * lookup by bar code, by name and by type; the ordering of product types; cart items with a nested
 * price group; scan counts that are replaced when inserted again; and search history that keeps
 * one entry per search text.
 */
package com.greendao.dblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.greendao.dblib.bean.CgtPriceGroupProduct;
import com.greendao.dblib.bean.LocalShoppingCarGoods;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Products, product types, cart goods, scan counts and search history in the user's own database. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbGoodsTest {

    @Before
    public void openUserDb() {
        Context context = RuntimeEnvironment.getApplication();
        // Runs before every test; the assertion shows that the file is named after the user id
        // plus .db.
        DbManager.getInstance().createDbByUserId(context, "1001");
        assertTrue(context.getDatabasePath("1001.db").exists());
    }

    /**
     * Sets only the fields that the lookups below read, including stock, which the type listing
     * filters on.
     */
    private static ProductInfo product(String barCode, String name, String typeId, double stock) {
        ProductInfo p = new ProductInfo();
        p.setBarCode(barCode);
        p.setProdName(name);
        p.setProdTypeId(typeId);
        p.setStock(stock);
        return p;
    }

    @Test
    public void productsAreFoundBySearchAndTypeWithStock() {
        ProductInfoDaoInstance dao = ProductInfoDaoInstance.getInstance();
        dao.insertProdList(Arrays.asList(product("6901", "红塔山", "t1", 5), product("6902", "红河", "t1", 0),
                product("6903", "矿泉水", "t2", 3)));
        assertEquals("红塔山", dao.getProdInfoByBarCode("6901").getProdName());
        // Both names containing 红 match and the water does not, so name search matches on part of
        // the text.
        assertEquals(2, dao.getProductInfoList("红").size());
        List<ProductInfo> inType = dao.getProductInfoListByTypeId("t1");
        // Type t1 holds two products but only 6901 comes back, because 6902 has zero stock and the
        // type listing leaves out products without stock.
        assertEquals(1, inType.size());
        assertEquals("6901", inType.get(0).getBarCode());
        // Deletes by bar code; a lookup afterwards returns null rather than throwing.
        dao.deleteProductInfo("6901");
        assertNull(dao.getProdInfoByBarCode("6901"));
    }

    @Test
    public void productTypesComeBackInTheOrderTheyWereStamped() {
        ProductTypeInfoDaoInstance dao = ProductTypeInfoDaoInstance.getInstance();
        // The third argument orders the list, so 卷烟 at 100 comes before 饮料 at 200.
        dao.insertProdTypeList(Arrays.asList(new ProductTypeInfo("b", "饮料", "200"),
                new ProductTypeInfo("a", "卷烟", "100"), new ProductTypeInfo(null, "全部", "50")));
        List<ProductTypeInfo> types = dao.getProductTypeInfoList();
        // The entry with a null id is not returned, leaving two of the three.
        assertEquals(2, types.size());
        assertEquals("卷烟", types.get(0).getProdTypeName());
        // On this DAO, getProdInfoByBarCode looks up a type by its id, here b.
        assertEquals("饮料", dao.getProdInfoByBarCode("b").getProdTypeName());
    }

    @Test
    public void cartGoodsKeepTheirPriceGroupAndAreDeletedByUuid() {
        LocalShoppingCarGoodsDaoInstance dao = LocalShoppingCarGoodsDaoInstance.getInstance();
        LocalShoppingCarGoods goods = new LocalShoppingCarGoods();
        // product_uuid is the key that deleteShoppingCarGoods matches on.
        goods.setProduct_uuid("u1");
        goods.setProductName("中华");
        goods.setRtlPrice(45.5);
        goods.setQuantity(2);
        goods.setIsVisibleNum(true);
        CgtPriceGroupProduct group = new CgtPriceGroupProduct();
        group.setGroupId("g7");
        // The price group is a nested object; reading its group id back proves that it survives
        // storage.
        goods.setPriceGroupInfo(group);
        dao.saveGoods(goods);
        LocalShoppingCarGoods other = new LocalShoppingCarGoods();
        other.setProduct_uuid("u2");
        dao.saveGoods(other);

        dao.deleteShoppingCarGoods("u2");
        // After u2 is deleted only u1 remains, with its price, quantity, visibility flag and group
        // id intact.
        List<LocalShoppingCarGoods> all = dao.getShoppingCarGoods();
        assertEquals(1, all.size());
        assertEquals(45.5, all.get(0).getRtlPrice(), 0);
        assertEquals(Integer.valueOf(2), all.get(0).getQuantity());
        assertTrue(all.get(0).getIsVisibleNum());
        assertEquals("g7", all.get(0).getPriceGroupInfo().getGroupId());
    }

    @Test
    public void scanCountsAreFoundByBarCodeAndProductCode() {
        ScanCountProductInfoDaoInstance dao = ScanCountProductInfoDaoInstance.getInstance();
        ScanCountProductInfo info = new ScanCountProductInfo();
        info.setBarCode("6901");
        info.setProductCode("P1");
        info.setScanCount(3);
        info.setStock(7.0);
        dao.insertScanCountProductInfo(info);
        ScanCountProductInfo read = dao.getProdInfoByProductCode("P1");
        assertEquals(3, read.getScanCount());
        // updateTime is filled in on insert even though the test never sets it.
        assertTrue(read.getUpdateTime() > 0);
        read.setScanCount(4);
        // Inserting the row that was read back updates it rather than adding a second row, so the
        // list stays at one entry and the bar-code lookup sees a count of 4.
        dao.insertScanCountProductInfo(read);
        assertEquals(4, dao.getProdInfoByBarCode("6901").getScanCount());
        assertEquals(1, dao.getScanCountProductInfoList().size());
    }

    @Test
    public void searchHistoryIsNewestFirstAndOneEntryCanBeRemoved() {
        ProdSearchHistoryInfoDaoInstance dao = ProdSearchHistoryInfoDaoInstance.getInstance();
        dao.insertProdSearchHistory(new ProdSearchHistoryInfo("可乐", "100"));
        dao.insertProdSearchHistory(new ProdSearchHistoryInfo("雪碧", "300"));
        // 可乐 is inserted again with the later stamp 500, replacing its entry at 100, so it leads
        // the list and only two entries remain.
        dao.insertProdSearchHistory(new ProdSearchHistoryInfo("可乐", "500"));
        List<ProdSearchHistoryInfo> history = dao.getProdSearchHistory();
        assertEquals(2, history.size());
        assertEquals("可乐", history.get(0).getContent());
        // Removing by search text drops the 可乐 entry and leaves 雪碧 first.
        dao.deleteProdSearchOneHistory("可乐");
        assertEquals("雪碧", dao.getProdSearchHistory().get(0).getContent());
    }
}
