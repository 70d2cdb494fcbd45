package unnamed

// Executes this request and reads the response body as bytes; null on any failure.
suspend fun HttpRequest.readBodyBytes() =
    try {
        // use closes the body even when reading throws. Any Throwable, from the request or the
        // read, gives null.
        suspendForCallback<HttpBody>(
            Executor2(
                HttpFetcher.ERROR_CACHE,
                this@readBodyBytes,
                false,
            ),
        ).use { body -> // body is HttpBody
            body.stream.readAll()
        }
    } catch (t: Throwable) {
        null
    }

// Like readBodyBytes, but pairs the body with the status code.
suspend fun HttpRequest.readResponse(): Pair<Int, ByteArray>? {
    return try {
        // The status code and the full body are both read before the body is closed.
        suspendForCallback<HttpBody>(
            Executor2(
                HttpFetcher.ERROR_CACHE,
                this@readResponse,
                false,
            ),
        ).use { body -> // body is HttpBody
            Pair(
                body.statusCode,
                body.stream.readAll()
            )
        }
    } catch (t: Throwable) {
        null
    }
}
