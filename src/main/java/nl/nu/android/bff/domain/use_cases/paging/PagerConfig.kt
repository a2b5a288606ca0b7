/*
 * Holds the setting Pager uses to decide when to prefetch the next page.
 */
package nl.nu.android.bff.domain.use_cases.paging

/**
 * With 10 blocks and prefetchDistance 3, a visible block at index 7 or later triggers loading,
 * while 0 never triggers it.
 */
data class PagerConfig(
  val prefetchDistance: Int,
)
