package net.pellatix.pipoidcsdk.service

/** The name the app implements the SDK's analytics delegate under. */
typealias AnalyticsDelegate = PipOidcAnalyticsDelegate
