/*
 * Makes every injection of TagsDataFromResponseParser receive DPNSTagsDataFromResponseParser
 * through Dagger's @Binds.
 */
package nl.nu.android.bff.data.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.data.interceptors.tags.DPNSTagsDataFromResponseParser
import nl.nu.android.bff.data.interceptors.tags.TagsDataFromResponseParser

@Module
interface ResponseParserModule {

    @Binds
    fun bindTagsDataFromResponseParser(impl: DPNSTagsDataFromResponseParser): TagsDataFromResponseParser
}
