package all.hd.videoplayer.musicplayer.mainthing.enums

/** How a dialog's choice is coloured. */
enum class AlertItemTheme {
    DEFAULT,
    CANCEL,
    ACCEPT
}
