package all.hd.videoplayer.musicplayer.playback

/** The app's one connection to the music playback service. */
interface PlaybackConnection
