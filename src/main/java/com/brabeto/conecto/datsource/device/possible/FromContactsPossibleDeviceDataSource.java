/*
 * Turns phone contacts into LocalDeviceSettings maps keyed by the phone number with spaces
 * removed. Each public method starts an Observable, runs one ContentResolver query on a new thread
 * inside map, and delivers the map on the Android main thread. The query matches given numbers,
 * lists all phone rows, or reads one picked contact URI. createPossibleDeviceFromCursor turns a
 * cursor row into settings for each query, and the cursor is closed after it is read.
 */
package com.brabeto.conecto.datsource.device.possible;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brabeto.conecto.data.LocalDeviceSettings;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FromContactsPossibleDeviceDataSource implements PossibleDevicesDataSource {

    /**
     * Display-name column: DISPLAY_NAME_PRIMARY from API 14, else DISPLAY_NAME; used both in the
     * projection and as the sort key.
     */
    public static final String CONTACT_NAME = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY : ContactsContract.Contacts.DISPLAY_NAME;
    Context mContext;

    public FromContactsPossibleDeviceDataSource(Context context){
        mContext = context;
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices(String[] phones) {
        // map comes before observeOn, so the contacts query runs on the new thread and only the
        // result goes to the main thread.
        return Observable.just(new Object())
                .subscribeOn(Schedulers.newThread())
                .map(getPossibleContacts(phones))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Func1<Object, Map<String, LocalDeviceSettings>> getPossibleContacts(String[] phones) {
        return new Func1<Object, Map<String, LocalDeviceSettings>>() {
            @Override
            public Map<String, LocalDeviceSettings> call(Object o) {
                // Without READ_CONTACTS, an empty map is returned and no query runs.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED){
                    return new HashMap<>();
                }
                // One placeholder per phone, bound in order to the phones array. For 3 phones this
                // gives "?,?,?". At least one phone is needed, since zero gives the StringBuilder
                // a capacity of -1.
                String whereQuery = getWhereQuery(phones.length);
                // numbers are compared with spaces removed
                Cursor c = mContext.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                CONTACT_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                        },
                        "REPLACE(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ",' ','') in (" + whereQuery + ")",
                        phones,
                        "UPPER(" + CONTACT_NAME + ") ASC");
                // May be null when the resolver returns no cursor, so subscribers get a null map.
                return getLocalSettings(c);
            }
        };
    }

    @Nullable
    private Map<String, LocalDeviceSettings> getLocalSettings(Cursor cursor) {
        // Keyed by the stripped number, so a later row with the same number replaces an earlier
        // one. Rows without a name are kept here, unlike in addDeviceFromCursor.
        HashMap<String, LocalDeviceSettings> devices = new HashMap<>();
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives an empty map; finally still closes it. An exception mid-loop
            // keeps the rows already added.
            if (!cursor.moveToFirst()) {
                return devices;
            }
            do {
                LocalDeviceSettings localDeviceSettings = createPossibleDeviceFromCursor(cursor);
                devices.put(localDeviceSettings.phone.get(), localDeviceSettings);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return devices;
    }

    private String getWhereQuery(int phonesLength) {
        // Capacity 2n-1 equals the exact length: one "?" plus n-1 ",?" pairs, for example 5 for
        // n=3.
        StringBuilder stringBuilder = new StringBuilder(phonesLength * 2 - 1);
        stringBuilder.append("?");
        for(int i = 1; i < phonesLength; i++) {
            stringBuilder.append(",?");
        }
        return stringBuilder.toString();
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices() {
        return Observable.just(new Object())
                .subscribeOn(Schedulers.newThread())
                .map(getContacts())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleSelectedDevice(Uri contactData) {
        return Observable.just(new Object())
                .subscribeOn(Schedulers.newThread())
                .map(getContacts(contactData))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Queries the picked URI with no projection, so the columns are looked up by name; missing
     * ones come back as "" through getString.
     */
    private Func1<Object, Map<String, LocalDeviceSettings>> getContacts(final Uri contactData) {
        return new Func1<Object, Map<String, LocalDeviceSettings>>() {
            @Override
            public Map<String, LocalDeviceSettings> call(Object o) {
                // A LinkedHashMap keeps the cursor's row order. In the all-contacts query that is
                // the name order from the sort clause.
                LinkedHashMap<String, LocalDeviceSettings> devices = new LinkedHashMap<>();
                try {
                    Cursor c = mContext.getContentResolver().query(contactData, null, null, null, null);
                    updateLocalDevices(devices, c);


                } catch (Exception e) {
                    // Any failure, such as a SecurityException from the resolver, still yields the
                    // entries collected so far, which may be none.
                    e.printStackTrace();
                }
                return devices;
            }
        };
    }

    @NonNull
    private Func1<Object, Map<String, LocalDeviceSettings>> getContacts() {
        return new Func1<Object, Map<String, LocalDeviceSettings>>() {
            @Override
            public Map<String, LocalDeviceSettings> call(Object o) {
                LinkedHashMap<String, LocalDeviceSettings> devices = new LinkedHashMap<>();
                try {
                    // Unlike the phone-filter query, no permission check runs first; a denied
                    // query lands in the catch and yields an empty map.
                    Cursor c = mContext.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                    CONTACT_NAME,
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                            },
                            null,
                            null,
                            "UPPER("+CONTACT_NAME+") ASC");
                    updateLocalDevices(devices, c);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return devices;
            }
        };
    }

    /**
     * Fills the caller's map in place and always closes a non-null cursor. A null cursor leaves
     * the map unchanged.
     */
    private void updateLocalDevices(Map<String, LocalDeviceSettings> devices, Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            do {
                addDeviceFromCursor(devices, cursor);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void addDeviceFromCursor(Map<String, LocalDeviceSettings> devices, Cursor cursor) {
        LocalDeviceSettings localDeviceSettings = createPossibleDeviceFromCursor(cursor);
        // Rows whose name is null or empty are skipped.
        if (localDeviceSettings.name.get() != null && !localDeviceSettings.name.get().isEmpty()) {
            devices.put(localDeviceSettings.phone.get(), localDeviceSettings);
        }
    }

    private LocalDeviceSettings createPossibleDeviceFromCursor(Cursor cursor) {
        String phoneNumber = getString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
        String name = getString(cursor, CONTACT_NAME);
        // Only spaces are removed, matching the REPLACE in the filter query, so stored keys line
        // up with the numbers passed in.
        String number = removeFromNumberNotSupportedCharacters(phoneNumber);
        Uri contactURI = getContactURI(cursor);
        LocalDeviceSettings localDeviceSettings = new LocalDeviceSettings();
        localDeviceSettings.name.set(name);
        localDeviceSettings.phone.set(number);
        // Photo URI is the contact URI with the display-photo path appended. The photo may not
        // exist, so loaders must handle a missing image.
        Uri photoUri = Uri.withAppendedPath(contactURI, ContactsContract.Contacts.Photo.DISPLAY_PHOTO);
        if (photoUri != null) {
            localDeviceSettings.photoUri.set(photoUri);
        }
        return localDeviceSettings;
    }

    private String removeFromNumberNotSupportedCharacters(String phoneNumber) {
        return phoneNumber.replace(" ", "");
    }

    private Uri getContactURI(Cursor cursor) {
        try {
            // Builds the contact URI from CONTACT_ID. A missing or unreadable column falls back to
            // id 0.
            return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
        } catch (Exception e) {
            return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 0);
        }
    }
    private String getString(Cursor cursor, String columnName) {
        try {
            // Returns "" when the column is absent, so a missing name fails the check in
            // addDeviceFromCursor.
            return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        } catch (Exception e) {
            return "";
        }
    }
}
