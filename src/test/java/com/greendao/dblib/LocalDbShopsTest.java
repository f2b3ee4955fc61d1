/*
 * Checks the local database helpers under Robolectric against rows that the tests insert
 * themselves. Each test takes one helper's singleton, writes a few beans and reads them back
 * through that helper's queries. openUserDb runs before every test and opens the database of user
 * "2002" that the tests go on to use. The assertions pin down each query's filter and order: state
 * "1" for authorised shops, order by type, role "003" first, newest group first. They also pin
 * down that a miss gives null rather than an empty result.
 */
package com.greendao.dblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Shops, receive codes, employees, contacts, groups and messages in the user's own database. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbShopsTest {

    @Before
    public void openUserDb() {
        // Runs before each test, so every insert and query below goes to the database created here
        // for user "2002".
        DbManager.getInstance().createDbByUserId(RuntimeEnvironment.getApplication(), "2002");
    }

    /**
     * Fills only the fields the shop queries filter on. The name is "店" plus the id, for example
     * "店s2", so a row read back can be told apart by its name.
     */
    private static ShopsInfo shop(String shopId, String userId, String state) {
        ShopsInfo s = new ShopsInfo();
        s.setShopId(shopId);
        s.setUserId(userId);
        s.setState(state);
        s.setShopName("店" + shopId);
        return s;
    }

    @Test
    public void onlyTheUsersAuthorisedShopsAreListed() {
        ShopsInfoDaoInstance dao = ShopsInfoDaoInstance.getInstance();
        // Three shops: s1 and s2 belong to u1 with states "1" and "0", and s3 belongs to u9 with
        // state "1".
        dao.insertShopsInfoList(Arrays.asList(shop("s1", "u1", "1"), shop("s2", "u1", "0"), shop("s3", "u9", "1")));
        // Only s1 passes both the user filter and the state "1" filter, so exactly one row is
        // expected.
        List<ShopsInfo> authed = dao.getAuthedShopList("u1");
        assertEquals(1, authed.size());
        assertEquals("s1", authed.get(0).getShopId());
        // Without the state filter, both of u1's shops count, s1 and s2.
        assertEquals(2, dao.getShopsInfos("u1").size());
        assertEquals("店s2", dao.getShopInfo("u1", "s2").getShopName());
        // s3 exists but belongs to u9, so looking it up for u1 gives null, not a row.
        assertNull(dao.getShopInfo("u1", "s3"));
    }

    @Test
    public void receiveCodesAreListedByTypeAndFoundByType() {
        ShopReceiveCodeDaoInstance dao = ShopReceiveCodeDaoInstance.getInstance();
        // The type "2" code is inserted before the type "1" code, so the order checked next comes
        // from the query and not from insertion.
        dao.insertShopReceiveCodeInfoList(Arrays.asList(new ShopReceiveCodeInfo("2", "id2", "s1", "u1", null, "https://pay/wx"),
                new ShopReceiveCodeInfo("1", "id1", "s1", "u1", null, "https://pay/ali")));
        assertEquals("1", dao.getShopReceiveList().get(0).getType());
        // Lookup is by type: type "2" gives its pay URL, and a type with no row gives null.
        assertEquals("https://pay/wx", dao.getShopReceive("2").getPayUrl());
        assertNull(dao.getShopReceive("3"));
    }

    private static EmployeeInfo employee(String empId, String shopId, String roleCode, String state) {
        EmployeeInfo e = new EmployeeInfo();
        e.setEmpId(empId);
        e.setShopId(shopId);
        e.setRoleCode(roleCode);
        e.setState(state);
        return e;
    }

    @Test
    public void employeesOfAShopComeOwnerFirst() {
        EmployeeInfoDaoInstance dao = EmployeeInfoDaoInstance.getInstance();
        // Four employees go in, one of them with an empty id. The returned count of 3 shows that
        // this row is not saved.
        int saved = dao.insertEmployeeInfoList(Arrays.asList(employee("e1", "s1", "003001", "3"),
                employee("e2", "s1", "003", "1"), employee("", "s1", "003002", "1"), employee("e4", "s2", "003", "1")));
        assertEquals(3, saved);
        // Of the saved rows, e1 and e2 belong to s1, while e4 is in s2.
        List<EmployeeInfo> staff = dao.getEmployeeSec("s1");
        assertEquals(2, staff.size());
        // e2, with role code "003", comes before e1 ("003001") even though it was inserted after
        // it.
        assertEquals("e2", staff.get(0).getEmpId());
        // A shop with no employees gives null rather than an empty list.
        assertNull(dao.getEmployeeInfoList("s3"));
    }

    @Test
    public void groupsMembersContactsAndMessagesAreKept() {
        User friend = new User();
        friend.setUserId("11");
        friend.setHeadUrl("h11.png");
        // The friend goes in through insertFriendList. The stranger goes in through insertUser
        // marked UN_CONTACT, so only the friend counts in getFriendList, while both are found by
        // their numeric ids 11 and 12.
        UserDaoInstance.getInstance().insertFriendList(Arrays.asList(friend));
        User stranger = new User();
        stranger.setUserId("12");
        stranger.setIsMyFriend(UserDaoInstance.UN_CONTACT);
        UserDaoInstance.getInstance().insertUser(stranger);
        assertEquals(1, UserDaoInstance.getInstance().getFriendList().size());
        assertEquals(2, UserDaoInstance.getInstance().getUserListByIds(new java.util.ArrayList<>(Arrays.asList(11L, 12L))).size());

        Group older = new Group();
        older.setGroupId("g1");
        older.setCreateTime(100);
        Group newer = new Group();
        newer.setGroupId("g2");
        newer.setCreateTime(200);
        // The newer group's info holds both users as joined by User.joinTogetherUserid.
        // dissolutionUserlist below has to give them back in the same order, with the friend's
        // head URL kept.
        newer.setInfo(User.joinTogetherUserid(Arrays.asList(friend, stranger)));
        GroupDaoInstance.getInstance().insertGroup(older);
        GroupDaoInstance.getInstance().insertGroup(newer);
        // g2 has the later create time (200 against 100), so it heads the list.
        assertEquals("g2", GroupDaoInstance.getInstance().getGroupList().get(0).getGroupId());
        List<User> members = User.dissolutionUserlist(GroupDaoInstance.getInstance().getGroupByGroupId("g2").getInfo());
        assertEquals("h11.png", members.get(0).getHeadUrl());
        assertEquals("12", members.get(1).getUserId());

        // The fourth argument, 5, is what getSkyNum reads back. After deleteMessage, the same id
        // gives null.
        MessageDaoInstance.getInstance().insertMessageId("m1", 1, 0, 5, 2);
        assertEquals(5, MessageDaoInstance.getInstance().getMessageId("m1").getSkyNum());
        MessageDaoInstance.getInstance().deleteMessage("m1");
        assertNull(MessageDaoInstance.getInstance().getMessageId("m1"));
    }
}
