/*
 * Keeps MMKV's values in memory, one HashMap per id, for the life of the JVM; nothing is written
 * under rootDir, and reset clears the values but keeps the ids.
 */
package stubhost;

import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part (Robolectric shadow), not part of the app: an in-memory stand-in for MMKV's JNI part
 * (libmmkv.so is built for Android's bionic libc and cannot load on a desktop JVM). Registered for
 * the tests and the start in robolectric.properties. MMKV's Java code runs unchanged; only its
 * native methods are replaced.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
  private static final Map<String, Long> HANDLES = new HashMap<>();
  private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

  private static long handle(String id) {
    return HANDLES.computeIfAbsent(id, k -> {
      long h = HANDLES.size() + 1;
      STORES.put(h, new HashMap<>());
      return h;
    });
  }

  /** Empties every store (handles stay valid); the tests call it after each test. */
  public static void reset() {
    STORES.values().forEach(Map::clear);
  }

  private static Map<String, Object> store(long h) {
    return STORES.get(h);
  }

  /** skip System.loadLibrary("mmkv"); the rest of initialize() is MMKV's own code */
  @Implementation
  protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
      com.tencent.mmkv.MMKVLogLevel logLevel, boolean wantLogReDirecting) {
    org.robolectric.util.ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
    return rootDir;
  }

  /**
   * The mode, crypt key, root path and size are ignored, unlike real MMKV, so the same id always
   * maps to one unencrypted store.
   */
  @Implementation protected static long getMMKVWithID(String id, int mode, String key, String root, long cap) { return handle(id); }
  @Implementation protected static long getDefaultMMKV(int mode, String key) { return handle("mmkv.default"); }
  @Implementation protected boolean encodeString(long h, String k, String v) { store(h).put(k, v); return true; }
  @Implementation protected String decodeString(long h, String k, String d) { Object v = store(h).get(k); return v == null ? d : (String) v; }
  @Implementation protected boolean encodeInt(long h, String k, int v) { store(h).put(k, v); return true; }
  @Implementation protected int decodeInt(long h, String k, int d) { Object v = store(h).get(k); return v == null ? d : (Integer) v; }
  @Implementation protected boolean encodeLong(long h, String k, long v) { store(h).put(k, v); return true; }
  @Implementation protected long decodeLong(long h, String k, long d) { Object v = store(h).get(k); return v == null ? d : (Long) v; }
  @Implementation protected boolean encodeBool(long h, String k, boolean v) { store(h).put(k, v); return true; }
  @Implementation protected boolean decodeBool(long h, String k, boolean d) { Object v = store(h).get(k); return v == null ? d : (Boolean) v; }
  @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
  @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
}
