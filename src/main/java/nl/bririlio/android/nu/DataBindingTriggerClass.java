package nl.bririlio.android.nu;

/**
 * This class can be used by DataBinding to trigger library and feature module dependencies
 * to generate their own DataBinderMapper. The base app module (this module) takes these
 * generated DataBinderMappers to compile a DataBinderMapper that contains all possible layouts
 * that can be used to create bindings through DataBindingUtil.
 */
public class DataBindingTriggerClass {

}
