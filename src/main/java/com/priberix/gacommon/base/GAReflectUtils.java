package com.priberix.gacommon.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Sets an object's field from text, as pages take their URL query values.
 */
public class GAReflectUtils {

    /**
     * Looks the field up by name in the class and its superclasses and sets it from value,
     * converted to the field's type (String, the primitive types and their boxes, an enum from its
     * constant's name). Returns false when there is no such field, it is static or final, its type
     * is not one of these, or the text does not parse (no number, no such constant).
     */
    public static boolean setBasicPropertyValue(Object target, String name, String value) {
        if (target == null || name == null) {
            return false;
        }
        Field field = null;
        for (Class<?> c = target.getClass(); c != null && field == null; c = c.getSuperclass()) {
            try {
                field = c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (field == null || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
            return false;
        }
        try {
            Object converted = convert(field.getType(), value);
            if (converted == null && field.getType().isPrimitive()) {
                return false;
            }
            field.setAccessible(true);
            field.set(target, converted);
            return true;
        } catch (IllegalArgumentException | IllegalAccessException e) {
            return false;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    private static Object convert(Class<?> type, String value) {
        if (type == String.class || type == CharSequence.class || type == Object.class) {
            return value;
        }
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(v);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(v);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(v);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(v);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(v);
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(v);
        } else if (type == byte.class || type == Byte.class) {
            return Byte.valueOf(v);
        } else if (type == char.class || type == Character.class) {
            if (v.length() == 0) {
                return null;
            }
            return v.charAt(0);
        } else if (type.isEnum()) {
            return Enum.valueOf(type.asSubclass(Enum.class), v);
        }
        throw new UnsupportedOperationException(type.getName());
    }
}
