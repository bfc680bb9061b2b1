// Replacement for the unserved RxHttp library: the server answered with an error code; message is
// the server's message.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, val response: Response) : IOException(message)
