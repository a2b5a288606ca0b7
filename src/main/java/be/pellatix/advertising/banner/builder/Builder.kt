package be.pellatix.advertising.banner.builder

interface Builder<in Input, out Output> {
    /**
     * Input is nullable, so every implementation must produce a complete output from defaults when
     * config is absent.
     */
    fun build(input: Input?): Output
}
