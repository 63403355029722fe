/*
 * Keeps Amazon subscription receipts in a one-table SQLite database so entitlement can be checked
 * locally. The open helper built in the constructor creates the table the first time a readable or
 * writable database is requested. getSubscriptionRecords turns one user's rows into
 * SubscriptionRecord objects, and insertOrUpdateSubscriptionRecord writes a row keyed by receipt
 * id, replacing any earlier row for that receipt.
 */
package com.dortedex.sketchpro.iap.amazonIAP.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store of Amazon subscription receipts, one row per receipt id.
 */
public class SubscriptionDataSource {

    private static final String DATABASE_NAME = "amazon_subscriptions.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_SUBSCRIPTIONS = "subscriptions";
    private static final String COLUMN_RECEIPT_ID = "receipt_id";
    private static final String COLUMN_USER_ID = "user_id";
    private static final String COLUMN_DATE_FROM = "date_from";
    private static final String COLUMN_DATE_TO = "date_to";
    private static final String COLUMN_SKU = "sku";

    private final SQLiteOpenHelper dbHelper;

    public SubscriptionDataSource(Context context) {
        dbHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The receipt id as primary key is what makes the CONFLICT_REPLACE insert below
                // overwrite a row instead of adding one. Every column is NOT NULL, so an
                // open-ended subscription stores the TO_DATE_NOT_SET value (-1) as its end date,
                // not null.
                db.execSQL("CREATE TABLE " + TABLE_SUBSCRIPTIONS + " ("
                        + COLUMN_RECEIPT_ID + " TEXT PRIMARY KEY NOT NULL, "
                        + COLUMN_USER_ID + " TEXT NOT NULL, "
                        + COLUMN_DATE_FROM + " INTEGER NOT NULL, "
                        + COLUMN_DATE_TO + " INTEGER NOT NULL, "
                        + COLUMN_SKU + " TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * All receipts stored for the user, oldest purchase first.
     */
    public List<SubscriptionRecord> getSubscriptionRecords(String userId) {
        List<SubscriptionRecord> records = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The user id is bound as an argument rather than concatenated into the SQL.
        // Try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = database.query(TABLE_SUBSCRIPTIONS, null, COLUMN_USER_ID + " = ?",
                new String[]{userId}, null, null, COLUMN_DATE_FROM + " ASC")) {
            // When no row matches, the result is an empty list, never null.
            while (cursor.moveToNext()) {
                SubscriptionRecord record = new SubscriptionRecord();
                record.setAmazonReceiptId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECEIPT_ID)));
                record.setAmazonUserId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_ID)));
                record.setFrom(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATE_FROM)));
                // Dates come back exactly as stored. SubscriptionRecord.isActiveForDate compares
                // them with the time UserIapData passes in, which is System.currentTimeMillis().
                record.setTo(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATE_TO)));
                record.setSku(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SKU)));
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Inserts the receipt, or replaces the stored row with the same receipt id (e.g. when a cancel
     * date arrives later).
     */
    public void insertOrUpdateSubscriptionRecord(String receiptId, String userId, long dateFrom, long dateTo, String sku) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_RECEIPT_ID, receiptId);
        values.put(COLUMN_USER_ID, userId);
        values.put(COLUMN_DATE_FROM, dateFrom);
        values.put(COLUMN_DATE_TO, dateTo);
        values.put(COLUMN_SKU, sku);
        // With CONFLICT_REPLACE, an existing row with this receipt id is deleted and the new
        // values are inserted. A later call can therefore set a cancel date on a receipt that was
        // first stored open-ended.
        dbHelper.getWritableDatabase().insertWithOnConflict(TABLE_SUBSCRIPTIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
