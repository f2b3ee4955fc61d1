package com.torvolia.ketaishangmao.coremodel.data.local;

/**
 * 定义用于数据库的数据操作对象
 */
public interface TasksDao {
}
