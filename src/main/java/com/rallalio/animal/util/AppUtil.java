/*
 * Streams a raw resource into a file in 8 KB chunks. An IOException is printed and not rethrown,
 * so the method returns normally either way.
 */
package com.rallalio.animal.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtil {

    /**
     * Copies a raw resource to dirPath/fileName, creating dirPath first. An existing file is
     * overwritten.
     */
    public static void copyFilesFromRaw(Context context, int rawId, String fileName, String dirPath) {
        // The result of mkdirs is not checked; if the directory cannot be made, opening the output
        // stream throws into the catch below.
        new File(dirPath).mkdirs();
        try (InputStream in = context.getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream, and each pass writes just the len bytes read.
            // With full reads, a 20000-byte resource goes out as 8192, 8192 and 3616 bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
