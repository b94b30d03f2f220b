/*
 * Checks generated build metadata at run time: the three-part version name must pack into the
 * version code, the debug flag must match the build type, and every resource id must be unique,
 * carry package byte 0x7f, and share one type byte per nested R class that no other class uses.
 */
package ru.ixtania.mobile.tarelochka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class BuildTest {

    // read at run time: javac copies the constants into this class, so a stale build would check old values
    private static Object buildConfig(String name) throws ReflectiveOperationException {
        return BuildConfig.class.getField(name).get(null);
    }

    @Test
    public void buildConfigIsConsistent() throws ReflectiveOperationException {
        String[] parts = ((String) buildConfig("VERSION_NAME")).split("\\.");
        int code = 0;
        for (String part : parts) {
            // Each part takes two decimal digits, so "1.2.3" gives 10203.
            code = code * 100 + Integer.parseInt(part);
        }
        assertEquals(3, parts.length);
        assertEquals(code, buildConfig("VERSION_CODE"));
        // The boolean boxes to Boolean, so it equals the DEBUG field only when both hold the same
        // value.
        assertEquals("debug".equals(buildConfig("BUILD_TYPE")), buildConfig("DEBUG"));
    }

    @Test
    public void resourceIdsAreWellFormed() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The type byte sits just below the package byte.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue("repeated id " + field.getName(), ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // addAll returns false when an earlier class already claimed this type byte.
            assertTrue("shared type byte " + type.getSimpleName(), types.addAll(typeBytes));
        }
    }
}
