package be.pellatix.advertising.optout

fun interface OptOutCustomKeyWordsProcessorFactory {
    fun create(): OptOutCustomKeyWordsProcessor
}
