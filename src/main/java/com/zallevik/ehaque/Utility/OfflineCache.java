/*
 * Stores Java-serialized objects as files in the app's private files directory, one file per key.
 * initOfflineCache must run first to set that directory.
 */
package com.zallevik.ehaque.Utility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class OfflineCache {

    private static File directory;

    public static void initOfflineCache(Context context) {
        directory = context.getFilesDir();
    }

    /**
     * Null deletes the entry. A failed write also deletes the partial file, so readers find no
     * entry rather than a broken one.
     */
    public static void saveOffline(String key, Object value) {
        File file = new File(directory, key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
        }
    }

    /**
     * Returns null for a missing, unreadable or undeserializable file.
     */
    public static Object getOfflineSingle(String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(directory, key)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A stored value that is not a list gives an empty list; the element types are not checked.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getOfflineList(String key) {
        Object value = getOfflineSingle(key);
        return value instanceof ArrayList ? (ArrayList<T>) value : new ArrayList<>();
    }
}
