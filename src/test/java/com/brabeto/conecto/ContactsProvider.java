package com.brabeto.conecto;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * The phone's contacts provider (ContactsContract.AUTHORITY). Its phone rows live in an in-memory
 * SQLite table, so the app's queries run as SQL: the phone list (Phone.CONTENT_URI with its
 * projection, selection such as REPLACE(data1,' ','') in (...) and sort order) and one picked
 * row (Phone.CONTENT_URI/ID, the URI the contact picker answers).
 */
public class ContactsProvider extends ContentProvider {
    private static final String PHONES = "phones";
    /** The table of the last provider set up, closed when the next one (the next run's) takes over. */
    private static SQLiteDatabase sLast;
    private SQLiteDatabase mDatabase;
    private volatile boolean mQueriedOnMainThread;

    public static ContactsProvider install() {
        return Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        if (sLast != null) {
            sLast.close();
        }
        mDatabase = SQLiteDatabase.create(null);
        sLast = mDatabase;
        mDatabase.execSQL("CREATE TABLE " + PHONES + " (" + Phone._ID + " INTEGER PRIMARY KEY, " + Phone.CONTACT_ID
                + " INTEGER, " + Phone.DISPLAY_NAME_PRIMARY + " TEXT, " + Phone.NUMBER + " TEXT)");
        return true;
    }

    /** Adds a contact with one phone number and gives the URI of its phone row. */
    public Uri add(String name, String number) {
        ContentValues row = new ContentValues();
        row.put(Phone.DISPLAY_NAME_PRIMARY, name);
        row.put(Phone.NUMBER, number);
        long id = mDatabase.insert(PHONES, null, row);
        row.clear();
        row.put(Phone.CONTACT_ID, id);
        mDatabase.update(PHONES, row, Phone._ID + "=" + id, null);
        return ContentUris.withAppendedId(Phone.CONTENT_URI, id);
    }

    /** The URI of the phone row of the contact with this name, as the contact picker answers it. */
    public Uri uriOf(String name) {
        try (Cursor cursor = mDatabase.query(PHONES, new String[]{Phone._ID}, Phone.DISPLAY_NAME_PRIMARY + "=?",
                new String[]{name}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("No contact " + name);
            }
            return ContentUris.withAppendedId(Phone.CONTENT_URI, cursor.getLong(0));
        }
    }

    /** Whether the app has queried the contacts on the main thread, where a query holds up the screen. */
    public boolean queriedOnMainThread() {
        return mQueriedOnMainThread;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        mQueriedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
        if (!uri.equals(Phone.CONTENT_URI)) {
            if (!uri.toString().startsWith(Phone.CONTENT_URI + "/")) {
                return null;
            }
            selection = Phone._ID + "=" + ContentUris.parseId(uri);
        }
        return mDatabase.query(PHONES, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
