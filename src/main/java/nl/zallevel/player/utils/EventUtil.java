/*
 * Turns an event type code back into the name of the matching EventType constant by scanning
 * EventType's public static final fields by reflection, for example 43 to VIEW_RESIZE.
 */
package nl.zallevel.player.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import nl.zallevel.player.plugin.EventType;

public class EventUtil {

    public static String getEventNameByValue(int value) {
        String variableName = null;

        Class<EventType> clazz = EventType.class;

        for(Field f : clazz.getDeclaredFields()){
            int modifiers = f.getModifiers();

            if(Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)){
                try {
                    Object constValue = f.get(null);

                    // Only Integer values are compared; no match, or a field that cannot be read,
                    // gives null.
                    if(constValue instanceof Integer && (int) constValue == value){
                        return f.getName();
                    }
                } catch (IllegalAccessException e) {
                    return variableName;
                }
            }
        }

        return variableName;
    }
}
