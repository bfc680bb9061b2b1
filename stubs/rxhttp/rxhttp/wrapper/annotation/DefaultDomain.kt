// Replacement for the unserved RxHttp library: marks the field holding the base URL of relative paths.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDomain
