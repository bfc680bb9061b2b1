// Replacement for the unserved RxHttp library: holds the OkHttpClient every request uses.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {

    @Volatile
    private var client: OkHttpClient? = null

    private val defaultClient by lazy { OkHttpClient() }

    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun getOkHttpClient(): OkHttpClient = client ?: defaultClient
}
