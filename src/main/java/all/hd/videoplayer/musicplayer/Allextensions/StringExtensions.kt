package all.hd.videoplayer.musicplayer.Allextensions

/** This text followed by [unit] ("320 kbps"), or the empty text when this is empty. */
fun String.addIfNotEmpty(unit: String): String = if (isEmpty()) this else "$this $unit"

/** A frequency in hertz as kilohertz ("44100" gives "44.1", "48000" gives "48"); "" if not a number. */
fun String.khz(): String {
    val hertz = trim().toIntOrNull() ?: return ""
    val kilohertz = hertz / 1000.0
    return if (kilohertz % 1.0 == 0.0) kilohertz.toInt().toString() else kilohertz.toString()
}
