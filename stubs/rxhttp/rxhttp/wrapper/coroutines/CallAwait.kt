// Replacement for the unserved RxHttp library: each await() sends the request once, off the calling
// thread, and resumes on the caller's dispatcher; an HTTP error status throws.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp

class CallAwait<T>(private val rxHttp: RxHttp, private val parse: (Response) -> T) : Await<T> {

    override suspend fun await(): T = withContext(Dispatchers.IO) {
        rxHttp.newCall().execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} ${response.message}")
            }
            parse(response)
        }
    }
}
