/*
 * Stores each key as its own file under a DataCache subdirectory, holding an expiry line and then
 * the payload. The put overloads turn values into bytes for write, and the getters call read,
 * which strips the header and deletes an expired file. Strings are stored as UTF-8 and read back
 * with getAsString; objects go through Java serialization and come back through getAsObject, and
 * mixing the two pairs yields garbled text or null.
 */
package com.torvolia.ketaishangmao.model.data_manager;

import com.google.gson.Gson;
import com.torvolia.ketaishangmao.util.MD5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件缓存：每个 key 一个文件 (目录 DataCache/)，可带有效期 (秒)。写入 null 即删除该 key。
 */
public class DataCache {

    private static final Gson GSON = new Gson();
    private final File dir;

    private DataCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static DataCache get(File cacheDir) {
        return new DataCache(new File(cacheDir, "DataCache"));
    }

    private File file(String key) {
        // Every key maps to a file named by MD5.md5(key), so write, read and remove all address
        // the same file for the same key.
        return new File(dir, MD5.md5(key));
    }

    /** 文件内容：过期时刻 (毫秒，0 为永久) + '\n' + 数据 */
    private synchronized void write(String key, byte[] data, long expireAt) {
        if (data == null) {
            remove(key);
            return;
        }
        // Example: expireAt 1060000 with data hi gives the bytes of 1060000 and a newline followed
        // by h and i, 10 bytes in all.
        byte[] head = (expireAt + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[head.length + data.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(data, 0, all, head.length, data.length);
        try {
            // Files.write creates or truncates, so a second put replaces the old entry and its
            // expiry; an IOException is only printed, and the caller cannot tell the value was not
            // stored.
            Files.write(file(key).toPath(), all);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try {
            byte[] all = Files.readAllBytes(f.toPath());
            int nl = 0;
            while (nl < all.length && all[nl] != '\n') nl++;
            long expireAt = Long.parseLong(new String(all, 0, nl, StandardCharsets.UTF_8));
            // Zero means no expiry; otherwise an entry read after its expiry millisecond is
            // deleted and reported missing, e.g. expireAt 1060000 read at 1060001.
            if (expireAt > 0 && System.currentTimeMillis() > expireAt) {
                f.delete();
                return null;
            }
            // A file with no newline makes this length -1 and, like a header that is not a number,
            // lands in the catch and reads as missing without being deleted.
            byte[] data = new byte[all.length - nl - 1];
            System.arraycopy(all, nl + 1, data, 0, data.length);
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8), 0);
    }

    /** saveTime 秒后过期 */
    public void put(String key, String value, int saveTime) {
        // saveTime is multiplied as a long, so 60 at time 1000000 gives expiry 1060000; 0 or less
        // gives an entry that is gone by the next millisecond.
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8),
                System.currentTimeMillis() + saveTime * 1000L);
    }

    /** Serializable 对象用 Java 序列化，其它对象存类名和 JSON */
    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            // String is Serializable, so a String passed as Object takes this branch and must be
            // read with getAsObject, not getAsString.
            if (value instanceof Serializable) {
                oos.writeObject(value);
            } else {
                oos.writeObject(new String[]{value.getClass().getName(), GSON.toJson(value)});
            }
            oos.flush();
            write(key, bos.toByteArray(), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
            Object o = ois.readObject();
            if (o instanceof String[] && ((String[]) o).length == 2) {
                String[] json = (String[]) o;
                try {
                    return GSON.fromJson(json[1], Class.forName(json[0]));
                } catch (Exception e) {
                    // If the class cannot be loaded or the JSON does not fit it, the raw
                    // name-and-JSON array is returned instead of null.
                    return o;
                }
            }
            return o;
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }
}
