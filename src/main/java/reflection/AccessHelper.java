/*
 * Picks one AccessHelper when the class loads, based on the Java major version: LegacyAccessor
 * below 9 and ModernAccessor otherwise. Callers share that instance through getInstance.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

public abstract class AccessHelper {
    public static final AccessHelper instance = (JavaVersion.getMajorJavaVersion() < 9) ? new LegacyAccessor() : new ModernAccessor();

    public static AccessHelper getInstance() {
        return instance;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject); 
     
}
