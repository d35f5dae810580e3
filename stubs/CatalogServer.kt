/*
 * A local stand-in for the GitHub raw host and the official site, for tests and manual runs. It
 * serves the real files under stubs/www: http://127.0.0.1:18765/raw/... stands for
 * LubitCatalogRepository.GITHUB_RAW_BASE (catalog script js/main.js, APKs in downloads/) and
 * http://127.0.0.1:18765/web/... for OFFICIAL_WEB_BASE (the download mirror). Point the app at it
 * with -Dsolvelio.githubRawBase=http://127.0.0.1:18765/raw
 * -Dsolvelio.officialWebBase=http://127.0.0.1:18765/web. JDK only.
 */
package com.solvelio.stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object CatalogServer {

    private var server: HttpServer? = null

    /** Starts serving [root] on 127.0.0.1:[port]; does nothing when already running. */
    @Synchronized
    fun start(port: Int = 18765, root: File = File("stubs/www")) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                val file = File(root, exchange.requestURI.path.removePrefix("/"))
                when {
                    exchange.requestMethod != "GET" -> exchange.sendResponseHeaders(405, -1)
                    !file.isFile -> exchange.sendResponseHeaders(404, -1)
                    else -> {
                        // A fixed length sets Content-Length, so the downloader sees the total size.
                        exchange.sendResponseHeaders(200, file.length())
                        exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                    }
                }
                exchange.close()
            }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }
}

/** Starts the stand-in on its default port, from the project directory, and blocks. */
fun main() {
    CatalogServer.start()
    println("Catalog stand-in serving stubs/www on http://127.0.0.1:18765 (raw/ and web/)")
    Thread.currentThread().join()
}
