// Replacement for the unserved RxHttp library: the RxHttp class its annotation processor generates in
// the app. A relative path is joined to NetUrl.DEV_URL (the @DefaultDomain), read when the request
// is sent; requests go through the OkHttpClient given to RxHttpPlugins.init.
package rxhttp.wrapper.param

import com.dranoza.chengjiazufang.app.api.NetUrl
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins

class RxHttp private constructor(private val method: String, private val url: String, private val body: Body) {

    private enum class Body { NONE, JSON, FORM }

    private val params = LinkedHashMap<String, Any?>()
    private val headers = LinkedHashMap<String, String>()

    /** GET: query parameters; postJson: fields of the JSON object; postForm: form fields. */
    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    fun addAll(map: Map<String, Any?>): RxHttp = apply { params.putAll(map) }

    /** The entries are copied now. */
    fun addAllHeader(map: Map<String, String>): RxHttp = apply { headers.putAll(map) }

    /** Builds the request (base URL read now) and a call on the plugin's client; nothing is sent. */
    fun newCall(): Call {
        val base = if (url.startsWith("http")) url else NetUrl.DEV_URL.trimEnd('/') + "/" + url.trimStart('/')
        val builder = Request.Builder()
        headers.forEach { (k, v) -> builder.header(k, v) }
        when (body) {
            Body.NONE -> {
                val httpUrl = base.toHttpUrl().newBuilder()
                params.forEach { (k, v) -> if (v != null) httpUrl.addQueryParameter(k, v.toString()) }
                builder.url(httpUrl.build()).method(method, null)
            }
            Body.JSON -> {
                val json = gson.toJson(params.mapValues { (_, v) -> if (v is CharSequence) v.toString() else v })
                builder.url(base).method(method, json.toRequestBody(JSON))
            }
            Body.FORM -> {
                val form = FormBody.Builder()
                params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
                builder.url(base).method(method, form.build())
            }
        }
        return RxHttpPlugins.getOkHttpClient().newCall(builder.build())
    }

    /** Sends the request on the calling thread and gives the body as it came; an HTTP error status throws. */
    fun executeString(): String = newCall().execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        response.body!!.string()
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val gson = GsonBuilder().serializeNulls().create()

        /** formatArgs fill the url's format placeholders. */
        fun get(url: String, vararg formatArgs: Any?) = RxHttp("GET", if (formatArgs.isEmpty()) url else url.format(*formatArgs), Body.NONE)

        fun postJson(url: String) = RxHttp("POST", url, Body.JSON)

        fun postForm(url: String) = RxHttp("POST", url, Body.FORM)
    }
}
