// Replacement for the unserved RxHttp library: base of the app's response parsers; types holds the
// type argument, from the subclass's generic superclass or from the constructor.
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

abstract class TypeParser<T> {

    protected val types: Array<Type>

    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }

    @Throws(IOException::class)
    abstract fun onParse(response: Response): T
}
