/*
 * Declares short public aliases for types nested in PerformanceApi and for the Query type from the
 * queries package.
 */
package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension

public typealias ContentUpdatesResponse = PerformanceApi.ContentUpdatesResponse

public typealias LoginResponse = PerformanceApi.LoginResponse

public typealias Meta = PerformanceApi.Meta

public typealias PerformanceApiJsonAdapterFactory = PerformanceApi.JsonAdapterFactory

public typealias Query = nl.nu.performance.api.client.queries.Query
