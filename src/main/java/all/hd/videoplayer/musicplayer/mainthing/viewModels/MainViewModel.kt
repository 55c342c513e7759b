/*
 * Holds a dialog layout binding shared by dialogs; it must be assigned before reading.
 */
package all.hd.videoplayer.musicplayer.mainthing.viewModels

import all.hd.videoplayer.databinding.ParentDialogLayoutBinding
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    lateinit var binding: ParentDialogLayoutBinding
}
