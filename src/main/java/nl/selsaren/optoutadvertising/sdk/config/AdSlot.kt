package nl.selsaren.optoutadvertising.sdk.config

import nl.selsaren.optoutadvertising.sdk.di.ServiceLocator

/**
 * The sealed interface representing an ad slot. Use one of the concrete implementations [Debug] or [Default].
 *
 * @property adSlot The ad slot identifier.
 * @property customParams The custom parameters used for this ad slot.
 * @property preview The preview value of this ad slot, if any.
 */
sealed interface AdSlot {
    val adSlot: String
    val customParams: Map<String, String>
    val preview: String?

    fun updateWithParams(newParams: Map<String, String>): AdSlot

    fun removeParam(key: String): AdSlot

    data class Debug(
        override val customParams: Map<String, String> = emptyMap(),
        override val preview: String? = null,
    ) : AdSlot {
        init {
            ServiceLocator.adsCache.addAdSlot(this)
        }

        override val adSlot: String
            get() = "debug"

        override fun updateWithParams(newParams: Map<String, String>): AdSlot {
            return (ServiceLocator.adsCache.getAdSlot(adSlot) as Debug).let {
                // copy runs the constructor again, so init registers the merged copy in the cache.
                it.copy(customParams = it.customParams + newParams)
            }
        }

        override fun removeParam(key: String): AdSlot {
            return (ServiceLocator.adsCache.getAdSlot(adSlot) as Debug)
                .let { it.copy(customParams = it.customParams - key) }
        }
    }

    /**
     * Ad slot whose parameters are kept in the ads cache under its identifier. The first instance with a
     * given identifier registers it in the cache; the custom parameters of every instance are merged into
     * the cached entry.
     */
    class Default(
        override val adSlot: String,
        override val customParams: Map<String, String> = emptyMap(),
        override val preview: String? = null,
    ) : AdSlot {
        /**
         * This is declared before the init block, so it already exists when init registers and
         * updates it.
         */
        private val internalAdSlotDataObject =
            InternalAdSlotDataObject(adSlot, customParams, preview)

        init {
            if (!ServiceLocator.adsCache.adSlotExists(adSlot)) {
                ServiceLocator.adsCache.addAdSlot(internalAdSlotDataObject)
            }
            // Only the first instance with an identifier registers it. Later ones keep that
            // entry's preview and merge their params into it, with new values winning: cached
            // {a=1} plus {a=2, b=3} gives {a=2, b=3}.
            updateWithParams(customParams)
        }

        override fun updateWithParams(newParams: Map<String, String>): AdSlot {
            return internalAdSlotDataObject.updateWithParams(newParams)
        }

        override fun removeParam(key: String): AdSlot {
            return internalAdSlotDataObject.removeParam(key)
        }

        data class InternalAdSlotDataObject(
            override val adSlot: String,
            override val customParams: Map<String, String> = emptyMap(),
            override val preview: String? = null,
        ) : AdSlot {
            override fun updateWithParams(newParams: Map<String, String>): AdSlot {
                // This reads the cached entry rather than this object, so params added by other
                // instances with the same identifier are kept.
                val adSlotDataObject = ServiceLocator.adsCache.getAdSlot(adSlot) as InternalAdSlotDataObject
                return ServiceLocator.adsCache.addAdSlot(adSlotDataObject.copy(customParams = adSlotDataObject.customParams + newParams))
            }

            override fun removeParam(key: String): AdSlot {
                val adSlotDataObject = ServiceLocator.adsCache.getAdSlot(adSlot) as InternalAdSlotDataObject
                // Removing a key that is not present leaves the params unchanged.
                return ServiceLocator.adsCache.addAdSlot(adSlotDataObject.copy(customParams = adSlotDataObject.customParams - key))
            }
        }
    }
}
