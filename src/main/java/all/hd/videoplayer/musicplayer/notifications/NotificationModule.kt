/*
 * Registers one shared MediaNotifications; get() needs a Context from Koin.
 */
package all.hd.videoplayer.musicplayer.notifications

import org.koin.dsl.module

/** The media notification's definitions. */
val notificationModule = module {
    single<MediaNotifications> { MediaNotificationsImplementation(get()) }
}
