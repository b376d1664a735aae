// Stand-in for the public dictionary API (GET <base>/api/v2/entries/en/<word>): a small HTTP
// server on this machine that answers word entries from stubs/data/dictionary.json.
package dictionaryserver

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Answers GET /api/v2/entries/en/<word> with the JSON array of the data file's entries for that
 * word (the DictionaryModel shape), 404 when the file has none, and 500 when the file cannot be
 * read. The file is read on each request. Point the app at it with the system property
 * dictionary.base.url = http://127.0.0.1:<port>/api/v2/entries/en/
 */
object DictionaryServer {
    const val PATH = "/api/v2/entries/en/"

    /** Starts the server on 127.0.0.1; port 0 picks any free port (see the returned server's address). */
    fun start(port: Int, dataFile: File = File("stubs/data/dictionary.json")): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext(PATH) { exchange ->
            val word = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix(PATH), "UTF-8")
            val (code, body) = try {
                val entries = JsonArray()
                JsonParser().parse(dataFile.readText()).asJsonArray
                    .filter { it.asJsonObject.get("word").asString.equals(word, ignoreCase = true) }
                    .forEach { entries.add(it) }
                if (entries.size() > 0) 200 to entries.toString()
                else 404 to """{"title":"No Definitions Found"}"""
            } catch (e: Exception) {
                500 to """{"title":"Server error"}"""
            }
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return server
    }

    /** Manual runs from the project root: args = [port (default 8089)]. */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.getOrNull(0)?.toInt() ?: 8089)
        println("Dictionary stand-in at http://127.0.0.1:${server.address.port}$PATH")
    }
}
