/*
 * Requests mods 102, 101 and 999 from a fresh server. The answer keeps the requested order and
 * drops 999, which the server does not serve. The second mod's second file has an id, a name, a
 * path, and a URL built from the server's base URL.
 */
package app.program.amingtowch

import modserver.ModServer
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test

class ModServerJsonTest {
    @Test
    fun servedPostsMapToModelsInRequestedOrder() {
        ModServer(0).use { server ->
            System.setProperty("mods.server.url", server.baseUrl())
            val mods = ApiClient.service.getMods("102,101,999", 100, "include").execute().body()!!
            assertEquals(listOf(102, 101), mods.map { it.id })
            val castle = mods[1]
            assertEquals("Castle Builder", castle.titleServerModel.title)
            assertEquals(true, castle.contentServerModel.description.contains("<b>castle</b>"))
            val file = castle.metaBox.files[1]
            assertEquals(listOf(2, "castle-night.mcpack", "${server.baseUrl()}files/castle-night.mcpack", "castle-night.mcpack"),
                listOf(file.id, file.name, file.url, file.path))
        }
    }
}
