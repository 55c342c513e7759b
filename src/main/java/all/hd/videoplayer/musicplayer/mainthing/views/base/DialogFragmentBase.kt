package all.hd.videoplayer.musicplayer.mainthing.views.base

import all.hd.videoplayer.databinding.ParentDialogLayoutBinding
import all.hd.videoplayer.musicplayer.mainthing.actions.AlertItemAction
import all.hd.videoplayer.musicplayer.mainthing.models.Dialog
import all.hd.videoplayer.musicplayer.mainthing.stylers.base.ItemStyle
import all.hd.videoplayer.musicplayer.mainthing.utils.ViewUtils
import all.hd.videoplayer.musicplayer.mainthing.viewModels.MainViewModel
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * A dialog drawn by parent_dialog_layout: the binding lives in the fragment's MainViewModel, the
 * Dialog (title, message, actions, style) is given through setArguments(dialog).
 */
abstract class DialogFragmentBase<T : ItemStyle> : DialogFragment() {

    lateinit var mDialog: Dialog<T>

    fun setArguments(dialog: Dialog<T>) {
        mDialog = dialog
    }

    fun getMainViewModel(): MainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ParentDialogLayoutBinding.inflate(inflater, container, false)
        getMainViewModel().binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The rounded card is drawn by the layout, so the window itself stays see-through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Binds the Dialog and its style; subclasses then bind their own parts. */
    open fun bind() {
        val binding = getMainViewModel().binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = mDialog
        binding.showScroller = false
        binding.showBottomControllers = false
        val style = mDialog.style
        binding.container.background = ViewUtils.drawRoundRectShape(
            0, 0, style.backgroundColor, style.cornerRadius
        )
        binding.title.setTextColor(style.textColor)
        binding.subTitle.setTextColor(style.textColor)
        binding.executePendingBindings()
    }

    /** Colours [view] as [alertItemAction]'s theme says. */
    abstract fun updateItem(view: View, alertItemAction: AlertItemAction)
}
