/*
 * Carries I/O failure messages, either a file pair with text or a fixed out-of-space text for
 * writes to a flat byte array, and hands any cause to IOException.
 */
package app.io

import java.io.File
import java.io.IOException

open class CodedStreamException : IOException {
    /**
     * The message reads "a -> b: msg", or "a: msg" when file2 is null.
     */
    constructor(file1: File, file2: File?, message: String) :
            super(
                StringBuilder(file1.toString())
                    .apply {
                        if (file2 != null) {
                            append(" -> $file2")
                        }
                    }
                    .append(": $message")
                    .toString()
            )

    constructor() : super()

    constructor(str: String?) : super(str)

    constructor(th: Throwable?) : super(th)

    constructor(
        str: String,
        cause: IndexOutOfBoundsException?,
    ) : super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + str, cause)

    constructor(cause: IndexOutOfBoundsException?) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        cause
    )
}
