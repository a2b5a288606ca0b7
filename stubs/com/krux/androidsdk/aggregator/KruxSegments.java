// Stand-in for the Krux (Salesforce DMP) SDK, which the registry does not serve: see KruxEventAggregator.
package com.krux.androidsdk.aggregator;

public interface KruxSegments {

    void getSegments(String segmentString);
}
