package nl.bririlio.android.nu.analytics.skit.models

/**
 * This class is simply a POJO class which doesn't have any methods.
 */
class SKLeikiInformation
