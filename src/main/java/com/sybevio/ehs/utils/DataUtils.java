/*
 * Saves and loads single objects with Java serialization, in files under the APP_PATH directory.
 */
package com.sybevio.ehs.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataUtils {
    /**
     * Must be set before either method runs; it is joined to the name by plain concatenation, so
     * it needs a trailing separator, e.g. "/files/" + "tasks.dat" gives "/files/tasks.dat".
     */
    public static String APP_PATH = null;
    private DataUtils(){

    }

    /**
     * try-with-resources needs API 19, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void write2DataFile(Object obj, String name) throws IOException {
        Log.i("write object",obj.toString());
        String filepath = APP_PATH + name;
        File file = new File(filepath);
        if (!file.exists()) {
            if (!file.createNewFile()) {
                throw new IOException("No Permission");
            }
        }
        try (ObjectOutputStream outputStream = new ObjectOutputStream(
                new FileOutputStream(file))) {
            outputStream.writeObject(obj);
            outputStream.flush();
            outputStream.close();
        }
    }

    public static <T> T  readFromDataFile(String name) throws Exception {
        String filepath = APP_PATH + name;
        File file = new File(filepath);
        // A missing file throws FileNotFoundException; the cast to T is unchecked, so a type
        // mismatch only shows up where the caller uses the result.
        try (ObjectInputStream inputStream = new ObjectInputStream(
                new FileInputStream(file))) {
            return (T) inputStream.readObject();
        }
    }

}
