/*
 * Stores employee rows and reads them back per shop, with getEmployeeSec reordering a shop's list
 * by role and state. Loading replaces the whole table, and reads return null when the DAO, the
 * shop id or the result is empty.
 */
package com.greendao.dblib.logic;

import android.text.TextUtils;

import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.db.EmployeeInfoDao;

import java.util.ArrayList;
import java.util.List;

public class EmployeeInfoDaoInstance extends BaseLogic<EmployeeInfo> {
    private static EmployeeInfoDaoInstance mEmployeeInfoDaoInstance = new EmployeeInfoDaoInstance();

    // 单例模式获取实例
    public static EmployeeInfoDaoInstance getInstance() {
        return mEmployeeInfoDaoInstance;
    }

    // 查询数据库
    public List<EmployeeInfo> getEmployeeInfoList(String shopId) {

        if (null == mDao || TextUtils.isEmpty(shopId)) {
            return null;
        }

        // Any shop id not found gives null below, not an empty list.
        List<EmployeeInfo> list = mDao.queryBuilder().where(EmployeeInfoDao.Properties.ShopId.eq(shopId)).list();

        if (list.size() <= 0) {
            return null;
        }

        return list;
    }

    public List<EmployeeInfo> getEmployeeSec(String shopId) {
        // A null from the shop lookup passes through getEmpInfoSec as null.
        return getEmpInfoSec(getEmployeeInfoList(shopId));
    }

    // 角色 003 排在首位；003001、003002 状态为 1 时插入第二位，状态为 3、5 或列表为空时追加到末尾
    public List<EmployeeInfo> getEmpInfoSec(List<EmployeeInfo> employeeInfos) {
        // A null or empty input returns null; otherwise a new list is built and the input is left
        // unchanged.
        List<EmployeeInfo> list = null;
        if (employeeInfos != null && employeeInfos.size() > 0) {
            list = new ArrayList<EmployeeInfo>();
        } else {
            return null;
        }
        for (int i = 0; i < employeeInfos.size(); i++) {
            // Each "003" entry goes to index 0, ahead of anything added before it.
            if (employeeInfos.get(i).getRoleCode().equals("003")) {
                list.add(0, employeeInfos.get(i));
            } else if (employeeInfos.get(i).getRoleCode().equals("003001")) {
                // Example: inputs 003002/state 1, then 003, then 003001/state 1; the first is
                // appended (list empty), 003 goes in front, the last goes to index 1, giving 003,
                // 003001, 003002.
                if (list.size() > 0 && employeeInfos.get(i).getState().equals("1")) {
                    list.add(1, employeeInfos.get(i));
                } else if (list.size() == 0 || employeeInfos.get(i).getState().equals("3") || employeeInfos.get(i).getState().equals("5")) {
                    list.add(employeeInfos.get(i));
                }
            } else if (employeeInfos.get(i).getRoleCode().equals("003002")) {
                if (list.size() > 0 && employeeInfos.get(i).getState().equals("1")) {
                    list.add(1, employeeInfos.get(i));
                } else if (list.size() == 0 || employeeInfos.get(i).getState().equals("3") || employeeInfos.get(i).getState().equals("5")) {
                    list.add(employeeInfos.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Removes every stored employee before inserting; the count excludes entries skipped for an
     * empty empId.
     */
    public int insertEmployeeInfoList(List<EmployeeInfo> list) {
        if (null == mDao) {
            return 0;
        }

        // 先删除表内所有数据
        deleteEmployeeInfoList();

        int totalInsert = 0;
        for (EmployeeInfo employeeInfo : list) {
            if (TextUtils.isEmpty(employeeInfo.getEmpId())) {
                continue;
            }

            totalInsert++;
            mDao.insertOrReplace(employeeInfo);
        }
        return totalInsert;
    }

    public void deleteEmployeeInfoList() {
        if (null == mDao) {
            return;
        }

        mDao.deleteAll();
    }
}
