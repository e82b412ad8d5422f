package unnamed

import kotlinx.serialization.json.Json

/** The app's kotlinx JSON for imported lists. */
object AppJson {
    val json = Json { ignoreUnknownKeys = true }
}
