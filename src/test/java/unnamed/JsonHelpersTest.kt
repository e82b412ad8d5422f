/*
 * Tests serialization helpers that MultiTask and MultiFunction pick by mode number. MultiTask mode
 * 8 maps each JsonNames alternative to its element index and throws bf1 when two properties claim
 * one name. MultiFunction mode 0 returns a JsonElement that is a primitive, and null otherwise.
 * Mode 12 adds the five JsonElement kinds to a class descriptor, and mode 13 writes a map entry as
 * a quoted key and value.
 */
package unnamed

import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonHelpersTest {
    @Test
    fun alternativeNamesMapRefusesADuplicate() {
        fun descriptor(vararg namesOfB: String) = buildClassSerialDescriptor("T") {
            element<Int>("a", listOf(JsonNames("x", "y")))
            element<Int>("b", if (namesOfB.isEmpty()) emptyList() else listOf(JsonNames(*namesOfB)))
        }
        // Only a has alternatives, so "x" and "y" both map to index 0.
        assertEquals(mapOf("x" to 0, "y" to 0), MultiTask(8, descriptor(), Json).invoke())
        val descriptor = descriptor("x")
        val error = assertThrows(bf1::class.java) { MultiTask(8, descriptor, Json).invoke() }
        assertEquals("The suggested name 'x' for property b is already one of the names for property a in $descriptor", error.message)
    }

    @Test
    fun jsonElementHelpers() {
        assertEquals(JsonPrimitive(1), MultiFunction(0).invoke(JsonPrimitive(1)))
        assertNull(MultiFunction(0).invoke(JsonArray(emptyList())))
        val element = buildClassSerialDescriptor("JsonElement") { MultiFunction(12).invoke(ot(this)) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), List(5) { element.getElementName(it) })
        assertEquals("kotlinx.serialization.json.JsonObject", element.getElementDescriptor(3).serialName)
        // The quote inside the key is escaped, and the key is quoted, before ":1".
        assertEquals("\"k\\\"\":1", MultiFunction(13).invoke(mapOf("k\"" to JsonPrimitive(1)).entries.first()))
    }
}
