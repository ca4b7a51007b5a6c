/*
 * Stores dish records (code, name, image, fav flag) in one SQLite table per helper, and the
 * database file takes the table's name. Callers build a helper for the favourite or history table,
 * optionally with a row cap. They then page through rows newest first, look rows up by code,
 * insert, delete or update the fav flag. Methods open the writable database per call and close it
 * when done, and every public data method is synchronized on the helper.
 */
package amodule.db;

import static amodule.db.UserFavHistoryData.COLUMN_CODE;
import static amodule.db.UserFavHistoryData.COLUMN_FAV;
import static amodule.db.UserFavHistoryData.COLUMN_ID;
import static amodule.db.UserFavHistoryData.COLUMN_IMG;
import static amodule.db.UserFavHistoryData.COLUMN_NAME;

import acore.tools.Tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserFavHistorySqlite extends SQLiteOpenHelper {
    /**
     * Table names double as database file names, since the constructors pass tableName as the
     * database name.
     */
    public static final String FAV_TABLE="tbFavDish";
    public static final int FAV_VERSION=1;
    public static final String HISTORY_TABLE="tbHistoryDish";
    public static final int HISTORY_VERSION=1;

    /**
     * Set by initTable: the table name, the row cap (0 or below means no cap) and the create
     * statement used by onCreate.
     */
    private String tableName;
    private int maxRows;
    private String createSql;

    /**
     * Uncapped helper: passes -1 as maxRows, so insert never trims rows.
     */
    public UserFavHistorySqlite(Context context, String tableName,int version) {
        super(context, tableName, null, version);
        initTable(tableName, -1);
    }

    public UserFavHistorySqlite(Context context,String tableName,int version,int maxRows) {
        super(context, tableName, null, version);
        initTable(tableName, maxRows);
    }

    private void initTable(String tableName,int maxRows){
        this.tableName = tableName;
        this.maxRows=maxRows;
        // SQLiteOpenHelper runs this only when the database is first created; existing files keep
        // the columns they were built with.
        createSql="create table " + tableName + "(id integer primary key autoincrement,"
                + "code text,"
                + "name text,"
                + "img  text,"
                + "fav text)";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**分页获取本地保存的菜谱记录，按id倒序*/
    public synchronized ArrayList<Map<String, String>> getDataInDB(int pageIndex, int count) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<Map<String, String>> data = null;
        try {
            data = new ArrayList<>();
            db = getWritableDatabase();
            // pageIndex starts at 1. With pageIndex 2 and count 10 this gives "limit 10,10",
            // skipping the newest ten rows and returning the next ten.
            String selectStr = "select * from " + tableName + " order by "+COLUMN_ID+" desc  limit "
                    + (pageIndex - 1) * count
                    + ","
                    + count;
            Tools.showLog("selectStr:  " +selectStr);
            cursor = db.rawQuery(selectStr, new String[] {});
            if (cursor.moveToFirst()) {
                do {
                    Map<String, String> fData = new HashMap<String, String>();

                    int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                    String name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
                    String code = cursor.getString(cursor.getColumnIndex(COLUMN_CODE));
                    String img = cursor.getString(cursor.getColumnIndex(COLUMN_IMG));
                    String isFav = cursor.getString(cursor.getColumnIndex(COLUMN_FAV));
                    // A stored "2" becomes the active-favourite icon string, "ico" plus its
                    // drawable id, and any other non-empty value becomes the plain icon string. An
                    // empty or null value stays as it is.
                    if(!TextUtils.isEmpty(isFav)){
                        if("2".equals(isFav))isFav = "ico" + R.drawable.i_user_fav_activity;
                        else isFav = "ico" + R.drawable.i_user_fav;
                    }

                    // Output keys differ from the column names: dishId, dishCode, dishName,
                    // dishImg and dishFav.
                    fData.put("dishId", String.valueOf(id));
                    fData.put("dishCode", code);
                    fData.put("dishName", name);
                    fData.put("dishImg", img);
                    fData.put("dishFav", isFav);

                    data.add(fData);
                } while (cursor.moveToNext());
            }
            Tools.showLog("select numser:" + data.size());
        } catch (Exception e) {
            // Any failure returns an empty list, dropping rows read before the error.
            data = new ArrayList<>();
        } finally {
            if (db != null) closeResources(cursor, db);
        }

        return data;
    }

    /**
     * Returns the last matching row in cursor order. When nothing matches or the query fails, it
     * returns a fresh UserFavHistoryData with empty fields, never null.
     */
    public synchronized UserFavHistoryData getDataByCode(String code){
        SQLiteDatabase db = null;
        Cursor cursor = null;
        UserFavHistoryData data = new UserFavHistoryData();

        try {
            db = getWritableDatabase();
            cursor = db.query(tableName, null, "code=?", new String[] { code }, null, null, null);

            if (cursor.moveToLast()) {
                data.setDsId(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                data.setDsImg(cursor.getString(cursor.getColumnIndex(COLUMN_IMG)));
                data.setDsName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                data.setDsFav(cursor.getString(cursor.getColumnIndex(COLUMN_FAV)));
                data.setDsCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) closeResources(cursor, db);
        }
        return data;
    }

    /**
     * Inserts a row and returns its new id as an int, or -1 on failure; the id column is not
     * written, so autoincrement assigns it.
     */
    public synchronized int insert(UserFavHistoryData data) {
        long result = -1;
        ContentValues value = new ContentValues();
        value.put(COLUMN_CODE, data.getDsCode());
        value.put(COLUMN_NAME, data.getDsName());
        value.put(COLUMN_IMG, data.getDsImg());
        value.put(COLUMN_FAV, data.getDsFav());

        try {
            result = getWritableDatabase().insert(tableName, null, value);
            // With a cap set, a successful insert that pushes the count above maxRows removes one
            // row: the first one returned by a select with no ordering.
            if (result > -1&& maxRows>0) {//限制条数
                Cursor cursor = getWritableDatabase().rawQuery("select * from " + tableName, null);
                // Example: with maxRows 20, a 21st row trims the table back to 20, while a count
                // of 20 or fewer keeps all rows.
                if (cursor.moveToFirst() && cursor.getCount() > maxRows) {
                    Cursor deleteCursor = getWritableDatabase().rawQuery("select * from " + tableName
                            + " limit 0,1", null);
                    if (deleteCursor.moveToFirst()) {
                        int dId = deleteCursor.getInt(deleteCursor.getColumnIndex(COLUMN_ID));
                        deleteById(dId);
                    }
                    deleteCursor.close();
                }
                cursor.close();
            }
            getWritableDatabase().close();
        } catch (Exception e) {}
        return (int) result;
    }

    /**
     * Deletes by primary key; returns true only when at least one row was removed, and false on
     * error.
     */
    public synchronized boolean deleteById(int id) {
        int result = -1;
        try {
            result = getWritableDatabase().delete(tableName, COLUMN_ID + "=" + id, null);
            getWritableDatabase().close();
        } catch (Exception e) {
        }
        return result > 0;
    }
    /**
     * Removes every row with this code, which is bound as a query argument.
     */
    public synchronized boolean deleteByCode(String code) {
        int result = -1;
        try {
            result = getWritableDatabase().delete(tableName, COLUMN_CODE + "=?", new String[] { code });
            getWritableDatabase().close();
        } catch (Exception e) {
        }
        return result > 0;
    }
    /**
     * Empties the table; returns false when it was already empty or the delete failed.
     */
    public synchronized boolean deleteAll() {
        int result = -1;
        try {
            result = getWritableDatabase().delete(tableName, null, null);
            getWritableDatabase().close();
        } catch (Exception e) {
        }
        return result > 0;
    }

    /**
     * Sets the fav flag on the row with this id and returns the number of rows changed, or -1 when
     * the update threw.
     */
    public synchronized int update(int id,String fav){
        SQLiteDatabase db = null;
        int result = -1;
        ContentValues value = new ContentValues();
        value.put(COLUMN_FAV, fav);
        try {
            db = getWritableDatabase();
            result = db.update(tableName, value, "id=?",new String[] {String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Runs in finally, so the database closes on both success and failure; closeResources
            // skips a null db.
            closeResources(null, db);
        }
        return result;
    }
    /**
     * 释放资源
     */
    private void closeResources(Cursor c, SQLiteDatabase db) {
        if (c != null) {
            c.close();
        }
        if (db != null) {
            db.close();
        }
    }
}
