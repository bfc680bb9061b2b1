// Replacement for the unserved RxHttp library: a request whose result a coroutine waits for.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
