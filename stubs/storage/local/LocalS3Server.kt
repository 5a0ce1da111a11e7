// Stand-in for the presets bucket in cloud storage (not served here): a small S3-style file server
// on 127.0.0.1. GET and HEAD of /<bucket>/<key> (path-style, as the app's storage client asks when
// BuildConfig.PRESETS_ENDPOINT is set) answer the file <folder>/<key> with its length, an MD5 ETag
// and byte ranges; a missing key or another bucket answers S3's 404 error document. Requests are
// not authenticated; each one is kept in `requests` ("GET /bucket/key").
package storage.local

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Collections

class LocalS3Server(val folder: File, val bucket: String, val port: Int = DEFAULT_PORT) {

    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null

    /** Base URL of the bucket's files, e.g. http://127.0.0.1:8765/bucket/ */
    val bucketUrl: String get() = "http://127.0.0.1:$port/$bucket/"

    fun start(): LocalS3Server {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        requests.add("${exchange.requestMethod} /$path")
        val bucketName = path.substringBefore('/')
        val key = java.net.URLDecoder.decode(path.substringAfter('/', ""), "UTF-8")
        val file = File(folder, key)
        val inside = file.canonicalPath.startsWith(folder.canonicalPath + File.separator)
        if (bucketName != bucket || key.isEmpty() || !inside || !file.isFile) {
            val code = if (bucketName != bucket) "NoSuchBucket" else "NoSuchKey"
            val body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>$code</Code>" +
                    "<Message>Not found</Message><Key>$key</Key><RequestId>local</RequestId></Error>").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/xml")
            exchange.sendResponseHeaders(404, if (exchange.requestMethod == "HEAD") -1 else body.size.toLong())
            if (exchange.requestMethod != "HEAD") exchange.responseBody.write(body)
            return
        }
        val bytes = file.readBytes()
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        var from = 0
        var to = bytes.size - 1
        var status = 200
        exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')?.let { range ->
            from = range[0].toInt()
            if (range.size > 1 && range[1].isNotEmpty()) to = minOf(range[1].toInt(), bytes.size - 1)
            status = 206
            exchange.responseHeaders.add("Content-Range", "bytes $from-$to/${bytes.size}")
        }
        val length = (to - from + 1).coerceAtLeast(0)
        exchange.responseHeaders.add("ETag", "\"$md5\"")
        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        exchange.responseHeaders.add("Last-Modified", java.text.SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US).apply {
            timeZone = java.util.TimeZone.getTimeZone("GMT") }.format(java.util.Date(file.lastModified())))
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", length.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, length.toLong())
            exchange.responseBody.write(bytes, from, length)
        }
    }

    companion object {
        const val DEFAULT_PORT = 8765
    }
}
