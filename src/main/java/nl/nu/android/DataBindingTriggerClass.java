/*
 * Declares an empty public class with no fields or methods of its own.
 */
package nl.nu.android;

public class DataBindingTriggerClass {
}
