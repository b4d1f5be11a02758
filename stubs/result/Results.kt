// Stands in for kotlin.Result.exceptionOrNull, called from Java on a result passed as a plain Object.
@file:JvmName("Results")

package result

@JvmName("exceptionOrNull")
fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()
