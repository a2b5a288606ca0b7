/*
 * Retrofit interface that fetches one menu by slug as a suspending call.
 */
package nl.bririlio.android.nu.api2.services

import nl.bririlio.android.nu.api2.model.menu.MenuResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface MenuService {

    /**
     * The repeated include[] parameters sideload item sections three levels deep.
     */
    @GET(value = "menus/{slug}?include[]=items.section&include[]=items.items.section&include[]=items.items.items.section")
    suspend fun getMenu(@Path("slug") slug: String): MenuResponse

}
