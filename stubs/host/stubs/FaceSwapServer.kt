/*
 * Stand-in for the face-swap server, which can't be had here. It runs on this machine (JDK's HTTP
 * server) and answers the app's ApiService: POST /swap takes the two uploaded "images" parts and
 * makes the result from them (the second face's centre laid over the first picture), serves it as a
 * PNG under /images/ and answers {success, message, imageUrl}; GET /templates lists the images it
 * holds. Run it alone with: mvn exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.FaceSwapServerKt
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class FaceSwapServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val images = CopyOnWriteArrayList<ByteArray>()

    /** The base URL the app's ApiClient takes, e.g. http://localhost:8080/ */
    val url = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/swap") { exchange -> swap(exchange) }
        server.createContext("/templates") { exchange ->
            answer(exchange, "application/json", json("success" to true, "templates" to images.indices.map(::imageUrl)))
        }
        server.createContext("/images/") { exchange ->
            val index = exchange.requestURI.path.removePrefix("/images/").removeSuffix(".png").toIntOrNull()
            if (index == null || index !in images.indices) answer(exchange, "text/plain", "not found".toByteArray(), 404)
            else answer(exchange, "image/png", images[index])
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun imageUrl(index: Int) = "${url}images/$index.png"

    private fun swap(exchange: HttpExchange) {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        val faces = if (boundary.isNullOrEmpty()) emptyList() else
            parts(exchange.requestBody.readBytes(), boundary).mapNotNull { ImageIO.read(ByteArrayInputStream(it)) }
        if (faces.size < 2) {
            answer(exchange, "application/json", json("success" to false, "message" to "Two face images are needed, got ${faces.size}"))
            return
        }
        val (picture, face) = faces
        val result = BufferedImage(picture.width, picture.height, BufferedImage.TYPE_INT_RGB)
        with(result.createGraphics()) {
            drawImage(picture, 0, 0, null)
            // The middle half of the second face goes over the middle half of the first picture.
            drawImage(
                face, picture.width / 4, picture.height / 4, picture.width * 3 / 4, picture.height * 3 / 4,
                face.width / 4, face.height / 4, face.width * 3 / 4, face.height * 3 / 4, null
            )
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(result, "png", it) }.toByteArray()
        images.add(png)
        answer(exchange, "application/json", json("success" to true, "message" to "Faces swapped", "imageUrl" to imageUrl(images.size - 1)))
    }

    /** The bodies of the multipart parts named "images", in upload order. */
    private fun parts(body: ByteArray, boundary: String): List<ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"images\"")) null
            else part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private fun json(vararg fields: Pair<String, Any>) = Gson().toJson(mapOf(*fields)).toByteArray()

    private fun answer(exchange: HttpExchange, type: String, body: ByteArray, status: Int = 200) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

fun main(args: Array<String>) {
    val server = FaceSwapServer(args.firstOrNull()?.toInt() ?: 8080)
    println("Face-swap stand-in server at ${server.url}")
}
