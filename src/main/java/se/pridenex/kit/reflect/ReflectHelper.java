package se.pridenex.kit.reflect;

import java.lang.reflect.Field;

/**
 * Reads and sets private fields by name, looking in the object's class and then in its
 * superclasses. The parser and the ticket handler fill the models this way.
 */
public class ReflectHelper {

	private static Field findField(Object object, String name) {
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
	}

	/**
	 * @return the value of the named field
	 */
	public static Object getPrivateField(Object object, String name) {
		try {
			return findField(object, name).get(object);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets the named field; a boxed value is unboxed for a primitive field.
	 */
	public static void setPrivateField(Object object, String name, Object value) {
		try {
			findField(object, name).set(object, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
