// Replacement for the unserved RxHttp library: parses a response body with Gson as rawType<types>.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

private val gson = Gson()

fun Response.convertTo(rawType: KClass<*>, vararg types: Type): Any? {
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    val body = body ?: throw IOException("empty body: ${request.url}")
    return gson.fromJson<Any?>(body.charStream(), type)
}
