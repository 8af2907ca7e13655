// Stand-in for the maker's framework (stark.common.basic, not served): reads, adds and deletes the
// phone's contacts through ContactsContract.
package stark.common.basic.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {

    /** Every phone number of every contact, as name and phone. Needs READ_CONTACTS. */
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                ContactInfo info = new ContactInfo();
                info.setName(cursor.getString(0));
                info.setPhone(cursor.getString(1));
                list.add(info);
            }
        }
        return list;
    }

    /** Adds each contact with its name and mobile number. Needs WRITE_CONTACTS. */
    public static void addAllContact(List<ContactInfo> contactInfos) {
        if (contactInfos == null) return;
        for (ContactInfo info : contactInfos) {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, info.getName())
                    .build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, info.getPhone())
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build());
            try {
                Utils.getApp().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Deletes the contacts that have this name and phone number. Needs WRITE_CONTACTS. */
    public static void delContact(ContactInfo info) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        List<Long> rawIds = new ArrayList<>();
        try (Cursor cursor = resolver.query(Phone.CONTENT_URI, new String[]{Phone.RAW_CONTACT_ID},
                Phone.DISPLAY_NAME + "=? AND " + Phone.NUMBER + "=?",
                new String[]{info.getName(), info.getPhone()}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rawIds.add(cursor.getLong(0));
            }
        }
        for (long rawId : rawIds) {
            resolver.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts._ID + "=?",
                    new String[]{String.valueOf(rawId)});
        }
    }
}
