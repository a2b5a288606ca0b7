package com.welvelin.dpns.client.android;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Utility class for loading classes and generate new instances from them.
 */
class DPNSReflectionUtility {

    <T> T loadByReflection(final Context context, final String clsName, final Class<T> clsType, final Map<Class<?>, Object> objects)
            throws DPNSException {
        // Every failure, including a class that fails validation, ends in
        // DPNSConfigurationException carrying only the class name. The original cause is not kept.
        try {
            final Class<?> cls = Class.forName(clsName);
            final Class<T> castCls = validateLoadedClass(cls, clsType);
            if (castCls != null) {
                // Constructor parameter types come from the key order and arguments from the value
                // order. The map's iteration order must therefore match the constructor signature
                // exactly.
                final Constructor<T> c = castCls.getDeclaredConstructor(objects.keySet().toArray(new Class<?>[0]));
                return c.newInstance(objects.values().toArray());
            }
        } catch (final InstantiationException | IllegalAccessException | RuntimeException e) {
            throw new DPNSConfigurationException(String.format("Cannot load class with name: %s", clsName));
        } catch (final ClassNotFoundException | NoSuchMethodException | InvocationTargetException e) {
            throw new DPNSConfigurationException(String.format("Cannot load class with name: %s", clsName));
        }

        throw new DPNSConfigurationException(String.format("Cannot load class with name: %s", clsName));
    }

    /**
     * Check whether the provided class is assignable from and is not an abstract class.
     *
     * @param loadedCls the loaded {@link Class}, non-null
     * @param superCls  Class's superclass or an interface
     * @param <T>       any subclass or superclass type
     * @return the cast {@link Class} object, or {@code null} if the loaded class is invalid
     */
    @SuppressWarnings("unchecked")
    private <T> Class<T> validateLoadedClass(final Class<?> loadedCls, final Class<T> superCls) {
        // Interfaces count as abstract here, so they are rejected too.
        final int clsModifiers = loadedCls.getModifiers();
        final boolean isAssignable = superCls.isAssignableFrom(loadedCls);
        final boolean isAbstract = Modifier.isAbstract(clsModifiers);
        if (isAssignable && !isAbstract) {
            return (Class<T>)loadedCls;
        }
        return null;
    }
}
