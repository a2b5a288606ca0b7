package be.pellatix.advertising.banner.base.model

/** For now only the PARALLEL mode */
enum class AlternativeAdMode {
    /** This calls alt ad immediately and waits on alt ad or DFP before returning a value. */
    PARALLEL
}
