/*
 * Extracts a zip archive into a target folder. Each entry path is resolved against the folder's
 * canonical path and checked before anything is written for it. Directory entries become folders,
 * and file entries are streamed through one shared 8 KB buffer into freshly created parent
 * folders.
 */
package com.briroza.platform.framework.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * Unpacks every entry of the zip file into the folder (made if missing). An entry whose path
     * would leave the folder is refused.
     */
    public static void upZipFileWithCode(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folderPath);
        }
        // The trailing separator stops a sibling such as "/data/out2" from passing the prefix
        // check meant for "/data/out".
        String base = folder.getCanonicalPath() + File.separator;
        try (ZipFile zf = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(folder, entry.getName());
                // Canonical resolution folds ".." segments, so an entry named "../x" resolves
                // above the folder and fails here. The whole unpack then stops, and entries
                // already written stay in place.
                if (!out.getCanonicalPath().startsWith(base)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A zip need not list a directory entry before the files inside it, so parents are
                // made here.
                out.getParentFile().mkdirs();
                try (InputStream in = zf.getInputStream(entry);
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    int len;
                    // Copies in chunks of up to 8192 bytes until read returns -1;
                    // try-with-resources closes both streams even when a write throws.
                    while ((len = in.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
