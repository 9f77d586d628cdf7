/*
 * Makes a reflected member accessible by calling setAccessible(true) directly on it.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessor extends AccessHelper {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }   
}
