/*
 * Queries the phone-number table of the contacts provider for display name and number, optionally
 * limited to starred contacts. Each row becomes a PhoneNameInfo, so a contact with two numbers
 * appears twice.
 */
package com.tool.newtool18.ui.transmissio.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone numbers of the device contacts. Needs READ_CONTACTS.
 */
public class ContactType {
    private final Context context;

    public ContactType(Context context) {
        this.context = context;
    }

    /**
     * One entry per phone number, ordered by name; only starred contacts when onlyStarred is true.
     */
    public List<PhoneNameInfo> getInformation(boolean onlyStarred) {
        List<PhoneNameInfo> list = new ArrayList<>();
        // Columns are read by position, so getString(0) and getString(1) depend on the projection
        // order. try-with-resources skips closing a null cursor, and the loop's null check then
        // returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER},
                onlyStarred ? Phone.STARRED + " = 1" : null, null, Phone.SORT_KEY_PRIMARY)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new PhoneNameInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
