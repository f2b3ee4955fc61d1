/*
 * Opens the greenDAO database through DaoMaster.OpenHelper, passing context, database name and
 * cursor factory unchanged to the parent.
 */
package com.greendao.dblib.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.dblib.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The body is empty, so a version change runs no migration steps here.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
