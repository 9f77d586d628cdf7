/*
 * A single override that passes the member straight to Gson's ReflectionHelper.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.reflect.ReflectionHelper;

/**
 * Chosen by AccessHelper on Java 9 and later, where access may be refused by the module system;
 * Gson's helper then fails with a message naming the member.
 */
public final class ModernAccessor extends AccessHelper {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        // Any exception from the helper reaches the caller unchanged.
        ReflectionHelper.makeAccessible(accessibleObject);
    }
}
