/*
 * Screen data keyed by string, iterated in insertion order.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import java.util.LinkedHashMap;

public class FueConfig extends LinkedHashMap<String, BaseScreenData> {
}
