package be.pellatix.advertising.banner.builder

interface Builder<in Input, out Output> {
    /**
     * An implementation with a nullable Input must produce a complete output from defaults when
     * config is absent.

     */
    fun build(input: Input): Output
}
