package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.model.PerformanceConfig

class ConfigServiceAdPerformanceBuilder : Builder<PerformanceConfig, AdPerformance> {

    override fun build(input: PerformanceConfig?): AdPerformance {

        // A null config or a missing threshold falls back to the model default. toInt narrows the
        // configured value.
        return AdPerformance(
            input?.memoryThreshold?.toInt()
                ?: AdPerformance.defaultMemoryThreshold
        )
    }
}
