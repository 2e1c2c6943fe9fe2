/*
 * Each field() call returns a new wrapper around the field's value, so calls chain down through
 * nested objects.
 */
package com.prirevik.common.util;

import java.lang.reflect.Field;

/**
 * Reads fields by name, private ones and ones declared in superclasses included:
 * ReflectUtils.reflect(obj).field("name").get().
 */
public final class ReflectUtils {
    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    public ReflectUtils field(String name) {
        Class<?> type = object.getClass();
        // Searches the object's own class first and then each superclass, so the nearest
        // declaration of a shadowed name wins.
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // A null field value gives a wrapper whose next field() call throws
                // NullPointerException.
                return new ReflectUtils(field.get(object));
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + object.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
