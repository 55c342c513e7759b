package all.hd.videoplayer.musicplayer.models

import all.hd.videoplayer.musicplayer.Allextensions.addIfNotEmpty
import all.hd.videoplayer.musicplayer.Allextensions.khz

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.jaudiotagger.audio.AudioFile

data class ExtraInfo(
    val bitRate: String,
    val fileType: String,
    val frequency: String,
    val queuePosition: String
) {
    /**
     * Returns JSON instead of the data-class text form, because fromString parses this output
     * back, so changing it breaks that round trip.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {

        /**
         * Converts a [String] to [ExtraInfo][ExtraInfo] object.
         *
         * @param info The extra info in [String] format.
         * @return An object of [ExtraInfo][ExtraInfo].
         */
        fun fromString(info: String): ExtraInfo {
            return Gson().fromJson(info, object : TypeToken<ExtraInfo>() {}.type)
        }

        /**
         * Creates an [ExtraInfo][ExtraInfo] object from an [AudioFile][AudioFile].
         *
         * @param audioFile A [AudioFile][AudioFile] object.
         * @param queuePosition The queue position.
         * @return A [ExtraInfo][ExtraInfo] object.
         */
        fun createFromAudioFile(audioFile: AudioFile, queuePosition: String): ExtraInfo {
            val bitRate = audioFile.audioHeader.bitRate.addIfNotEmpty("kbps")
            // Kotlin's File.extension gives the text after the last dot, without the dot, or an
            // empty string when the name has no dot.
            val fileType = audioFile.file.extension
            val frequency = audioFile.audioHeader.sampleRate.khz().addIfNotEmpty("khz")
            return ExtraInfo(bitRate, fileType, frequency, queuePosition)
        }
    }
}
