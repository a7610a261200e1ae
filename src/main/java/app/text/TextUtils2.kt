/*
 * Holds a lookup table from Kotlin classes, including the unsigned and array types, Unit and
 * Duration, to serializer objects, and a capitalize function that changes only the first character
 * of a string. The table is a read-only map built once when the object is first used. capitalize
 * keeps no state and leaves every character after the first untouched.
 */
package app.text

import java.util.Locale
import kotlin.time.Duration

object TextUtils2 {
    // Built-in serializers keyed by the class they handle
    @OptIn(ExperimentalUnsignedTypes::class)
    val builtinSerializers = mapOf(
        String::class to StringSerializer,
        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to LongArraySerializer,
        ULong::class to ULongSerializer,
        ULongArray::class to ULongArraySerializer,
        Int::class to IntSerializer,
        IntArray::class to IntArraySerializer,
        UInt::class to UIntSerializer,
        UIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UShort::class to UShortSerializer,
        UShortArray::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer,
        UByte::class to UByteSerializer,
        UByteArray::class to UByteArraySerializer,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Duration::class to DurationSerializer
    )

    /**
     * Returns the input with its first character upper-cased or title-cased under Locale.ROOT. An
     * empty string is returned as is, and a first character that is not lower case is kept, so
     * "Hello" and "1abc" come back unchanged.
     */
    fun capitalize(input: String): String {
        var capitalized = input
        if (input.length > 0) {
            val first = input[0]
            capitalized = if (!Character.isLowerCase(first)) {
                first.toString()
            } else {
                first.toString().uppercase(Locale.ROOT).let {
                    // A lower-case letter whose upper-case form has several characters keeps the
                    // first of them and lower-cases the rest. For example, 'ß' becomes "SS" and
                    // then "Ss", so "ßa" gives "Ssa".
                    if (it.length > 1) {
                        // '\u0149' keeps its full upper-case form
                        if (first == '\u0149') {
                            it
                        } else {
                            it[0].toString() + it.substring(1).lowercase(Locale.ROOT)
                        }
                    } else {
                        // A one-character upper-case form is not used here; the title-case mapping
                        // is used instead. This differs for digraph letters such as 'ǆ', which
                        // gives 'ǅ' rather than 'Ǆ'.
                        Character.toTitleCase(first).toString()
                    }
                }
            }
            capitalized += input.substring(1)
        }
        return capitalized
    }
}
