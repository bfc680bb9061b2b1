// Replacement for the unserved RxHttp library: the generated class under its other name, and the
// terminal calls that turn a request into an Await.
package rxhttp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import rxhttp.wrapper.coroutines.CallAwait

typealias RxHttp = rxhttp.wrapper.param.RxHttp

private val gson = Gson()

/** await() gives the body as it came. */
fun rxhttp.wrapper.param.RxHttp.toAwaitString(): CallAwait<String> = CallAwait(this) { it.body!!.string() }

/** await() gives the body parsed by Gson as T (type arguments included). */
inline fun <reified T> rxhttp.wrapper.param.RxHttp.toAwait(): CallAwait<T> =
    toAwait(object : TypeToken<T>() {}.type)

fun <T> rxhttp.wrapper.param.RxHttp.toAwait(type: Type): CallAwait<T> =
    CallAwait(this) { gson.fromJson<T>(it.body!!.charStream(), type) }
