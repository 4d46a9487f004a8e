/*
 * Builds the Retrofit interface for the mods server and declares its one posts query, whose JSON
 * Gson turns into a list of ModServerModel.
 */
package network

import app.program.amingtowch.server.mode.model.ModServerModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The mods server's posts API. Its base URL is the system property "mods.server.url"; the start
 * example and the tests point it at the mod server stand-in on this machine.
 */
object ApiClient {
    /**
     * Each read builds a new Retrofit and service, so a changed mods.server.url takes effect on
     * the next read. Retrofit requires the base URL to end with a slash, which the default does
     * and a property value must too.
     */
    val service: ModsService
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("mods.server.url") ?: "http://localhost:8080/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ModsService::class.java)
}

/**
 * Calls come back unexecuted as a Call, so the caller chooses between synchronous execute and
 * async enqueue.
 */
interface ModsService {
    /** A WordPress posts query: the ids joined by commas, a page size, and the order. */
    @GET("wp-json/wp/v2/posts")
    fun getMods(
        @Query("include") include: String,
        @Query("per_page") perPage: Int,
        @Query("orderby") orderBy: String
    ): Call<List<ModServerModel>>
}
